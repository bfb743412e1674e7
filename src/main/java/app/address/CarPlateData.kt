/*
 * Holds a province, its cities and a mutable expanded flag that ProvinceAdapter toggles.
 */
package app.address

data class CarPlateData(
    val province: String,
    val citys: List<City?>?,
    var state: Boolean = false,
) {
    override fun toString(): String {
        return "CarPlateData(province=$province, citys=$citys, state=$state)"
    }
}

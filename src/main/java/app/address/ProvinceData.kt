/*
 * Holds a province name and its nullable list of possibly null cities.
 */
package app.address

data class ProvinceData(
    /**
     * 省名
     */
    val provinceName: String,

    /**
     * 一个省包含的城市
     */
    val cityList: List<CityData?>?,

    )

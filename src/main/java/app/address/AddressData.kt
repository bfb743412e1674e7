/*
 * Holds an address's province, city, county and coordinates, and any of these may be null.
 */
package app.address

data class AddressData(
    val province: String?,
    val city: String?,
    val county: String?,
    val lat: Double?,
    val lon: Double?
) {
    override fun toString(): String {
        return "DefaultAddressData(province=$province, city=$city, county=$county, lat=$lat, lon=$lon)"
    }
}

/*
 * Holds one place record with its title, address, category, tel, province, city, district and
 * lat/lng, all of which may be null. Unlike AddressData, it keeps the coordinates as strings.
 */
package app.address

data class PoiRecord(
    val address: String?,
    val category: String?,
    val city: String?,
    val district: String?,
    val lat: String?,
    val lng: String?,
    val province: String?,
    val tel: String?,
    val title: String?,
) {
    override fun toString(): String {
        return "DatasDTO(address=$address, category=$category, city=$city, district=$district, lat=$lat, lng=$lng, province=$province, tel=$tel, title=$title)"
    }
}

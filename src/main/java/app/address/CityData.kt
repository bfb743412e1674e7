/*
 * Holds one city's name with a nullable list of its area names.
 */
package app.address

data class CityData(
    val cityName: String,
    val areaList: List<String>?,
)

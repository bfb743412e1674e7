/*
 * Wraps a nullable list whose PoiRecord entries may each be null.
 */
package app.address

data class DataDTO(
    val dataList: List<PoiRecord?>?,
)

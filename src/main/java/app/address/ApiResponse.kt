package app.address

/** Answer of pure/cfg/gcm: the stations found are in data. */
data class ApiResponse(
    val code: Int,
    val msg: String?,
    val data: DataDTO?,
)

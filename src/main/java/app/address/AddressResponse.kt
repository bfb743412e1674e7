/*
 * Wraps a response code, a message and an optional AddressData payload, and all three may be null.
 */
package app.address

data class AddressResponse(
    val code: Int?,
    val msg: String?,
    val data: AddressData?
) {
    override fun toString(): String {
        return "DefaultAddress(code=$code, msg=$msg, data=$data)"
    }
}

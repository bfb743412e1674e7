/*
 * Contract supplying the device id, MAC address and OAID as strings.
 */
package app.device

interface IdProvider {
    fun getDeviceId(): String
    fun getMacAddress(): String
    fun getOAID(): String
}

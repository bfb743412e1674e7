/*
 * Holds a single mutable QR code string shared by every reader of this object.
 */
package app.qr

object QrConfig {
    var qrCode: String = ""
}

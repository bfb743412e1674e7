/*
 * Writes sender details to the ad trace log under a "senders: " prefix.
 */
package app.redpacket

import app.logging.AdTrace

fun logSender(content: String) {
    AdTrace.log("senders: $content")
}

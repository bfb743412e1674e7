package app.redpacket

import app.logging.LogHub

fun logSender(content: String) {
    // All sender entries go to the "senders" logger.
    LogHub.getLogger("senders").log(content)
}

package app.buildinfo

import android.app.Application
import app.utils.getMetaDataString
import app.utils.orDefault

/** The build's channel: the manifest's CHANNEL meta-data, else the default given to [setup]. */
object BuildInfo {
    var channel: String = ""
        private set

    fun setup(application: Application, defaultChannel: String) {
        channel = getMetaDataString(application, "CHANNEL").orDefault(defaultChannel)
    }
}

package app.buildinfo

import android.app.Application
import app.utils.getMetaDataString
import app.utils.orDefault

object BuildInfo {
    /** The build's channel: the manifest's CHANNEL meta-data, else the default given to [setup]. */
    var channel = ""
        private set

    fun setup(application: Application, defaultChannel: String) {
        channel = getMetaDataString(application, "CHANNEL").orDefault(defaultChannel)
    }
}

package app.privacy

import android.app.Application
import app.storage.KeyValueStore

/** Remembers that the user agreed to the privacy policy and the service agreement. */
object AgreeManager {
    private const val KEY_AGREED = "privacy_agreed"

    fun setAgree(application: Application) {
        KeyValueStore.get().putBoolean(KEY_AGREED, true)
    }

    fun isAgreed(): Boolean = KeyValueStore.get().getBoolean(KEY_AGREED, false)
}

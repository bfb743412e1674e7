package overlap

import app.storage.KeyValueStore

/** The overlap switch, from the key-value store; off when unset. */
object Overlap {
    @JvmStatic
    fun isEnabled() = KeyValueStore.get().getBoolean("flag_overlap_enabled", false)
}

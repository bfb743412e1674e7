package app.flags

import app.storage.KeyValueStore
import java.util.UUID

/** Switches and ids the app reads; each comes from the key-value store, with its default when unset. */
object FeatureFlags {
    private val sessionId = UUID.randomUUID().toString()

    private fun flag(key: String, default: Boolean) = KeyValueStore.get().getBoolean(key, default)

    /** "novice_a", "novice_b" or "novice_c". */
    @JvmStatic
    fun getNoviceTestType(): String = KeyValueStore.get().getString("flag_novice_test_type", null) ?: "novice_a"

    @JvmStatic
    fun isEnabled() = flag("flag_enabled", true)

    @JvmStatic
    fun isAltGroup() = flag("flag_alt_group", false)

    @JvmStatic
    fun isNorveRaEnabled() = flag("flag_norvera_enabled", true)

    @JvmStatic
    fun isNorveRaBlocked() = flag("flag_norvera_blocked", false)

    @JvmStatic
    fun isPageSecurityEnabled() = flag("flag_page_security_enabled", true)

    @JvmStatic
    fun isPageSecurityOverridden() = flag("flag_page_security_overridden", false)

    /** New for each process start. */
    @JvmStatic
    fun getSessionId() = sessionId

    /** Made once and kept. */
    @JvmStatic
    fun getDeviceId(): String = KeyValueStore.get().getString("flag_device_id", null)
        ?: UUID.randomUUID().toString().also { KeyValueStore.get().putString("flag_device_id", it) }

    @JvmStatic
    fun getReportDeviceId() = getDeviceId()

    @JvmStatic
    fun getMacAddress(): String? = KeyValueStore.get().getString("flag_mac_address", null)

    @JvmStatic
    fun getOaid(): String? = KeyValueStore.get().getString("flag_oaid", null)
}

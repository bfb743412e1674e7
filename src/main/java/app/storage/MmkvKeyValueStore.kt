/*
 * Adapts one MMKV instance to KeyValueStore so it can be passed to KeyValueStore.setInstance. Each
 * getter hands the caller's default to the matching decode call. Each setter goes through MMKV's
 * encode overload for the value's type.
 */
package app.storage

import com.tencent.mmkv.MMKV

/** The key-value store over one MMKV instance. */
class MmkvKeyValueStore(private val mmkv: MMKV) : KeyValueStore {
    override fun getBoolean(key: String, default: Boolean) = mmkv.decodeBool(key, default)
    /**
     * The braces drop encode's Boolean result, so the override returns Unit as the interface
     * declares.
     */
    override fun putBoolean(key: String, value: Boolean) { mmkv.encode(key, value) }
    override fun getInt(key: String, default: Int) = mmkv.decodeInt(key, default)
    override fun putInt(key: String, value: Int) { mmkv.encode(key, value) }
    override fun getLong(key: String, default: Long) = mmkv.decodeLong(key, default)
    override fun putLong(key: String, value: Long) { mmkv.encode(key, value) }
    override fun getFloat(key: String, default: Float) = mmkv.decodeFloat(key, default)
    override fun putFloat(key: String, value: Float) { mmkv.encode(key, value) }
    override fun getString(key: String, default: String?): String? = mmkv.decodeString(key, default)
    override fun putString(key: String, value: String?) { mmkv.encode(key, value) }
    override fun contains(key: String) = mmkv.containsKey(key)
}

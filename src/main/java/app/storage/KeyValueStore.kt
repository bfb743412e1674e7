/*
 * Defines the app's typed key-value API and a process-wide holder for the store behind it. get()
 * creates a SharedPreferences-backed store the first time it is called while nothing has been set.
 * setInstance replaces whatever is held, so a store set after that first get() takes over only
 * from then on. Values already written to the preferences file stay in that file.
 */
package app.storage

import android.content.Context
import app.utils.AppContextHolder

/** The app's key-value store; AppInitializer sets the MMKV one, else SharedPreferences serve. */
interface KeyValueStore {
    fun getBoolean(key: String, default: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun getInt(key: String, default: Int): Int
    fun putInt(key: String, value: Int)
    fun getLong(key: String, default: Long): Long
    fun putLong(key: String, value: Long)
    fun getFloat(key: String, default: Float): Float
    fun putFloat(key: String, value: Float)
    fun getString(key: String, default: String?): String?
    fun putString(key: String, value: String?)
    fun contains(key: String): Boolean

    companion object {
        /**
         * Null until setInstance or the first get() fills it.
         */
        private var instance: KeyValueStore? = null

        @JvmStatic
        fun get(): KeyValueStore = instance ?: PreferencesStore().also { instance = it }

        @JvmStatic
        fun setInstance(store: KeyValueStore) {
            instance = store
        }
    }
}

private class PreferencesStore : KeyValueStore {
    /**
     * A getter, so the SharedPreferences are looked up again on every call.
     * AppContextHolder.context must be set before the first read or write.
     */
    private val prefs get() = AppContextHolder.context.getSharedPreferences("app_store", Context.MODE_PRIVATE)

    override fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)
    /**
     * apply() writes to disk asynchronously but updates memory at once, so a get right after the
     * put already sees the new value.
     */
    override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    override fun getInt(key: String, default: Int) = prefs.getInt(key, default)
    override fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    override fun getLong(key: String, default: Long) = prefs.getLong(key, default)
    override fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    override fun getFloat(key: String, default: Float) = prefs.getFloat(key, default)
    override fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()
    /**
     * Returns default when the key is absent.
     */
    override fun getString(key: String, default: String?) = prefs.getString(key, default)
    override fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    override fun contains(key: String) = prefs.contains(key)
}

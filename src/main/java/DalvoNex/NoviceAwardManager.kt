/*
 * Keeps the novice award state in KeyValueStore: a day mode chosen once from 3, 7 or 14, the start
 * of the day it was chosen, and a finished flag. setDayMode must run before getDayMode, or
 * getDayMode throws. The first value read is then cached in memory.
 */
package DalvoNex

import app.main.AppInitializer
import app.storage.KeyValueStore
import app.utils.AppContextHolder
import app.utils.DateUtils
import java.util.concurrent.TimeUnit

object NoviceAwardManager {

    const val initDayKey = "key_novice_award_init_day"

    const val overKey = "key_novice_award_over"

    const val dayModeKey = "key_novice_award_day_mode"

    private val dayModeList: List<Int> by lazy {
        listOf(3, 7, 14)
    }

    private var cachedDayMode: Int? = null

    init {
        // Runs once, on first access to the object, and throws if AppContextHolder.context is
        // null.
        AppInitializer.init(AppContextHolder.context!!)
    }

    fun getDayMode(): Int {
        cachedDayMode?.run {
            return this
        }
        return if (hasDayMode()) {
            val dayMode = KeyValueStore.get().getInt(dayModeKey, 3)
            cachedDayMode = dayMode
            dayMode
        } else {
            throw RuntimeException("未初始化千元奖励模式")
        }
    }

    fun getDayModes() = dayModeList

    fun getDaysSinceInit(): Int {
        val millis = DateUtils.startOfDay(System.currentTimeMillis())
        val initMillis = KeyValueStore.get().getLong(initDayKey, millis)
        // Counts whole days between the two day starts, plus one. A mode chosen today gives 0 + 1
        // = 1, and one chosen two days ago gives 2 + 1 = 3. With no stored start the value
        // defaults to today, giving 1.
        val result = (millis - initMillis) / TimeUnit.DAYS.toMillis(1L)
        return result.toInt() + 1
    }

    fun setDayMode(noviceAwardDayMode: Int) {
        if (noviceAwardDayMode !in getDayModes()) {
            throw RuntimeException("不支持的天数模式")
        }
        // An existing mode wins: the argument is ignored and the cache is reloaded from storage,
        // so the init day is not reset.
        if (hasDayMode()) {
            cachedDayMode = KeyValueStore.get().getInt(dayModeKey, 0)
        } else {
            cachedDayMode = noviceAwardDayMode
            KeyValueStore.get().putInt(dayModeKey, noviceAwardDayMode)
            KeyValueStore.get().putLong(initDayKey, DateUtils.startOfDay(System.currentTimeMillis()))
        }
    }

    fun hasDayMode(): Boolean {
        return KeyValueStore.get().contains(dayModeKey)
    }

    fun isOver(): Boolean {
        return KeyValueStore.get().getBoolean(overKey, false)
    }

    fun markOver() {
        KeyValueStore.get().putBoolean(overKey, true)
    }
}

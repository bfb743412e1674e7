package DalvoNex

import prefs.PreferenceStore
import startup.AppInitializer
import utils.AppContextHolder
import utils.TimeUtils
import java.util.concurrent.TimeUnit

/**
 * Keeps the chosen day mode and its start day in PreferenceStore. Once set, the mode never
 * changes.
 */
object NoviceAwardManager {

    const val initDayKey = "key_novice_award_init_day"

    const val overKey = "key_novice_award_over"

    const val dayModeKey = "key_novice_award_day_mode"

    private val dayModes: List<Int> by lazy {
        listOf(3, 7, 14)
    }

    private var cachedDayMode: Int? = null

    init {
        AppInitializer.init(AppContextHolder.context!!)
    }

    /**
     * Throws until a mode has been stored. The value is cached after the first read.
     */
    fun getDayMode(): Int {
        cachedDayMode?.run {
            return this
        }
        return if (hasDayMode()) {
            val dayMode = PreferenceStore.getInstance().getInt(dayModeKey, 3)
            cachedDayMode = dayMode
            dayMode!!
        } else {
            throw RuntimeException("未初始化千元奖励模式")
        }
    }

    fun getDayModes() = dayModes

    /**
     * Counts whole days from the stored start day, starting at 1. For example, the same day gives
     * 1 and the next day gives 2. With no start day stored, it returns 1.
     */
    fun getDaysSinceInit(): Int {
        val millis = TimeUtils.startOfDay(System.currentTimeMillis())
        val initMillis = PreferenceStore.getInstance().getLong(initDayKey, millis)
        val result = (millis - initMillis) / TimeUnit.DAYS.toMillis(1L)
        return result.toInt() + 1
    }

    /**
     * The first call stores the mode and today's start. Later calls ignore the argument and only
     * reload the stored mode into the cache.
     */
    fun setDayMode(noviceAwardDayMode: Int) {
        if (noviceAwardDayMode !in getDayModes()) {
            throw RuntimeException("不支持的天数模式")
        }
        if (hasDayMode()) {
            cachedDayMode = PreferenceStore.getInstance().getInt(dayModeKey, 0)
        } else {
            cachedDayMode = noviceAwardDayMode
            PreferenceStore.getInstance().putInt(dayModeKey, noviceAwardDayMode)
            PreferenceStore.getInstance().putLong(initDayKey, TimeUtils.startOfDay(System.currentTimeMillis()))
        }
    }

    fun hasDayMode(): Boolean {
        return PreferenceStore.getInstance().contains(dayModeKey)
    }

    fun isOver(): Boolean {
        return PreferenceStore.getInstance().getBoolean(overKey, false)
    }

    fun markOver() {
        PreferenceStore.getInstance().putBoolean(overKey, true)
    }
}

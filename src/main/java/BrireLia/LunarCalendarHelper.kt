package BrireLia

import app.io.readBytes
import app.utils.AppContextHolder
import java.util.Calendar

class LunarCalendarHelper {

    // One entry per line of the "wod" asset, looked up by day of month
    val dayNames: List<String> by lazy {
        // Needs AppContextHolder.context set before first access.
        String(readBytes(AppContextHolder.context, "wod"), Charsets.UTF_8).lines()
    }

    fun getTodayLunarName(): String {
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        return getLunarDayName(currentDay)
    }

    fun getLunarDayName(dayOfMonth: Int): String {
        // Line 1 is day 1; a day beyond the last line throws IndexOutOfBoundsException.
        return dayNames[dayOfMonth - 1]
    }

    companion object {
        @JvmField
        val shared = LunarCalendarHelper()
    }
}

package BrireLia

import Fh1Fhhhh630.AppContext
import Ekkk704Ekk0.readAsset
import java.util.Calendar

class LunarCalendarHelper {

    // One entry per line of the "wod" asset, looked up by day of month
    val dayNames: List<String> by lazy {
        // Needs AppContext.context set before first access.
        String(AppContext.context!!.readAsset("wod"), Charsets.UTF_8).lines()
    }

    fun getTodayLunarName(): String {
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        return getLunarDayName(currentDay)
    }

    fun getLunarDayName(dayOfMonth: Int): String {
        // dayOfMonth indexes the list directly; a day beyond the last line throws
        // IndexOutOfBoundsException.
        return dayNames[dayOfMonth]
    }

    companion object {
        @JvmField
        val shared = LunarCalendarHelper()
    }
}

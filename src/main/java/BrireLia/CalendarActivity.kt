/*
 * Shows today's date on a full-screen page. It gives the Gregorian year, month and day from the
 * device calendar, the lunar month, day, year name and zodiac converted through LunarCalendar, and
 * a day name taken from LunarCalendarHelper. setupContent first switches to full screen, then
 * pushes the status bar view down by the status bar height.
 */
package BrireLia

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import DalriVio.BaseActivity
import Ekk700kk4Ek.CalendarBinding
import util.StatusBarUtils
import java.util.Calendar

class CalendarActivity: BaseActivity() {

    override val viewModel: CalendarViewModel by viewModels()
    override val binding by lazy { CalendarBinding.inflate(layoutInflater) }

    override val pageName = "wod"

    @SuppressLint("SetTextI18n")
    override fun setupContent() {
        // Going full screen lets the layout draw under the status bar, so the next lines offset
        // statusBar by the bar's height.
        StatusBarUtils.setFullScreen(this, true)
        binding.statusBar.setup()
        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, StatusBarUtils.getStatusBarHeight(this@CalendarActivity), 0, 0)

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March reads 2 and becomes 3 here, which is what "/3"
        // shows.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The lines below read the result as [0] lunar year, [1] lunar month, [2] lunar day.
        val lunar = LunarCalendar.solarToLunar(year, month, day)

        binding.lunarMonthText.text = LunarCalendar.getLunarMonthName(lunar[1]) + "月" + LunarCalendar.getLunarDayText(lunar[2])
        binding.lunarYearText.text = LunarCalendar.getLunarYearName(lunar[0]) + "年属" + LunarCalendar.getZodiac(lunar[0])
        binding.yearText.text = year.toString()
        binding.monthText.text = "/$month"
        binding.dayText.text = day.toString()
        // LunarCalendarHelper reads the day of month from its own Calendar instance rather than
        // using day above.
        binding.lunarDayText.text = LunarCalendarHelper.shared.getTodayLunarName()
    }
}

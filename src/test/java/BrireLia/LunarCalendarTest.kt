/*
 * Checks solar-to-lunar conversion at a new year, a year boundary, a leap month and the table's
 * first day.
 */
package BrireLia

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class LunarCalendarTest {
    /**
     * Formats the result array as year name and zodiac, a space, then the month name with 月 and
     * the day text.
     */
    private fun lunar(y: Int, m: Int, d: Int) = LunarCalendar.solarToLunar(y, m, d).let {
        "${LunarCalendar.getLunarYearName(it[0])}${LunarCalendar.getZodiac(it[0])} " +
            "${LunarCalendar.getLunarMonthName(it[1])}月${LunarCalendar.getLunarDayText(it[2])}"
    }

    @Test
    fun convertsKnownDatesAcrossMonthsYearsAndLeapMonths() {
        assertArrayEquals(intArrayOf(2024, 1, 1), LunarCalendar.solarToLunar(2024, 2, 10))
        assertEquals("甲辰龙 正月初一", lunar(2024, 2, 10))
        // February 9 still belongs to the previous lunar year's twelfth month, on its 30th day.
        assertEquals("癸卯兔 腊月三十", lunar(2024, 2, 9))
        assertEquals("庚子鼠 正月初一", lunar(1900, 1, 31))
        // 2023 has a leap second month, from March 22 to April 19.
        assertArrayEquals(intArrayOf(2023, -2, 1), LunarCalendar.solarToLunar(2023, 3, 22))
        assertEquals("癸卯兔 闰二月廿九", lunar(2023, 4, 19))
        assertEquals("癸卯兔 三月初一", lunar(2023, 4, 20))
        assertEquals("甲辰龙 八月十五", lunar(2024, 9, 17))
        assertEquals("乙巳蛇 正月初十", lunar(2025, 2, 7))
        assertEquals("甲辰龙 冬月二十", lunar(2024, 12, 20))
    }

    @Test(expected = IllegalArgumentException::class)
    fun rejectsDatesBeforeTheTable() {
        // This is one day before the first date the table covers.
        LunarCalendar.solarToLunar(1900, 1, 30)
    }
}

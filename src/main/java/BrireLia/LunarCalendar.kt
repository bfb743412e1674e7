/*
 * Converts a Gregorian date to a lunar year, month and day and formats lunar values as Chinese
 * text. epochDay gives a day count, and solarToLunar subtracts whole lunar years and then months
 * from the days since 1900-01-31. Month and year lengths come from leapMonth, monthDays and
 * leapDays over the read-only INFO table, and the name functions format the result.
 */
package BrireLia

import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Chinese lunar calendar for 1900-01-31 (lunar 1900-01-01) to 2100. A year's entry holds its leap
 * month in the low 4 bits, month 1..12 lengths in bits 15..4 (set = 30 days, else 29) and the leap
 * month's length in bit 16.
 */
object LunarCalendar {
    /**
     * Indexed by year - 1900, so entry 0 is 1900 and the last of the 201 entries is 2100; a year
     * outside that range makes every helper below throw ArrayIndexOutOfBoundsException.
     */
    private val INFO = intArrayOf(
        0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
        0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
        0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
        0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
        0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
        0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
        0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
        0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
        0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
        0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
        0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
        0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
        0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
        0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
        0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
        0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
        0x0d520
    )
    private const val NUMBERS = "一二三四五六七八九十"
    private const val MONTHS = "正二三四五六七八九十冬腊"
    private const val STEMS = "甲乙丙丁戊己庚辛壬癸"
    private const val BRANCHES = "子丑寅卯辰巳午未申酉戌亥"
    private const val ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪"

    private fun leapMonth(year: Int) = INFO[year - 1900] and 0xf
    private fun leapDays(year: Int) = if (leapMonth(year) == 0) 0 else if (INFO[year - 1900] and 0x10000 != 0) 30 else 29
    /**
     * Shifting 0x10000 right by month picks bit 16 - month: month 1 reads bit 15 (0x8000) and
     * month 12 reads bit 4 (0x10).
     */
    private fun monthDays(year: Int, month: Int) = if (INFO[year - 1900] and (0x10000 shr month) != 0) 30 else 29
    private fun yearDays(year: Int) = (1..12).sumOf { monthDays(year, it) } + leapDays(year)
    private fun epochDay(year: Int, month: Int, day: Int) = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        .run { clear(); set(year, month - 1, day); timeInMillis / 86_400_000L }

    /** [lunar year, month (negative for a leap month), day] of a solar date; [month] is 1-based. */
    fun solarToLunar(year: Int, month: Int, day: Int): IntArray {
        var offset = (epochDay(year, month, day) - epochDay(1900, 1, 31)).toInt()
        require(offset >= 0 && year <= 2100) { "$year-$month-$day is outside 1900-01-31..2100" }
        var y = 1900
        while (offset >= yearDays(y)) offset -= yearDays(y++)
        var m = 1
        var leap = false
        while (true) {
            val length = if (leap) leapDays(y) else monthDays(y, m)
            if (offset < length) break
            offset -= length
            // After the regular month equal to leapMonth(y), the next pass reads that month's leap
            // copy with the same m, and only then m advances; a leapMonth of 0 never matches
            // because m starts at 1.
            if (!leap && m == leapMonth(y)) leap = true else { leap = false; m++ }
        }
        // offset is 0-based: 1900-01-31 gives offset 0 and [1900, 1, 1], and 1900-02-01 gives
        // [1900, 1, 2].
        return intArrayOf(y, if (leap) -m else m, offset + 1)
    }

    /** "正".."腊", with "闰" before a leap (negative) month. */
    fun getLunarMonthName(month: Int) = (if (month < 0) "闰" else "") + MONTHS[Math.abs(month) - 1]

    /** "初一".."三十". */
    fun getLunarDayText(day: Int) = when (day) {
        // 20 and 30 need their own text, since the general rule gives "十十" for 20 ((19)/10 = 1, 19
        // % 10 = 9) and "廿十" for 30; for example, 21 gives "廿一", and days above 30 throw.
        20 -> "二十"
        30 -> "三十"
        else -> "初十廿"[(day - 1) / 10].toString() + NUMBERS[(day - 1) % 10]
    }

    /** The year's stem and branch, e.g. 2024 -> "甲辰". */
    fun getLunarYearName(year: Int) = "${STEMS[Math.floorMod(year - 4, 10)]}${BRANCHES[Math.floorMod(year - 4, 12)]}"

    fun getZodiac(year: Int) = ZODIAC[Math.floorMod(year - 4, 12)].toString()
}

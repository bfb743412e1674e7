package app.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Days in the default time zone. */
object DateUtils {
    @JvmStatic
    fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** e.g. "2024-05-01". */
    @JvmStatic
    fun formatDay(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))

    /** What to add to a duration so that a default-zone formatter prints it as a clock time (the zone offset, negated). */
    @JvmStatic
    fun getTimeZoneOffset(millis: Long): Long = -TimeZone.getDefault().getOffset(millis).toLong()

    /** Local days since 1970-01-01. */
    @JvmStatic
    fun toDayNumber(millis: Long): Long = Math.floorDiv(millis + TimeZone.getDefault().getOffset(millis), TimeUnit.DAYS.toMillis(1))
}

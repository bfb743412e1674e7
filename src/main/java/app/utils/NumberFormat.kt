/*
 * Formats numbers, percentages and byte sizes as text and checks a phone-number pattern.
 */
package app.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Formatter
import java.util.Locale
import kotlin.math.pow

/**
 * Equals 86,400,000.
 */
const val MILLIS_PER_DAY: Long = 24L * 3600 * 1000

/**
 * Formatter() uses the default locale, so 3.14159 prints as "3.14" or "3,14" depending on the
 * device.
 */
fun Double.formatTwoDecimals() =
    Formatter().format("%.2f", this).toString()

fun Float.formatFloat(): String {
    return String.format("%.2f", this)
}

/**
 * Treats the Int as hundredths, so 1234 gives "12.34".
 */
fun Int.formatPercent() =
    Formatter().format("%.2f", this * 0.01f).toString()

fun Long.formatPercentLong() =
    Formatter().format("%.2f", this * 0.01f).toString()

fun Float.hasFraction() = this % 1 != 0f

fun String.isPhoneNumber(): Boolean {
    // The whole string must be 11 digits: a 1, then 3 to 9, then nine more.
    val regex = "^1[3-9]\\d{9}$".toRegex()
    return regex.matches(this)
}

/**
 * decimals 2 builds "0.##"; with the FLOOR default 1.239 becomes 1.23. The text is formatted with
 * a point whatever the device locale, so it parses back.
 */
fun Double.roundDouble(
    decimals: Int,
    mode: RoundingMode = RoundingMode.FLOOR,
) = DecimalFormat(buildString {
    append("0.")
    repeat(decimals) {
        append("#")
    }
}, DecimalFormatSymbols(Locale.ROOT)).apply { roundingMode = mode }
    .format(this).toDouble()

/**
 * Float version of roundDouble, with the same pattern, locale and FLOOR default.
 */
fun Float.roundFloat(decimals: Int, mode: RoundingMode = RoundingMode.FLOOR) = DecimalFormat(
    buildString {
        append("0.")
        repeat(decimals) {
            append("#")
        }
    },
    DecimalFormatSymbols(Locale.ROOT),
).apply {
    roundingMode = mode
}.format(this).toFloat()


fun Long.formatFileSize(): String {
    if (this <= 0) return "0B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val size = this.toDouble()
    // power is the whole number of 1024 steps: 1536 gives a ratio of about 1.06, so power is 1 and
    // the result is "1.50KB".
    val power = kotlin.math.log10(size).div(kotlin.math.log10(1024.0)).toInt()
    return "%.2f%s".format(size / 1024.0.pow(power.toDouble()), units[power])
}

/*
 * Builds SpannableStrings that color the first occurrence of one or more substrings in a text with
 * a single foreground color.
 */
package app.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

object TextHighlighter {
    /**
     * An empty key returns desc unstyled. Only the first match is colored: for example, key "ab"
     * in "xabab" spans 1 to 3.
     */
    fun highlight(desc: String, key: String, textColor: Int): SpannableString {
        if (!TextUtils.isEmpty(key)) {
            val spanStr = SpannableString(desc)
            val colorSpan = ForegroundColorSpan(textColor)
            val start = spanStr.indexOf(key)
            // A key missing from the text is left unstyled
            if (start >= 0) {
                spanStr.setSpan(colorSpan, start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spanStr
        }
        return SpannableString(desc)
    }

    /**
     * A null list returns desc unstyled. A new span is made for each key because setting the same
     * span object again would move it rather than add a second one.
     */
    fun highlightAll(desc: String, keys: List<String>?, textColor: Int): SpannableString {
        if (keys != null) {
            val spanStr = SpannableString(desc)

            for (key in keys) {
                val colorSpan = ForegroundColorSpan(textColor)
                val start = spanStr.indexOf(key)
                if (start >= 0) {
                    spanStr.setSpan(
                        colorSpan,
                        start,
                        start + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spanStr
        }
        return SpannableString(desc)
    }
}

/*
 * Pins down the app's small helpers through examples: number formatting and rounding, text checks,
 * AES round trips, span highlighting, the click throttle and the file helpers. Each test feeds
 * fixed inputs and asserts the exact output, so the worked numbers below are the helpers' expected
 * behaviour. Two tests change global state, the default locale and the throttle's static time, and
 * set or restore it themselves.
 */
package app.utils

import android.content.Intent
import android.text.style.ForegroundColorSpan
import app.model.bundle.Bundle
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    /**
     * Sixteen bytes, the key size AES-128 takes.
     */
    private val key = "0123456789abcdef".toByteArray()

    @Test
    fun numberFormatRules() {
        // The int is read as hundredths: 1234 gives "12.34".
        assertEquals("12.34", 1234.formatPercent())
        // roundDouble rounds down, not to nearest: 1.239 gives 1.23 and -1.231 gives -1.24.
        assertEquals(1.23, 1.239.roundDouble(2), 0.0)
        assertEquals(-1.24, (-1.231).roundDouble(2), 0.0)
        assertEquals("0B", 0L.formatFileSize())
        // 1536 / 1024 = 1.5, printed with two decimals; zero bytes prints as "0B" with no
        // decimals.
        assertEquals("1.50KB", 1536L.formatFileSize())
        assertTrue(2.5f.hasFraction())
        assertFalse((-4f).hasFraction())
        // Only an 11-digit number whose second digit passes the check is accepted; "12…" and a
        // 10-digit string are rejected.
        assertTrue("13812345678".isPhoneNumber())
        assertFalse("12812345678".isPhoneNumber())
        assertFalse("1381234567".isPhoneNumber())
    }

    @Test
    fun roundingWorksUnderACommaDecimalLocale() {
        val locale = Locale.getDefault()
        // The German locale writes decimals with a comma, so rounding must not depend on the
        // locale's number format. The finally block restores the default so other tests are
        // unaffected.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals(1.23, 1.239.roundDouble(2), 0.0)
            // 2/3 rounded to three places also goes down, to 0.666.
            assertEquals(0.666f, (2f / 3f).roundFloat(3))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun bindingGettersReadTheirOwnFields() {
        val binding = Bundle.Binding().apply { kind = "k"; name = "n" }
        assertEquals(listOf("k", "n"), listOf(binding.getKind(), binding.getName()))
    }

    @Test
    fun aesEcbRoundTripsBase64Payload() {
        // The encrypted string's UTF-8 bytes go to decryptBase64Aes with the same key, which must
        // return the text the assertion names.
        val sealed = "aGVsbG8=".encodeUtf8().encryptAesEcb(key)
        assertEquals("hello", sealed.encodeUtf8().decryptBase64Aes(key))
    }

    @Test
    fun cbcDecryptGivesEmptyOnBadInput() {
        // Input that is not valid base64 yields an empty string rather than an exception.
        assertEquals("", "not base64 !".decryptCbc("0123456789abcdef"))
    }

    @Test
    fun highlightMarksOnlyAPresentKey() {
        // The ARGB literal exceeds Int's range as a Long, hence toInt.
        val found = TextHighlighter.highlight("charge fast", "fast", 0xFFFF0000.toInt())
        val span = found.getSpans(0, found.length, ForegroundColorSpan::class.java).single()
        // "fast" starts at index 7 of "charge fast".
        assertEquals(7, found.getSpanStart(span))
        assertEquals(0, TextHighlighter.highlight("charge", "slow", 1).getSpans(0, 6, Any::class.java).size)
        assertEquals(0, TextHighlighter.highlight("charge", "", 1).getSpans(0, 6, Any::class.java).size)
        // Only "a" and "c" occur, so "z" adds no span and two remain.
        val all = TextHighlighter.highlightAll("a b c", listOf("a", "c", "z"), 1)
        assertEquals(2, all.getSpans(0, all.length, ForegroundColorSpan::class.java).size)
    }

    @Test
    fun throttleLetsOneClickThroughPerWindow() {
        // Resetting the shared static time lets the first call pass; a second call in the same
        // window is refused by both checks.
        ClickThrottle.lastClickTime = 0L
        assertTrue(ClickThrottle.tryAcquire())
        assertFalse(ClickThrottle.tryAcquire())
        assertFalse(ClickThrottle.tryAcquireInclusive())
        // A last-click time ahead of the clock is let through by the inclusive check.
        ClickThrottle.lastClickTime = System.currentTimeMillis() + 10_000
        assertTrue(ClickThrottle.tryAcquireInclusive())
    }

    @Test
    fun copyFileCopiesAndRefusesMissingSource() {
        val dir = kotlin.io.path.createTempDirectory().toFile()
        val src = java.io.File(dir, "a.txt").apply { writeText("charge") }
        val dest = java.io.File(dir, "sub/deep/b.txt")
        // The missing sub/deep parent folders are created by the copy.
        assertTrue(FileUtils.copyFile(src, dest, true))
        assertEquals("charge", dest.readText())
        assertFalse(FileUtils.copyFile(java.io.File(dir, "none"), dest, true))
        assertTrue(dest.fileContains("sub/"))
        // Without overWrite an existing dest is kept
        dest.writeText("kept")
        // With overWrite off, an existing dest makes the copy return false and leaves the file
        // unchanged.
        assertFalse(FileUtils.copyFile(src, dest, false))
        assertEquals("kept", dest.readText())
    }

    @Test
    fun openFileOffersAnArchiveAsAnArchive() {
        val app = RuntimeEnvironment.getApplication()
        // The file need not exist; the type comes from the .zip name, and Robolectric records the
        // started intent.
        FileUtils.openFile(app, java.io.File(app.filesDir, "a.zip"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/zip", intent.type)
    }
}

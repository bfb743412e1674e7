package app.utils

import android.text.style.ForegroundColorSpan
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val key = "0123456789abcdef".toByteArray()

    @Test
    fun numberFormatRules() {
        assertEquals("12.34", 1234.formatPercent())
        assertEquals(1.23, 1.239.roundDouble(2), 0.0)
        assertEquals(-1.24, (-1.231).roundDouble(2), 0.0)
        assertEquals("0B", 0L.formatFileSize())
        assertEquals("1.50KB", 1536L.formatFileSize())
        assertTrue(2.5f.hasFraction())
        assertFalse((-4f).hasFraction())
        assertTrue("13812345678".isPhoneNumber())
        assertFalse("12812345678".isPhoneNumber())
        assertFalse("1381234567".isPhoneNumber())
    }

    @Test
    fun aesEcbRoundTripsBase64Payload() {
        val sealed = "aGVsbG8=".encodeUtf8().encryptAesEcb(key)
        assertEquals("hello", sealed.encodeUtf8().decryptBase64Aes(key))
    }

    @Test
    fun cbcDecryptGivesEmptyOnBadInput() {
        assertEquals("", "not base64 !".decryptCbc("0123456789abcdef"))
    }

    @Test
    fun highlightMarksOnlyAPresentKey() {
        val found = TextHighlighter.highlight("charge fast", "fast", 0xFFFF0000.toInt())
        val span = found.getSpans(0, found.length, ForegroundColorSpan::class.java).single()
        assertEquals(7, found.getSpanStart(span))
        assertEquals(0, TextHighlighter.highlight("charge", "slow", 1).getSpans(0, 6, Any::class.java).size)
        assertEquals(0, TextHighlighter.highlight("charge", "", 1).getSpans(0, 6, Any::class.java).size)
        val all = TextHighlighter.highlightAll("a b c", listOf("a", "c", "z"), 1)
        assertEquals(2, all.getSpans(0, all.length, ForegroundColorSpan::class.java).size)
    }

    @Test
    fun throttleLetsOneClickThroughPerWindow() {
        ClickThrottle.lastClickTime = 0L
        assertTrue(ClickThrottle.tryAcquire())
        assertFalse(ClickThrottle.tryAcquire())
        assertFalse(ClickThrottle.tryAcquireInclusive())
        ClickThrottle.lastClickTime = System.currentTimeMillis() + 10_000
        assertTrue(ClickThrottle.tryAcquireInclusive())
    }

    @Test
    fun copyFileCopiesAndRefusesMissingSource() {
        val dir = kotlin.io.path.createTempDirectory().toFile()
        val src = java.io.File(dir, "a.txt").apply { writeText("charge") }
        val dest = java.io.File(dir, "sub/b.txt")
        assertTrue(FileUtils.copyFile(src, dest, true))
        assertEquals("charge", dest.readText())
        assertFalse(FileUtils.copyFile(java.io.File(dir, "none"), dest, true))
        assertTrue(dest.fileContains("sub/"))
    }
}

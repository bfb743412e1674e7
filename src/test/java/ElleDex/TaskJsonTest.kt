/*
 * Checks that TaskItem survives a JSON round trip, that an empty object yields default fields, and
 * that null or non-object input gives null.
 */
package ElleDex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskJsonTest {
    @Test
    fun parsesRoundTripsAndDefaults() {
        val task = TaskItem(1, 2, 7, true, 3, "watch", 10, 4, false, 50)
        assertEquals(task, parseTask(task.toJson().toString()))
        assertEquals(TaskItem(0, 0, 0, false, 0, "", 0, 0, false, 0), parseTask("{}"))
        assertNull(parseTask(null))
        assertNull(parseTask("[1]"))
    }
}

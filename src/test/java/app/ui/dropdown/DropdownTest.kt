/*
 * Checks the dropdown's adapter and view using a small adapter of plain TextViews. The adapter
 * test covers how null and hidden entries shrink the row count and how a visible row maps back to
 * an item index. The view tests cover selection, the expanded state around show and dismiss, and
 * the popup height that measuring chooses.
 */
package app.ui.dropdown

import android.app.Activity
import android.content.Context
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.chargeturbo.fastsf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DropdownTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Passes the given strings, nulls included, to setItems at construction, so each test starts
     * with a filled adapter.
     */
    private class TextAdapter(context: Context, vararg items: String?) : DropdownAdapter<String, ViewBinding>(context) {
        init {
            setItems(items.toList())
        }

        // Each row is a fresh TextView that becomes the binding's root through the single-method
        // ViewBinding interface.
        override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding = TextView(context).let { ViewBinding { it } }

        override fun bindItem(viewBinding: ViewBinding, data: String?) {
            (viewBinding.root as TextView).text = data
        }
    }

    @Test
    fun hiddenRowIsSkippedAndLaterRowsShift() {
        val adapter = TextAdapter(context, "a", null, "b", "c")
        // Four items with one null give itemCount 3, so the null never becomes a row.
        assertEquals(3, adapter.itemCount)
        // Hiding visible row 1 ("b") leaves "a" and "c". adjustPosition then maps visible row 1 to
        // 2, which is the index of "c" among the three counted items, so binding row 1 shows "c".
        adapter.hideItemAt(1)
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf("a", "c"), (0 until adapter.itemCount).map { adapter.getItemAt(it) })
        assertEquals(0, adapter.adjustPosition(0))
        assertEquals(2, adapter.adjustPosition(1))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals("c", (holder.binding.root as TextView).text)
    }

    @Test
    fun selectedItemIsNullUntilOneIsSelected() {
        val view = DropdownView<String>(context)
        assertNull(view.selectedItem())
        view.setAdapter(TextAdapter(context, "a", "b"))
        // An adapter alone selects nothing; only select, given both the item and its position,
        // sets the item and the text.
        assertNull(view.selectedItem())
        view.select("b", 1)
        assertEquals("b", view.selectedItem())
        assertEquals("b", view.text.toString())
    }

    @Test
    fun expandedOnlyWhileThePopupIsShown() {
        // The view is placed in a set-up activity so that show() has a window for the popup.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = DropdownView<String>(activity)
        activity.setContentView(view)
        assertFalse(view.isExpanded)
        view.setAdapter(TextAdapter(activity, "a", "b"))
        view.show()
        assertTrue(view.isExpanded)
        view.dismiss()
        assertFalse(view.isExpanded)
    }

    @Test
    fun withoutAnItemHeightThePopupWrapsItsRows() {
        // With MaxHeight set but no item height, the popup keeps WRAP_CONTENT rather than taking a
        // height from the cap.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.MaxHeight, "240px").build()
        val view = DropdownView<String>(context, attrs)
        view.setAdapter(TextAdapter(context, "a", "b", "c"))
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.popupWindow.height)
    }
}

package app.ui.dropdown

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DropdownTest {
    private val context = RuntimeEnvironment.getApplication()

    private class TextAdapter(context: Context, vararg items: String?) : DropdownAdapter<String, ViewBinding>(context) {
        init {
            setItems(items.toList())
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding = TextView(context).let { ViewBinding { it } }

        override fun bindItem(viewBinding: ViewBinding, data: String?) {
            (viewBinding.root as TextView).text = data
        }
    }

    @Test
    fun hiddenRowIsSkippedAndLaterRowsShift() {
        val adapter = TextAdapter(context, "a", null, "b", "c")
        assertEquals(3, adapter.itemCount)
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
        assertNull(view.selectedItem())
        view.select("b", 1)
        assertEquals("b", view.selectedItem())
        assertEquals("b", view.text.toString())
    }
}

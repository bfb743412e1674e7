/*
 * Inflates each hand-kept view binding with a themed inflater and checks that bind maps the
 * expected views. It also checks that bind names the first missing view by its full resource name.
 * Last, it checks that a string looked up by a fixed numeric id holds the package name.
 */
package app.soldemex

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.databinding.LoadingDialogBinding
import app.textrow.DialogPolicyBinding
import app.textrow.PaperPagerBinding
import com.chargeturbo.fastsf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HandKeptBindingsTest {
    /**
     * The app theme is applied so that layouts reading theme attributes can resolve them.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachBindingInflatesFromItsLayout() {
        val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
            FragmentHostBinding::inflate, CoinAnimBinding::inflate, HomeFuncBinding::inflate,
            QuitHintDialogBinding::inflate, app.textrow.SoldeMexBinding::inflate, PaperPagerBinding::inflate,
            BatteryInfoBinding::inflate, SoldeMexBinding::inflate,
            { LoadingDialogBinding.inflate(it, null, false) }, { DialogPolicyBinding.inflate(it, null, false) },
        )
        for (inflate in bindings) inflate(inflater).root
        assertEquals(R.id.fragment_container, FragmentHostBinding.inflate(inflater).root.id)
    }

    @Test
    fun bindMapsViewsAndNamesTheFirstMissingOne() {
        val root = inflater.inflate(R.layout.home_func, null)
        val binding = HomeFuncBinding.bind(root)
        // funcCard is the layout's root view itself.
        assertSame(root, binding.funcCard)
        assertEquals(R.id.tvHomeFuncTitle, binding.funcTitleText.id)
        assertEquals(R.id.tvHomeFuncHint, binding.funcHintText.id)
        val error = assertThrows(NullPointerException::class.java) {
            // The quit hint layout has no view with the id btnHomeFunc, so binding it throws.
            HomeFuncBinding.bind(inflater.inflate(R.layout.quit_hint_dialog, null))
        }
        assertEquals("Missing required view with ID: com.chargeturbo.fastsf:id/btnHomeFunc", error.message)
    }

    @Test
    fun packageNameStringKeepsTheNumberAppInitializerReads() {
        // The id is written as a literal, so any change to resource numbering fails this check.
        assertEquals("com.chargeturbo.fastsf", context.getString(2131820772))
    }
}

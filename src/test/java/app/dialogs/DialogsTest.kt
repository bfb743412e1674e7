/*
 * Tests the app's dialogs as shown through a fragment manager on Robolectric: the privacy dialog's
 * links, checkbox and agreement, PolicyDialog's link spans, TipDialog's title, the permission
 * dialogs' callbacks and settings intent, and LoadingDialog's guarded show and dismiss. show adds
 * each dialog under the tag test and idles the looper, so its view and binding exist before the
 * test reads them.
 */
package app.dialogs

import MiveBex.PrivacyDialog
import android.content.res.Resources
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.dialog.PolicyDialog
import app.privacy.AgreeManager
import app.span.ClickSpan
import app.utils.AppContextHolder
import app.utils.ToastUtils
import app.webpage.WebPage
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /** Serves policy_dialog_content without the two marked titles. */
    class UnmarkedActivity : AppCompatActivity() {
        /**
         * Wrapped lazily, so super.getResources is read only when first needed, after the activity
         * is attached.
         */
        private val unmarked by lazy {
            val base = super.getResources()
            object : Resources(base.assets, base.displayMetrics, base.configuration) {
                // Only policy_dialog_content is replaced, with text that lacks the 《》 marked
                // titles; every other string comes from the base resources.
                override fun getString(id: Int) = if (id == R.string.policy_dialog_content) "请阅读隐私政策和服务协议" else super.getString(id)
            }
        }
        /**
         * Returning the wrapper makes getResources on this activity give the replaced string.
         */
        override fun getResources(): Resources = unmarked
    }

    /**
     * AppContextHolder is set up in the initializer, before the activity is built.
     */
    private val app = RuntimeEnvironment.getApplication().also { AppContextHolder.init(it) }
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : DialogFragment> show(dialog: T, host: AppCompatActivity = activity): T {
        dialog.show(host.supportFragmentManager, "test")
        idle()
        return dialog
    }

    /**
     * Counts the ClickSpans over the whole text; the text must be Spanned, or the cast fails.
     */
    private fun spans(view: TextView) = (view.text as Spanned).getSpans(0, view.text.length, ClickSpan::class.java).size

    @Test
    fun privacyConfirmNeedsTheBoxThenRecordsAgreement() {
        ToastUtils.init(app)
        var agreed = 0
        val dialog = show(PrivacyDialog().apply { onAgree = { agreed++ } })
        assertEquals(2, spans(dialog.binding.privacyText))
        val text = dialog.binding.privacyText.text as Spanned
        for ((link, url) in mapOf("《隐私政策》" to R.string.privacy_policy_url, "《服务协议》" to R.string.service_agreement_url)) {
            // Looks up the span one character into the link, so the lookup falls inside it, and
            // clicking it starts WebPage with the matching URL.
            text.getSpans(text.indexOf(link) + 1, text.indexOf(link) + 1, ClickSpan::class.java).single().onClick(dialog.binding.privacyText)
            assertEquals(app.getString(url), shadowOf(app).nextStartedActivity.getStringExtra(WebPage.EXTRA_URL))
        }
        // With the box unchecked, confirm only shows a toast and keeps the dialog open without
        // recording agreement.
        dialog.binding.confirmButton.performClick()
        idle()
        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(AgreeManager.isAgreed())

        dialog.binding.agreeCheckBox.isChecked = true
        dialog.binding.confirmButton.performClick()
        idle()
        assertTrue(AgreeManager.isAgreed())
        // onAgree ran once, and the dialog is removed from the manager.
        assertEquals(1, agreed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("test"))
    }

    @Test
    fun policySpansOnlyWhereTheMarkersAre() {
        // The real text has both marked titles, so it gets two spans.
        assertEquals(2, spans(show(PolicyDialog()).binding.tvContent))
        val unmarked = Robolectric.buildActivity(UnmarkedActivity::class.java).setup().get()
        val dialog = show(PolicyDialog(), unmarked)
        assertEquals("请阅读隐私政策和服务协议", dialog.binding.tvContent.text.toString())
        // Without the marks, the text is left as it is, with no spans.
        assertEquals(0, spans(dialog.binding.tvContent))
    }

    @Test
    fun tipDialogHidesABlankTitle() {
        // A title of only whitespace counts as blank.
        val blank = show(TipDialog.newInstance(" ", "msg"))
        assertEquals(View.GONE, blank.binding.titleView.visibility)
        assertEquals("msg", blank.binding.messageView.text.toString())
        blank.dismiss()
        // Given a title and no message, the title is visible.
        assertEquals(View.VISIBLE, show(TipDialog.newInstance("标题")).binding.titleView.visibility)
    }

    @Test
    fun permissionDialogsCallBackInOrder() {
        val seen = mutableListOf<Boolean>()
        // onConfirm runs while the dialog is still showing and onCancel after it is gone, so the
        // list reads true, then false.
        val confirm = show(PermissionDialog().apply { onConfirm = { seen += dialog!!.isShowing } })
        confirm.binding.confirmButton.performClick()
        val cancel = show(PermissionDialog().apply { onCancel = { seen += dialog?.isShowing == true } })
        cancel.binding.cancelButton.performClick()
        assertEquals(listOf(true, false), seen)

        show(PermissionSettingsDialog()).binding.settingsButton.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The settings button opens this app's detail page, addressed by a package URI.
        assertEquals("package:" + app.packageName, started.dataString)
    }

    @Test
    fun loadingDialogIsSafeToRepeat() {
        val loading = LoadingDialog()
        // Dismissing before showing does nothing.
        loading.dismissSafely()
        loading.showSafely(activity.supportFragmentManager)
        // A second show while it is already shown does not add a copy.
        loading.showSafely(activity.supportFragmentManager)
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is LoadingDialog })
        loading.dismissSafely()
        idle()
        // A second dismiss after removal does nothing either, and the dialog stays detached.
        loading.dismissSafely()
        assertFalse(loading.isAdded)
    }
}

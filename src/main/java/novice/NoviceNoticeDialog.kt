/*
 * A dialog with a title, a message and a closing button, built on NoviceNoticeBinding. Subclasses
 * choose the texts and may override message. A dialog made with endsNovice posts
 * NoviceDismissEvent on the shared event bus when it is dismissed.
 */
package novice

import DalriVio.BaseBindingDialogFragment
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.novice.NoviceDismissEvent
import databinding.NoviceNoticeBinding
import eventbus.EventBus
import eventbus.ServiceLocator

/** A title, a message and one button that closes it; [endsNovice] dialogs close the novice flow. */
open class NoviceNoticeDialog(
    @StringRes private val titleRes: Int = 0,
    @StringRes private val messageRes: Int = 0,
    private val endsNovice: Boolean = false
) : BaseBindingDialogFragment<NoviceNoticeBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = NoviceNoticeBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.title.setText(titleRes)
        // The text comes from message rather than from the resource directly, so a subclass can
        // supply other text.
        binding.message.text = message()
        binding.button.setOnClickListener { dismissAllowingStateLoss() }
    }

    open fun message(): CharSequence = getString(messageRes)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for any dismissal, by the button, by back or by touching outside. With a delay
        // of 0 the event goes out at once to both the plain and the sticky flow, so a sticky
        // subscriber joining later still receives it.
        if (endsNovice) ServiceLocator.get(EventBus::class.java).post(NoviceDismissEvent::class.java.name, NoviceDismissEvent(), 0L)
    }
}

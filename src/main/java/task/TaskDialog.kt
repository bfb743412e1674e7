/*
 * Shows the notice dialog with reward progress read from AdConfig, and swaps in a novice title
 * when the arguments ask for it.
 */
package task

import DalriVio.AdConfig
import androidx.core.os.bundleOf
import com.chargeturbo.fastsf.R
import novice.NoviceNoticeDialog

/** The task progress dialog of one task position. */
class TaskDialog : NoviceNoticeDialog(R.string.task_dialog_title) {
    override fun setupViews() {
        super.setupViews()
        // requireArguments throws if the dialog was built without create, which is what supplies
        // the novice flag.
        if (requireArguments().getBoolean("novice")) binding.title.setText(R.string.task_dialog_title_novice)
    }

    override fun message(): CharSequence =
        getString(R.string.task_dialog_progress, AdConfig.rewardProgress.current, AdConfig.rewardProgress.total)

    companion object {
        fun create(taskPosition: String, novice: Boolean) =
            TaskDialog().apply { arguments = bundleOf("taskPosition" to taskPosition, "novice" to novice) }
    }
}

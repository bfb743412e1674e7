/*
 * Fills a shared notice layout with the reward title, message and receive label. On a tap it posts
 * an AdRequestEvent to the event bus obtained from ServiceLocator, then closes itself.
 */
package rewarddialog

import DalriVio.BaseBindingDialogFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chargeturbo.fastsf.R
import dialogs.NoticeBinding
import eventbus.EventBus
import eventbus.ServiceLocator

/** Today's reward is waiting; its button asks the home screen for the reward ad. */
class Reward5RpDialog : BaseBindingDialogFragment<NoticeBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = NoticeBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.title.setText(R.string.home_reward5_title)
        binding.message.setText(R.string.home_reward5_message)
        binding.button.setText(R.string.home_receive)
        binding.button.setOnClickListener {
            ServiceLocator.get(EventBus::class.java).post(AdRequestEvent::class.java.name, AdRequestEvent(), 0L)
            // Allowing state loss keeps the dismissal from throwing if the host's state was
            // already saved.
            dismissAllowingStateLoss()
        }
    }
}

/*
 * Shows a full-screen dialog that cannot be cancelled and lists the 3-, 7- and 14-day award modes.
 * When shown, the guide container slides up and the user's nickname is filled in. The inner
 * adapter binds one row per mode. A row's button records the choice in NoviceAwardManager, opens
 * NoviceAwardActivity, posts an event with the day count and removes the dialog.
 */
package DalvoNex

import analytics.AnalyticsTracker
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import DalriVio.BaseAdapter
import DalriVio.BaseBindingDialogFragment
import base.R as BaseR
import databinding.NoviceAwardGuideBinding
import databinding.NoviceAwardGuideItemBinding
import eventbus.EventBus
import eventbus.ServiceLocator
import guide.NoviceGuideHelper
import app.user.UserStore.UserInfoHolder
import noviceaward.NoviceAwardActivity

/**
 * 3天、7天和14天奖励模式的选择弹窗
 */
class NoviceAwardGuideDialog : BaseBindingDialogFragment<NoviceAwardGuideBinding>() {
    override fun getDialogTag(): String {
        return "novice_award_guide_2"
    }

    /**
     * A zero dim amount leaves the window behind the dialog undarkened.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        NoviceGuideHelper.start(requireActivity(), false)
        setCanceledOnTouchOutside(false)
        // With both cancel paths turned off, the dialog closes only through a row button's click
        // handler.
        setCancelable(false)
        // Animates translationY from the M600dp dimension down to 0 over 700 ms, so the container
        // starts shifted below its place and slides up into position.
        ValueAnimator.ofFloat(resources.getDimension(BaseR.dimen.M600dp), 0f)
            .apply {
                addUpdateListener {
                    val value = it.animatedValue as Float
                    binding.guideContainer.translationY = value
                }
                duration = 700
                start()
            }
        // The nickname is null when no user info is loaded, which leaves the text empty.
        binding.nicknameText.text = UserInfoHolder.userInfo.value?.nickname
        binding.stepList.run {
            adapter = NoviceAwardGuideAdapter(requireContext())
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NoviceAwardGuideBinding {
        return NoviceAwardGuideBinding.inflate(inflater, container, false)
    }

    /**
     * This is an inner class so that bindItem can call the dialog's getString and requireActivity
     * and remove the dialog itself. Its three day values match the modes
     * NoviceAwardManager.setDayMode accepts, so a click does not throw there.
     */
    inner class NoviceAwardGuideAdapter(context: Context) : BaseAdapter<NoviceAwardGuide2Data, NoviceAwardGuideItemBinding>(context) {

        init {
            setItems(
                listOf(
                    NoviceAwardGuide2Data(R.string.novice_award_guide_title_3, R.string.novice_award_guide_hint_3, 3),
                    NoviceAwardGuide2Data(R.string.novice_award_guide_title_7, R.string.novice_award_guide_hint_7, 7),
                    NoviceAwardGuide2Data(R.string.novice_award_guide_title_14, R.string.novice_award_guide_hint_14, 14)
                )
            )
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): NoviceAwardGuideItemBinding {
            return NoviceAwardGuideItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        }

        override fun bindItem(viewBinding: NoviceAwardGuideItemBinding, data: NoviceAwardGuide2Data?) {
            data ?: return
            // Colors the title from its start through the first 天 inclusive. If a title has no 天,
            // indexOf returns -1, the end becomes 0 and nothing is colored.
            viewBinding.title.text = SpannableString(getString(data.titleRes)).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#E07B72")),
                    0,
                    indexOf("天") + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            viewBinding.hint.setText(data.hintRes)
            viewBinding.button.setOnClickListener {
                // 上报所选的天数模式
                AnalyticsTracker.track(
                    "novice_award_guide_2_click",
                    values = mapOf(
                        "days" to data.day,
                    )
                )
                // Stores the mode before the activity starts and the event is posted. If a mode
                // was already stored, setDayMode keeps that one, and this day only reaches
                // tracking and the event.
                NoviceAwardManager.setDayMode(data.day)
                context.startActivity(Intent(context, NoviceAwardActivity::class.java))
                ServiceLocator.get(EventBus::class.java).post("novice_award_guide_selected", data.day, 0L)
                // commitAllowingStateLoss lets the removal go through, instead of throwing, even
                // after the activity state has been saved.
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this@NoviceAwardGuideDialog)
                    .commitAllowingStateLoss()
            }
        }
    }

    data class NoviceAwardGuide2Data(
        @StringRes val titleRes: Int,
        @StringRes val hintRes: Int,
        val day: Int
    )

}

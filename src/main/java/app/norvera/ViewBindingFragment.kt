package app.norvera

import adloader.AdListener
import adloader.AdLoader
import admanager.AdManager
import adsdk.AdFlyweight
import app.analytics.api.Analytics
import android.content.Intent
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import DalriVio.BaseBindingFragment
import base.DialogFactory
import bus.EventBus
import bus.ServiceLocator
import clock.ServerClock
import dateutil.DayUtils
import experiment.NoviceExperiment
import featureflags.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import noviceaward.NoviceAwardActivity
import noviceaward.NoviceAwardGuideDialog
import DalvoNex.NoviceAwardManager
import app.novice.NoviceDismissEvent
import app.dialogs.NoviceState
import rewarddialog.AdRequestEvent
import app.content.NoviceLargeDialogShowMessage
import rewarddialog.Reward5RpDialog
import rewarddialog.WalletDialog
import settings.Settings

/**
 * Base fragment that turns novice and ad events into dialogs and ads, and passes window-focus
 * changes to an optional NorveRaView.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    open fun onEmptyDistribution() {
    }

    var hasWindowFocus = false
    /**
     * Read from the hosting activity's intent on first access only, so later intent changes are
     * not seen; the first access needs an attached activity.
     */
    private val distributionValue: String? by lazy { requireActivity().intent.getStringExtra("distribution") }
    /**
     * A null return means focus changes and pauses go to no view.
     */
    open fun getFocusCallback(): NorveRaView? = null

    fun getDistribution(): String? = distributionValue

    override fun onPause() {
        super.onPause()
        getFocusCallback()?.onPause()
    }

    @CallSuper
    override fun setUpObservers() {
        // Each subscription is tied to this fragment's lifecycle at STARTED and runs on the main
        // thread, immediately if already there.
        ServiceLocator.get(EventBus::class.java).subscribe(
            this, NoviceLargeDialogShowMessage::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false
        ) { _: NoviceLargeDialogShowMessage ->
            openNoviceGuide()
        }

        ServiceLocator.get(EventBus::class.java).subscribe(
            this, AdRequestEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false
        ) { _: AdRequestEvent ->
            AdLoader.currentSlot().showAd(1020, callback = object : AdListener {
                override fun onAdSkipped() {
                }
                override fun onAdLoaded(adFlyweight: AdFlyweight){
                    // The ad is shown only once the fragment is resumed, because it needs the
                    // activity and the root view; the block suspends while paused.
                    lifecycleScope.launchWhenResumed {
                        adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                    }
                }
            }, scope = lifecycleScope)
        }

        ServiceLocator.get(EventBus::class.java).subscribe(
            this, NoviceState::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false
        ) { state: NoviceState ->
            AdLoader.currentSlot().showAd(1020, callback = object : AdListener {
                override fun onAdSkipped() {
                }
                override fun onAdLoaded(adFlyweight: AdFlyweight){
                    lifecycleScope.launchWhenResumed {
                        adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                    }
                }
            }, scope = lifecycleScope)
            if (state.novice) {
                DialogFactory.createDefaultFragment().show(childFragmentManager, "sign_dialog")
            }
        }

        ServiceLocator.get(EventBus::class.java).subscribe(
            this, NoviceDismissEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false
        ) { _: NoviceDismissEvent ->
            lifecycleScope.launchWhenResumed {
                Analytics.getInstance().prepare()
                if (FeatureFlags.noviceVariant() != "novice_b") {
                    Analytics.getInstance().prepare()
                    if (NoviceExperiment.variant() != "novice_c") {
                        DialogFactory.createProgressDialog("407", AdManager.hasAd())
                            .show(childFragmentManager, "CommonProgressRPDialog")
                    }
                }
                // The dialogs are staggered: the wallet dialog appears one second after the
                // progress dialog, and the next ad request follows 200 ms later.
                delay(1000)
                WalletDialog.newInstance(true)
                    .show(childFragmentManager, "wallet")
                delay(200)
                AdLoader.currentSlot().showAd(1020, callback = object : AdListener {
                    override fun onAdSkipped() {
                    }
                    override fun onAdLoaded(adFlyweight: AdFlyweight){
                        lifecycleScope.launchWhenResumed {
                            adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                        }
                    }
                }, scope = lifecycleScope)
            }
        }

        if (!AdManager.hasAd()) {
            AdLoader.currentSlot().preload(2000)
            AdLoader.currentSlot().preload(1020)
            DialogFactory.createProgressDialog("407", AdManager.hasAd())
                .show(childFragmentManager, "CommonProgressRPDialog")
            AdLoader.currentSlot().showAd(1020, callback = object : AdListener {
                override fun onAdSkipped() {
                }
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    lifecycleScope.launchWhenResumed {
                        adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                    }
                }
            }, scope = lifecycleScope)
        }
        if (!getDistribution().isNullOrEmpty()) {
            onEmptyDistribution()
        } else {
            // The first matching case wins: a ready ad, then sign-in when logged out, then the
            // daily reward.
            if (AdManager.hasAd()) {
                DialogFactory.showNoviceAd(childFragmentManager,requireActivity(), binding.root as ViewGroup)
            } else {
                if (!Settings.isLogin()) {
                    DialogFactory.createDefaultFragment().show(childFragmentManager, "sign_dialog")
                } else {
                    // The reward dialog shows only for a logged-in user whose stored ad status
                    // equals today's day by the server clock.
                    if (AdManager.getAdStatus() == DayUtils.dayOf(ServerClock.now())) {
                        Reward5RpDialog().show(childFragmentManager, "Reward5RpDialog")
                    }
                }
            }
        }
        // Polls the window focus every second and forwards changes to the focus callback.
        lifecycleScope.launchWhenResumed {
            // The first check runs one second after resume, and later checks once per second, so a
            // focus change reaches the callback up to a second late.
            delay(1000)
            while (true) {
                // A fragment detached from its activity counts as unfocused.
                val status = activity?.hasWindowFocus() ?: false
                // Only a change since the last sample is forwarded, so onResume or onPause fires
                // once per transition rather than on every tick.
                if (hasWindowFocus != status) {
                    if (status){
                        getFocusCallback()?.onResume()
                    }else{
                        getFocusCallback()?.onPause()
                    }
                    hasWindowFocus = status
                }
                delay(1000)
            }
        }
    }


    fun openNoviceGuide() {
        if (NoviceAwardManager.hasDayMode()) {
            requireActivity().startActivity(Intent(context, NoviceAwardActivity::class.java))
        } else {
            // The guide can be added even after state is saved, but the transaction may be lost if
            // the activity is recreated.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(NoviceAwardGuideDialog(), "NoviceAwardGuide0Dialog").commitAllowingStateLoss()
        }
    }
}

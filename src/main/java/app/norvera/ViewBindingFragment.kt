/*
 * Provides a base for view-binding fragments that, from setupViews, subscribes to four event types
 * on the shared EventBus and answers them with ads and dialogs while the fragment is at least
 * STARTED. setupViews also picks one start-up path from the "distribution" intent extra, ad
 * availability, login state and a stored ad status, then starts a once-per-second window-focus
 * poll. The poll and onPause share hasWindowFocus, so focus changes reach the NorveRaView from
 * getFocusCallback as onResume or onPause calls. Subclasses must call super.setupViews, as
 * CallSuper requires, or none of this is wired.
 */
package app.norvera

import app.adloader.AdListener
import app.adloader.AdLoader
import app.admanager.AdManager
import app.ad.AdFlyweight
import app.analytics.api.Analytics
import android.content.Intent
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import DalriVio.BaseBindingFragment
import DalriVio.createDefaultFragment
import DalriVio.createTaskDialog
import DalriVio.showNoviceAd
import eventbus.EventBus
import eventbus.ServiceLocator
import app.time.TimeProvider
import app.utils.DateUtils
import app.flags.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import noviceaward.NoviceAwardActivity
import DalvoNex.NoviceAwardGuideDialog
import DalvoNex.NoviceAwardManager
import app.novice.NoviceDismissEvent
import app.dialogs.NoviceState
import rewarddialog.AdRequestEvent
import app.content.NoviceLargeDialogShowMessage
import rewarddialog.Reward5RpDialog
import app.content.WalletDialog
import settings.Settings

/**
 * Base fragment that turns novice and ad events into dialogs and ads, and passes window-focus
 * changes to an optional NorveRaView.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    /**
     * Called by setupViews in place of the whole ad, login and reward branch when the
     * "distribution" extra is non-null and non-empty; the default does nothing.
     */
    open fun onEmptyDistribution() {
    }

    /**
     * Starts false, so the first poll that sees focus calls onResume once.
     */
    var hasWindowFocus = false
    /**
     * Read from the hosting activity's intent on first access, so it needs the fragment attached
     * (requireActivity throws otherwise), and the value stays cached afterwards.
     */
    private val distributionValue: String? by lazy { requireActivity().intent.getStringExtra("distribution") }
    /**
     * A null result, the default, means the poll only tracks focus and notifies nothing.
     */
    open fun getFocusCallback(): NorveRaView? = null

    fun getDistribution(): String? = distributionValue

    override fun onPause() {
        super.onPause()
        // The poll then sees the focus come back and re-arms the view.
        hasWindowFocus = false
        // Sent directly here because the poll below is suspended while the fragment is not
        // resumed.
        getFocusCallback()?.onPause()
    }

    @CallSuper
    override fun setupViews() {
        // Each subscription is bound to this fragment with Lifecycle.State.STARTED and delivered
        // on Dispatchers.Main.immediate.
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
            AdLoader.instance.loadAd(1020, listener = object : AdListener {
                override fun onAdSkipped() {
                }
                override fun onAdLoaded(adFlyweight: AdFlyweight){
                    // launchWhenResumed holds the show until the fragment is resumed, so an ad
                    // that loads while paused waits; the root view must be a ViewGroup or the cast
                    // throws.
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
            AdLoader.instance.loadAd(1020, listener = object : AdListener {
                override fun onAdSkipped() {
                }
                override fun onAdLoaded(adFlyweight: AdFlyweight){
                    lifecycleScope.launchWhenResumed {
                        adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                    }
                }
            }, scope = lifecycleScope)
            // The ad request above is made for every state, and only novices also get the sign
            // dialog.
            if (state.isNovice) {
                createDefaultFragment().show(childFragmentManager, "sign_dialog")
            }
        }

        ServiceLocator.get(EventBus::class.java).subscribe(
            this, NoviceDismissEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false
        ) { _: NoviceDismissEvent ->
            lifecycleScope.launchWhenResumed {
                Analytics.getServiceApi().ensureInitialized()
                // A task dialog is shown only when the test type is neither "novice_b" nor
                // "novice_c"; the wallet dialog and ad load follow in every case.
                if (FeatureFlags.getNoviceTestType() != "novice_b") {
                    Analytics.getServiceApi().ensureInitialized()
                    if (FeatureFlags.getNoviceTestType() != "novice_c") {
                        createTaskDialog("407", AdManager.hasAd())
                            .show(childFragmentManager, "CommonProgressRPDialog")
                    }
                }
                // Both delays run inside launchWhenResumed, so a pause stretches the gap between
                // dialogs instead of skipping them.
                delay(1000)
                WalletDialog.newInstance(true)
                    .show(childFragmentManager, "wallet")
                delay(200)
                AdLoader.instance.loadAd(1020, listener = object : AdListener {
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

        // Without an ad, both ids are preloaded, a task dialog is shown and an ad is requested at
        // once.
        if (!AdManager.hasAd()) {
            AdLoader.instance.preload(2000)
            AdLoader.instance.preload(1020)
            createTaskDialog("407", AdManager.hasAd())
                .show(childFragmentManager, "CommonProgressRPDialog")
            AdLoader.instance.loadAd(1020, listener = object : AdListener {
                override fun onAdSkipped() {
                }
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    lifecycleScope.launchWhenResumed {
                        adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                    }
                }
            }, scope = lifecycleScope)
        }
        // For example, distribution "x" runs only onEmptyDistribution; an empty extra with an ad
        // shows the novice ad; no ad and logged out shows the sign dialog; logged in shows nothing
        // unless the check below matches.
        if (!getDistribution().isNullOrEmpty()) {
            onEmptyDistribution()
        } else {
            if (AdManager.hasAd()) {
                showNoviceAd(childFragmentManager,requireActivity(), binding.root as ViewGroup)
            } else {
                if (!Settings.isLogin()) {
                    createDefaultFragment().show(childFragmentManager, "sign_dialog")
                } else {
                    // Reward5RpDialog appears only when the stored ad status equals today's day
                    // number from TimeProvider.
                    if (AdManager.getAdStatus() == DateUtils.toDayNumber(TimeProvider.currentTimeMillis())) {
                        Reward5RpDialog().show(childFragmentManager, "Reward5RpDialog")
                    }
                }
            }
        }
        // Polls the window focus every second and forwards changes to the focus callback.
        lifecycleScope.launchWhenResumed {
            // The first check waits one second after the fragment resumes.
            delay(1000)
            while (true) {
                // A detached fragment has no activity and counts as unfocused.
                val status = activity?.hasWindowFocus() ?: false
                if (hasWindowFocus != status) {
                    if (status){
                        getFocusCallback()?.onResume()
                    }else{
                        getFocusCallback()?.onPause()
                    }
                    // Saving the new state after notifying makes each change report once: false to
                    // true calls onResume once, then nothing while focus stays.
                    hasWindowFocus = status
                }
                delay(1000)
            }
        }
    }


    /**
     * The guide dialog goes on the activity's fragment manager, not the child one, and
     * commitAllowingStateLoss keeps the commit from throwing after state is saved.
     */
    fun openNoviceGuide() {
        if (NoviceAwardManager.hasDayMode()) {
            requireActivity().startActivity(Intent(context, NoviceAwardActivity::class.java))
        } else {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(NoviceAwardGuideDialog(), "NoviceAwardGuide0Dialog").commitAllowingStateLoss()
        }
    }
}

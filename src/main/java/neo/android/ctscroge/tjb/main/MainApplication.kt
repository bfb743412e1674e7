package neo.android.ctscroge.tjb.main

import ads.overlay.RewardTipHelper
import android.app.Application
import app.main.AppInitializer
import app.privacy.AgreeManager
import resident.notification.ResidentStarter

/** Starts the app: the early steps always, the rest once the user has agreed to the privacy policy. */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppInitializer().initEarly(this)
        // 2001 is the reward-video slot; its pages get the banner tip.
        registerActivityLifecycleCallbacks(RewardTipHelper.TipCallbacks(2001))
        if (AgreeManager.isAgreed()) onAgreed()
    }

    /** Runs the main start-up (at most once); MainActivity calls it when the user agrees. */
    fun onAgreed() {
        AppInitializer.init(this)
        ResidentStarter.start(this)
    }
}

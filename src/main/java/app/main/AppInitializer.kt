/*
 * Sets up app-wide services when the process starts. The early step sets up EpKit and the shared
 * context holder. The main step then sets build info, MMKV-backed key-value storage, toasts,
 * lifecycle tracking, analytics, ads, crash reporting, QR settings and the wallet. Both steps do
 * nothing outside the main process. The companion `init` runs the early step before the main step,
 * so `AppContextHolder` is ready before the main step reads the encrypted site config. `initFlow`
 * becomes true only once analytics reports it is initialized.
 */
package app.main

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import DalriVio.AdConfig
import app.ad.Holder
import app.ad.csj.CsjAdProvider
import app.ad.gdt.GdtAdProvider
import app.ad.ks.KsAdProvider
import app.ad.ykb.YkbAdProvider
import app.ad.yp.YpAdProvider
import app.analytics.api.Analytics
import app.analytics.api.EpConfig
import app.analytics.api.InitCallback
import app.base.ActivityStack
import app.base.AppResources
import app.base.Initializer
import app.buildinfo.BuildInfo
import app.content.WalletManager
import app.epkit.EpKit
import app.flags.FeatureFlags
import app.logging.AdTrace
import app.privacy.AgreeManager
import app.qr.QrConfig
import app.startup.StartupManager
import app.storage.KeyValueStore
import app.storage.MmkvKeyValueStore
import app.ui.AnalyticsSettings
import app.user.UserStore
import app.util.AdLoader
import app.util.AppTrackConfig
import app.util.ScenePage
import app.utils.AppContextHolder
import app.utils.AppUtils
import app.utils.ToastUtils
import app.utils.readEncryptedAsset
import app.widget.battery.BatteryWidget
import app.widget.config.WidgetConfig
import app.widget.config.WidgetData
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class AppInitializer : Initializer {

    /**
     * Called from `init` before `initMainProcess`, so `AppContextHolder.context` exists when the
     * site config asset is read later.
     */
    override fun initEarly(application: Application) {
        if (AppUtils.isMainProcess(application)) {
            EpKit.init(EpKit.EpkitConfig().apply {
                enableDex = false
            })
            AppContextHolder.init(application)
        }
    }

    /**
     * Does not check the process; it returns a non-degraded config whose widget data holds only
     * the battery widget model.
     */
    override fun getWidgetConfig(context: Context): WidgetConfig {
        val builder = WidgetConfig.Builder(context)
            .setDegrade(false)
        val widgetBuilder = WidgetData.Builder()
        widgetBuilder.setBattery(BatteryWidget.ViewModel())
        builder.widgetData = widgetBuilder.build()
        return builder.build()
    }

    @JvmField
    val channel: String = "default"

    override fun initMainProcess(application: Application) {
        if (AppUtils.isMainProcess(application)) {
            BuildInfo.setup(application, channel)

            val rootDir = application.filesDir.absolutePath
            // MMKV must be initialized with its root directory, under the app's private files dir,
            // before any `mmkvWithID` call.
            MMKV.initialize(application, "$rootDir/kv_fl")
            // Multi-process mode lets other processes share this store, which becomes the global
            // `KeyValueStore` instance.
            val mmkvV2 = MMKV.mmkvWithID("bw_kv", MMKV.MULTI_PROCESS_MODE)
            KeyValueStore.setInstance(MmkvKeyValueStore(mmkvV2))
            ToastUtils.init(application)
            AnalyticsSettings.init(false, false, -1)

            // `ActivityStack` only sees activities created after this registration, so it must
            // happen during application startup.
            application.registerActivityLifecycleCallbacks(ActivityStack.getInstance())
            ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver.SINGLETON)

            StartupManager.prepare()

            AdTrace.log("Normal Build.MANUFACTURER:"+Build.MANUFACTURER)

            val configBuilder = EpConfig.EpConfigBuilder()
                .host("https://stats.example")
            configBuilder.debug = false
            // True when `BuildInfo.channel` matches this class's `channel` field or the other
            // literal; any other channel gets false.
            configBuilder.privacyOaid = channel == BuildInfo.channel || "oppo" == BuildInfo.channel
            Analytics.init(
                application, configBuilder
                    .setPackageName(AppResources.getString(R.string.package_name)).channel(BuildInfo.channel)
                    .build(), AppTrackConfig(), object : InitCallback {
                    // Runs when analytics finishes initializing: it flips `initFlow` so waiting
                    // collectors can proceed, then hands the device id and user id to crash
                    // reporting.
                    override fun onInitialized() {
                        initFlow.value = true
                        AgreeManager.setAgree(application)
                        Analytics.getServiceApi().ensureInitialized()
                        CrashReport.setDeviceId(application,FeatureFlags.getReportDeviceId())
                        Analytics.getServiceApi().ensureInitialized()
                        CrashReport.setUserId(application,UserStore.getUserID())
                    }
                }
            )

            // The ad config collects app name, channel, loader, view model and scene page; the
            // site JSON is optional and set only if reading and parsing succeed.
            val nameBuilder = AdConfig.Builder()
                .setAppName(application.getString(R.string.bw_app_name))
                .setChannel(BuildInfo.channel)
            nameBuilder.debug = false
            val builder = nameBuilder
                .setAdLoader(AdLoader())
                .setViewModel(AdViewModel())
                .setScenePage(ScenePage())

            // A missing or malformed site config is ignored
            try {
                // If AppContextHolder was never initialized, reading it throws inside this try and
                // the site config is skipped like a missing file.
                builder.config = JSONObject(AppContextHolder.context.assets.readEncryptedAsset("g_site_c"))
            } catch (e: Exception) {
            }

            // `Holder` receives the built config first; providers are then registered under fixed
            // integer keys.
            Holder.setData(application, builder.build())
            Holder.setAdProvider(2, CsjAdProvider())
            Holder.setAdProvider(3, GdtAdProvider())
            Holder.setAdProvider(5, KsAdProvider())
            Holder.setAdProvider(1002, YpAdProvider())
            Holder.setAdProvider(1001, YkbAdProvider())

            // The model is lowercased with the default locale; channel, version and package go
            // into the strategy used by `initCrashReport`.
            val strategy = CrashReport.UserStrategy(application)
            strategy.deviceModel = Build.MODEL.lowercase(Locale.getDefault())

            strategy.appChannel = BuildInfo.channel
            strategy.setAppVersion("6.4.2.5")
            strategy.setAppPackageName("com.example.app")
            CrashReport.setIsDevelopmentDevice(application, false)
            CrashReport.initCrashReport(
                application, AppResources.getString(R.string.bugly_id), false, strategy
            )
            QrConfig.qrCode = "cdfmt"
            // Reads and uploads the local cash, and follows the wallet's cash and withdraw events.
            WalletManager.initWallet()

        }
    }

    companion object {
        /**
         * Starts false and is set true only in the analytics callback; nothing here resets it.
         */
        var initFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

        /**
         * Compared by identity, so `init` skips only a repeat call for the exact same
         * `Application` object.
         */
        private var initialized: Application? = null

        /** Runs initEarly then initMainProcess, once per application. */
        @JvmStatic
        fun init(context: Context) {
            // The cast throws if `applicationContext` is not an `Application`.
            val application = context.applicationContext as Application
            if (initialized === application) return
            // Recorded before the work runs, so if initialization throws, a later call with the
            // same application returns without retrying.
            initialized = application
            AppInitializer().run {
                initEarly(application)
                initMainProcess(application)
            }
        }
    }

}

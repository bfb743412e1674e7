/*
 * Static entry points, marked @JvmStatic so Java can call them on the class, that hand each call
 * to a shared tracking service, ad reporter, ad service registry, AnalyticsCore, settings config
 * service or event flusher. The object holds only one piece of state, the initialized flag, and it
 * is checked only by init. init does its steps in a fixed order: ad service config first, then
 * AnalyticsCore with the optional callback, then the tracking service with the optional
 * TrackConfig. No other method checks the flag, so any of them can be called before init.
 */
package app.analytics.api

import events.EventFlusher
import app.ui.AnalyticsSettings
import tracking.AnalyticsServiceHolder
import adservice.AdServiceConfig
import adservice.AdServiceRegistry
import adreport.AdActionType
import app.core.ServiceApi
import feed.AnalyticsCore
import reporting.AdReporterHolder
import android.app.Application
import android.content.Context
import app.config.LoginCallback

/**
 * 统计分析
 */
object Analytics {
    @JvmStatic
    fun bindContext(context: Context){
        // Works whether or not init has run, because the initialized flag is not checked here.
        AnalyticsCore.get().bindContext(context)
    }

    @JvmStatic
    fun setLoginCallback(loginCallback: LoginCallback?){
        AnalyticsSettings.configService.setLoginCallback(loginCallback)
    }

    @JvmStatic
    fun trackEvent(action: String, type: String, takeTime: Long, customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean
    ) {
        AnalyticsServiceHolder.service.trackEvent(action, type, takeTime, customParams, needReportPrevious)
    }

    @JvmStatic
    @JvmOverloads
    fun trackEventWithoutTime(action: String, type: String, customParams: Map<String, Any?>? = null, needReportPrevious: Boolean) {
        AnalyticsServiceHolder.service.trackEvent(action, type, 0, customParams, needReportPrevious)
    }

    @JvmStatic
    fun reportAdContent(
        uuid: String, slotId: Int, adType: Int, platformId: Int,
        platformAdId: String, waterfallId: Int, waterfallAdId: String,
        price: Int, modelId: Int, content: String
    ) {
        // Passes all ten values through unchanged and in the same order. No validation is done
        // here.
        AdReporterHolder.reporter.reportAdContent(uuid, slotId, adType, platformId,
            platformAdId, waterfallId, waterfallAdId, price, modelId,
            content)
    }

    @JvmStatic
    fun reportAdAction(
        actionType: AdActionType, uuid: String, slotId: Int, adType: Int,
        platformId: Int, platformAdId: String,
        waterfallId: Int, waterfallAdId: String,
        price: Int, result: Int, timeLength: Long, reqId: String
    ) {
        AdReporterHolder.reporter.reportAdAction(actionType, uuid, slotId, adType,
            platformId, platformAdId, waterfallId, waterfallAdId,
            price, result, timeLength, reqId)
    }

    @JvmStatic
    fun reportAdPrice(slotId: Int, platformId: Int, platformAdId: String, price: Int) {
        AdReporterHolder.reporter.reportAdPrice(slotId, platformId, platformAdId, price)
    }

    @JvmStatic
    fun reportAdCodes(
        uuid: String, slotId: Int, adType: Int, platformId: Int,
        platformAdId: String, price: Int, code0: Int, code1: Int
    ) {
        AdReporterHolder.reporter.reportAdCodes(uuid, slotId, adType, platformId, platformAdId, price, code0, code1)
    }

    @JvmStatic
    fun flush() {
        EventFlusher.flush()
    }

    @JvmStatic
    fun setAttributionStatus(atrbStatus: Boolean) {
        // The attribution flag goes straight to the config service's onAtrbStatus and is not
        // stored in this object.
        AnalyticsSettings.configService.onAtrbStatus(atrbStatus)
    }

    @JvmStatic
    fun getServiceApi(): ServiceApi {
        return AdServiceRegistry.getAdApi()
    }

    @JvmStatic
    fun setPreviousActionsMaxSize(previousActionsMaxSize: Int) {
        AnalyticsServiceHolder.service.setPreviousActionsMaxSize(previousActionsMaxSize)
    }

    @JvmStatic
    @JvmOverloads
    fun init(
        application: Application,
        epConfig: EpConfig,
        trackConfig: TrackConfig? = null,
        bwInitializedCallback: InitCallback? = null
    ) {
        // Only the first call has any effect. Later calls return here even when they pass a
        // different application or config.
        if (initialized) {
            return
        }
        // The flag is set before any initialization step runs, so a repeated call returns early
        // even if an earlier call threw partway through.
        initialized = true

        // 初始化 bw
        AdServiceConfig.setConfig(application, epConfig)
        // The callback goes to AnalyticsCore, which decides when it fires; tracking init
        // follows.
        AnalyticsCore.get().init(application, epConfig, bwInitializedCallback)
        // 初始化埋点
        AnalyticsServiceHolder.service.init(application, trackConfig)
    }

    /**
     * Resets only AnalyticsCore; the tracking service is left as is.
     */
    @JvmStatic
    fun resetTracking() {
        // The initialized flag is not cleared, so a later init call still returns early.
        AnalyticsCore.get().reset()
    }

    /**
     * Starts false and is set to true only by init. No method here sets it back.
     */
    private var initialized = false
}

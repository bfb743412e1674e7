package app.base

import android.app.Application
import android.content.Context
import app.widget.config.WidgetConfig

/** The app's start-up steps: [initEarly] first, [initMainProcess] once the user has agreed to the privacy policy. */
interface Initializer {
    fun initEarly(application: Application)
    fun getWidgetConfig(context: Context): WidgetConfig
    fun initMainProcess(application: Application)
}

package app.base

import android.app.Application
import android.content.Context
import app.widget.config.WidgetConfig

/** The app's start-up steps: early set-up, the widget's config, then the main process's services. */
interface Initializer {
    fun initEarly(application: Application)
    fun getWidgetConfig(context: Context): WidgetConfig
    fun initMainProcess(application: Application)
}

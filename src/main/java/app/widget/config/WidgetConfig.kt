package app.widget.config

import android.content.Context

/** The home-screen widgets' settings: [degrade] shows the plain version, [widgetData] the widgets offered. */
class WidgetConfig private constructor(val context: Context, val degrade: Boolean, val widgetData: WidgetData?) {
    class Builder(private val context: Context) {
        private var degrade = false
        var widgetData: WidgetData? = null

        fun setDegrade(degrade: Boolean) = apply { this.degrade = degrade }
        fun build() = WidgetConfig(context, degrade, widgetData)
    }
}

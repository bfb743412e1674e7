package app.widget.config

import android.content.Context

class WidgetConfig private constructor(val context: Context, val degrade: Boolean, val widgetData: WidgetData?) {
    class Builder(private val context: Context) {
        private var degrade = false
        var widgetData: WidgetData? = null

        fun setDegrade(degrade: Boolean) = apply { this.degrade = degrade }
        fun build() = WidgetConfig(context, degrade, widgetData)
    }
}

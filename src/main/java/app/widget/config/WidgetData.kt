package app.widget.config

/** What the home-screen widget shows; the battery model fills its battery part. */
class WidgetData private constructor(val battery: Any?) {
    class Builder {
        private var battery: Any? = null

        fun setBattery(battery: Any) = apply { this.battery = battery }
        fun build() = WidgetData(battery)
    }
}

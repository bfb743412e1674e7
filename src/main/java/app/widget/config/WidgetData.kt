/*
 * Holds one optional battery entry, set through Builder and fixed once built; left unset it stays
 * null.
 */
package app.widget.config

class WidgetData private constructor(val battery: Any?) {
    class Builder {
        private var battery: Any? = null

        fun setBattery(battery: Any) = apply { this.battery = battery }
        fun build() = WidgetData(battery)
    }
}

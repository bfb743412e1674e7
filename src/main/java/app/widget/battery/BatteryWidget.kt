package app.widget.battery

/** The battery widget; its [ViewModel] is what the widget config registers. */
object BatteryWidget {
    class ViewModel
}

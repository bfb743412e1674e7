package app.widget.battery

object BatteryWidget {
    /** The battery widget's model. */
    class ViewModel
}

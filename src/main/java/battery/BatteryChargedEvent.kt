/*
 * An event value telling whether charging is on; it can't change after creation.
 */
package battery

class BatteryChargedEvent(val isCharging: Boolean)

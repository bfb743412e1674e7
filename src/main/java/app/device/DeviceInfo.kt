/*
 * Context extensions that read telephony, package, accessibility and battery facts about the
 * device and app. Each function works alone with no shared state. From Android Q on, the
 * subscriber, IMEI and SIM readers return an empty string without querying the manager. Network
 * type falls back to unknown when phone-state permission is missing on M and later.
 */
package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

fun Context.getNetworkType(): Int {
    val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Runtime permission checks only exist from M; earlier releases grant permissions at install,
    // so the manager is queried directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
        checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
    ) {
        return TelephonyManager.NETWORK_TYPE_UNKNOWN
    }
    return manager.networkType
}

/**
 * Milliseconds since the epoch, read from the app's own package record.
 */
fun Context.getFirstInstallTime() =
    packageManager.getPackageInfo(packageName, 0).firstInstallTime

@SuppressLint("HardwareIds")
fun Context.getSubscriberId(): String? {
    val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        return ""
    return manager.subscriberId
}

/**
 * Splits the colon-separated setting into component names such as pkg/.Service and looks up the
 * package before the first slash. Entries with no slash or a leading slash are skipped, and so are
 * packages whose lookup throws.
 */
fun Context.getEnabledAccessibilityServices(): ArrayList<PackageInfo> {
    val ms = TextUtils.SimpleStringSplitter(':')
    val settingValue = Settings.Secure.getString(
        contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    )
    val enableServices = ArrayList<PackageInfo>()
    if (settingValue != null) {
        ms.setString(settingValue)
        while (ms.hasNext()) {
            val thisName = ms.next()
            val indexOf = thisName.indexOf("/")
            if (indexOf > 0) {
                try {
                    val packageName = thisName.substring(0, indexOf)
                    enableServices.add(packageManager.getPackageInfo(packageName, 0))
                } catch (e: Exception) {
                }
            }
        }
    }
    return enableServices
}

fun Context.isCharging(): Boolean {
    val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    // A null receiver only reads the last sticky battery broadcast without registering anything;
    // the !! throws if no such broadcast exists.
    val intent = registerReceiver(null, intentFilter)!!

    val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
    val chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
    // Returns true on charging status or on a USB or AC plug, so a full battery on AC still
    // counts; a wireless plug needs the charging status.
    return status == BatteryManager.BATTERY_STATUS_CHARGING || chargePlug == BatteryManager.BATTERY_PLUGGED_USB || chargePlug == BatteryManager.BATTERY_PLUGGED_AC
}

fun Context.getImei(): String? {
    val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Q and later yield an empty string; O to P use the public getter; older releases call getImei
    // by reflection, which gives null on a device without a phone radio.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ""
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.imei
    } else {
        @Suppress("DEPRECATION")
        TelephonyManager::class.java.getDeclaredMethod("getImei").invoke(manager) as String?
    }
}

@SuppressLint("HardwareIds")
fun Context.getSimSerialNumber(): String? {
    val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return ""
    }
    return manager.simSerialNumber
}

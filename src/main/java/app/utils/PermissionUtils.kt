/*
 * Wraps Android runtime permission checks and requests for location and external storage, and
 * records request history in KeyValueStore. canRequestAgain and markRequested share one time key
 * per permission. A caller checks canRequestAgain, requests, then calls markRequested to hold off
 * the next prompt for a day. Separate boolean flags record whether location or storage was ever
 * requested.
 */
package app.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.storage.KeyValueStore
import app.time.TimeProvider

/**
 * 权限工具类
 * 提供权限检查和权限请求的使用频率限制功能
 */
object PermissionUtils {

    // 权限常量
    const val PERMISSION_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Checked only below Android 11, because from R on hasStoragePermission skips it.
     */
    const val PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

    // KeyValueStore 存储键
    const val KEY_LAST_REQUESTED_FORMAT = "key_last_requested_%s_time"
    /**
     * These boolean flags are separate from the timestamp keys and ignore the day limit.
     */
    const val KEY_LOC_REQUESTED = "key_loc_requested"
    const val KEY_SD_REQUESTED = "key_sd_requested"

    // 权限请求间隔时间：24小时（毫秒）
    const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000

    // 权限请求码
    const val REQUEST_CODE_LOCATION = 17

    // ==================== 定位权限相关 ====================

    /**
     * 检查是否有定位权限
     */
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            PERMISSION_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * 检查是否需要显示定位权限说明
     */
    fun shouldShowLocationRationale(activity: Activity): Boolean =
        shouldShowRationale(activity, PERMISSION_LOCATION)

    /**
     * 检查是否需要显示 SD卡权限说明对话框
     */
    fun shouldShowStorageRationale(activity: Activity): Boolean =
        shouldShowRationale(activity, PERMISSION_STORAGE)

    /**
     * 请求定位权限
     */
    fun requestLocation(activity: Activity) {
        // The result reaches the activity's onRequestPermissionsResult with request code 17, which
        // the handler must match.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(PERMISSION_LOCATION),
            REQUEST_CODE_LOCATION,
        )
    }

    // ==================== SD卡权限相关 ====================

    /**
     * 检查是否有SD卡写权限
     */
    fun hasStoragePermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 直接返回 true
            true
        } else {
            // Below Android 11 this and hasStorageAccess test the same grant. From R on this
            // returns true, while hasStorageAccess asks for all-files access.
            ContextCompat.checkSelfPermission(
                context,
                PERMISSION_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * 检查是否有SD卡真实访问权限
     */
    fun hasStorageAccess(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 检查是否有 MANAGE_EXTERNAL_STORAGE 权限
            Environment.isExternalStorageManager()
        } else {
            // Android 10 及以下检查 WRITE_EXTERNAL_STORAGE
            ContextCompat.checkSelfPermission(
                context,
                PERMISSION_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
        }

    // ==================== 权限请求频率控制 ====================

    /**
     * 检查是否可以再次请求权限（判断距离上次请求是否超过24小时）
     * @param permission 权限字符串
     * @return true 表示可以请求，false 表示不能请求
     */
    fun canRequestAgain(permission: String): Boolean {
        // This and markRequested both read TimeProvider, so the stored and current times come from
        // one clock.
        val currentTime = TimeProvider.currentTimeMillis()
        // The key holds the full permission name, for example
        // key_last_requested_android.permission.ACCESS_FINE_LOCATION_time, so each permission
        // keeps its own time.
        val lastRequestTime = KeyValueStore.get().getLong(
            KEY_LAST_REQUESTED_FORMAT.format(permission),
            0L,
        )
        // A key never stored reads 0, so the first check passes; after a request stored at
        // 1,000,000 ms, the next is allowed from 87,400,000 ms.
        return currentTime - lastRequestTime >= ONE_DAY_MILLIS
    }

    /**
     * 标记权限已请求
     * @param permission 权限字符串
     */
    fun markRequested(permission: String) {
        // Overwrites any earlier time, which restarts the 24-hour wait.
        KeyValueStore.get().putLong(
            KEY_LAST_REQUESTED_FORMAT.format(permission),
            TimeProvider.currentTimeMillis(),
        )
    }

    // ==================== 权限请求标记 ====================

    /**
     * 检查是否已经请求过定位权限
     */
    fun hasLocationRequested() = KeyValueStore.get().getBoolean(KEY_LOC_REQUESTED, false)

    /**
     * 检查是否已经请求过SD卡权限
     */
    fun hasSdRequested() = KeyValueStore.get().getBoolean(KEY_SD_REQUESTED, false)

    /**
     * 标记已请求定位权限
     */
    fun markLocationRequested() {
        // Sets only the flag and leaves the timestamp that canRequestAgain reads unchanged.
        KeyValueStore.get().putBoolean(KEY_LOC_REQUESTED, true)
    }

    // ==================== 工具方法 ====================

    /**
     * 检查是否应该显示权限说明
     * @param activity Activity 实例
     * @param permission 权限字符串
     * @return true 表示应该显示权限说明，false 表示不应该显示
     */
    fun shouldShowRationale(activity: Activity, permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}

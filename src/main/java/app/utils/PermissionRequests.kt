/*
 * Wraps the Activity Result API. A register call on an activity or fragment returns a launcher
 * that passes the grant result to a callback, and the request calls use that launcher to ask for
 * fine location or storage write permission.
 */
package app.utils

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

private fun handleLocationResult(callback: (Boolean) -> Unit, result: Boolean) = callback(result)

private fun handleStorageResult(callback: (Boolean) -> Unit, result: Boolean) = callback(result)

fun ActivityResultLauncher<String>.requestLocationPermission() = this.launch(Manifest.permission.ACCESS_FINE_LOCATION)

fun ActivityResultLauncher<String>.requestStoragePermission() = this.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Both result handlers only forward the flag, so either launcher works with either request call.
 */
fun AppCompatActivity.registerPermissionForActivity(callback: (Boolean) -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { handleStorageResult(callback, it) }

fun Fragment.registerPermissionForFragment(callback: (Boolean) -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { handleLocationResult(callback, it) }

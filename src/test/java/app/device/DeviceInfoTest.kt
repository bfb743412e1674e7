/*
 * Checks helpers of app.device on Robolectric: which enabled accessibility services are kept,
 * getImei on an older SDK, and that SdkInitializer.initSdk returns false for the given arguments.
 */
package app.device

import android.Manifest
import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {
    @Test
    fun enabledAccessibilityServicesAreTheInstalledPackagesOfWellFormedEntries() {
        val app = RuntimeEnvironment.getApplication()
        // Only com.a and com.b are installed; com.gone is not.
        for (name in listOf("com.a", "com.b")) shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name })
        val key = Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        // Entries are separated by colons as package/service; the malformed entries and the
        // uninstalled com.gone are left out, and order is kept.
        Settings.Secure.putString(app.contentResolver, key, "com.a/.S:bad:/x:com.gone/.U:com.b/.T")
        assertEquals(listOf("com.a", "com.b"), app.getEnabledAccessibilityServices().map { it.packageName })
        // With the setting removed, the list is empty and not null.
        Settings.Secure.putString(app.contentResolver, key, null)
        assertEquals(0, app.getEnabledAccessibilityServices().size)
    }

    @Test
    fun imeiBeforeOIsNullOnADeviceWithoutAPhoneRadio() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is set to API 25, below O, to reach the older branch, and it is put back in
        // finally because the field is static and outlives this test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
        try {
            assertNull(app.getImei())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun sdkIsNotInitializedWithoutAnAppId() {
        assertFalse(app.sdk.init.SdkInitializer.initSdk(RuntimeEnvironment.getApplication(), "app"))
    }
}

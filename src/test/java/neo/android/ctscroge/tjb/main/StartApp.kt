package neo.android.ctscroge.tjb.main

import DalriVio.FragmentHostActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import api.ApiClient
import app.storage.MmkvKeyValueStore
import com.chargeturbo.fastsf.R
import com.tencent.mmkv.MMKV
import java.io.File
import java.net.URI
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import server.BackendServer

/**
 * Starts the program as a user would: `mvn -B -q test -Dtest=StartApp [-Dstart.screen=<tab code, activity or fragment class>]
 * [-Dstart.flag=on]`. Agrees to the privacy dialog, opens the screen, prints its texts and saves target/start-<screen>.png.
 * Its name is outside surefire's test patterns, so a plain `mvn test` never runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        ShadowChoreographer.setPaused(true) // frames follow the clock, so endless animations (home) let it move on
        // On the port the app's addresses name (api_base_url's, or api.base.url's), so its pages, covers and sounds reach it.
        val server = BackendServer(URI(ApiClient.baseUrl).port).start()
        // The phone's battery state, which Android always holds as a sticky broadcast.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        // The remote feature switch, as the app's store holds it once started.
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv_fl")
        MmkvKeyValueStore(MMKV.mmkvWithID("bw_kv", MMKV.MULTI_PROCESS_MODE))
            .putBoolean("flag_enabled", System.getProperty("start.flag") == "on")
        // The manifest's start-up provider, which Android creates as the process starts (it starts the process lifecycle).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val privacy = (main.supportFragmentManager.findFragmentByTag("privacy") as DialogFragment).requireDialog()
        show("privacy", privacy.window!!.decorView)
        privacy.findViewById<CheckBox>(R.id.agree_check_box)!!.isChecked = true
        privacy.findViewById<View>(R.id.confirm_button)!!.performClick()
        settle()
        val screen = System.getProperty("start.screen").orEmpty()
        val shown: Activity = if (screen.contains('.')) {
            // An activity opens as itself, a fragment in the fragment host, as the Mine rows open them.
            val screenClass = Class.forName(screen)
            if (Fragment::class.java.isAssignableFrom(screenClass)) FragmentHostActivity.start(main, screenClass, screenClass.simpleName)
            else main.startActivity(Intent(main, screenClass))
            val intent = shadowOf(main).nextStartedActivity
            Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        } else main.also { if (screen.isNotEmpty()) it.selectTab(screen) }
        settle()
        show(screen.ifEmpty { "main" }, shown.window.decorView)
        server.stop()
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(250) // real time for the stand-in's answers (covers) to arrive
    }

    private fun show(name: String, root: View) {
        println("== $name")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView) (view.text.ifBlank { view.hint ?: "" }).let { if (it.isNotBlank()) println(it) }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

/*
 * Checks under Robolectric that ResidentStarter starts ResidentNotificationService only when the
 * notification switch is on, and that the created service runs in the foreground with an ongoing
 * notification on a high-importance, silent channel. The notification's buttons are clicked on
 * views built from its RemoteViews, and each intent they send is taken from the application's
 * started-service queue and passed back into the service. That queue is read one entry at a time,
 * so the assertions depend on the order of the starts.
 */
package resident.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import app.norvera.ResourceIds
import app.utils.AppContextHolder
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.state.SwitchSettings

@RunWith(RobolectricTestRunner::class)
class ResidentNotificationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() = AppContextHolder.init(app)

    @Test
    fun starterFollowsTheNotificationSwitch() {
        SwitchSettings.setNotificationSwitch(false)
        ResidentStarter.start(app)
        // With the switch off, no service may be queued, so nextStartedService gives null here.
        assertNull(shadowOf(app).nextStartedService)
        SwitchSettings.setNotificationSwitch(true)
        ResidentStarter.start(app)
        assertEquals(ResidentNotificationService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun ongoingNotificationWhoseButtonsEachDoTheirOwnWork() {
        val controller = Robolectric.buildService(ResidentNotificationService::class.java).create()
        val service = shadowOf(controller.get())
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("sasfakjdncadvn")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertNull(channel.sound)
        val notification = service.lastForegroundNotification
        assertEquals(0x17df, service.lastForegroundNotificationId)
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        val launcher = ComponentName(app, MainActivity::class.java)
        // Builds real views from the notification's RemoteViews under a throwaway parent, so their
        // buttons can be found and clicked.
        val views = notification.contentView.apply(app, FrameLayout(app))
        fun click(id: Int): Intent {
            views.findViewById<View>(id)!!.performClick()
            // The clicked button's intent is expected as the next started service; feeding it to
            // startCommand makes the service handle it before the intent is returned for the
            // caller's assertions.
            return shadowOf(app).nextStartedService.also { controller.withIntent(it).startCommand(0, 1) }
        }

        val launch = click(ResourceIds.Id.resident_launch)
        assertEquals("launch", launch.getStringExtra("resident_action"))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(launcher, opened.component)
        assertEquals("fore_notification", opened.getStringExtra("distribution"))
        assertNull(shadowOf(app).nextStartedService.getStringExtra("resident_action")) // ResidentStarter keeps it up
        assertFalse(service.isForegroundStopped)

        // Closing must end the foreground state and also remove the notification, so both checks
        // follow.
        val close = click(ResourceIds.Id.resident_close)
        assertEquals("close_notification", close.getStringExtra("resident_action"))
        assertTrue(service.isForegroundStopped)
        assertFalse(service.isLastForegroundNotificationAttached)
    }
}

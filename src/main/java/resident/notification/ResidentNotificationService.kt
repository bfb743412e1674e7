/*
 * Runs a foreground service whose custom notification has launch and close buttons, and both
 * buttons route back into this same service. onCreate registers the channel on Android 8 and
 * later, builds the RemoteViews, and calls startForeground once. Each later button tap arrives in
 * onStartCommand as an intent whose resident_action extra picks the branch: launch tracks and
 * starts two other components, and close removes the notification.
 */
package resident.notification

import app.norvera.ResourceIds
import analytics.AnalyticsTracker
import starter.ForegroundStarter
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

class ResidentNotificationService : BaseNotificationService() {
  override fun onCreate() {
    super.onCreate()
    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    val builder = createNotificationBuilder()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.createNotificationChannel(createNotificationChannel())
    }
    builder.run {
      setSmallIcon(ResourceIds.drawable.icon)
      val remoteViews = RemoteViews(packageName, ResourceIds.Layout.resident_notification).apply {
        val residentNotificationIntent = Intent(this@ResidentNotificationService, ResidentNotificationService::class.java).apply {
          putExtra("resident_action", "launch")
        }
        // Android 12 and later require an explicit mutability flag
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          PendingIntent.FLAG_IMMUTABLE
        } else {
          PendingIntent.FLAG_UPDATE_CURRENT
        }
        val closeNotificationIntent = Intent(this@ResidentNotificationService, ResidentNotificationService::class.java).apply {
          putExtra("resident_action", "close_notification")
        }
        // Request codes 1 and 2 keep the two PendingIntents apart. Both intents target the same
        // component and differ only in extras, which PendingIntent matching ignores, so a shared
        // code would make the close button reuse the launch intent.
        setOnClickPendingIntent(
          ResourceIds.Id.resident_launch,
          PendingIntent.getService(
            this@ResidentNotificationService, 1, residentNotificationIntent, flag
          )
        )
        setOnClickPendingIntent(
          ResourceIds.Id.resident_close,
          PendingIntent.getService(
            this@ResidentNotificationService, 2, closeNotificationIntent, flag
          )
        )
      }
      setContent(remoteViews)
      startForeground(getNotificationId(), build())
      AnalyticsTracker.track("start_fore_notification")
    }
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // A null intent, a missing extra or an unknown action matches neither branch and only reaches
    // the superclass call.
    when (intent?.getStringExtra("resident_action")) {
      "launch" -> {
        AnalyticsTracker.track("fore_notification")
        ResidentStarter.start(this)
        ForegroundStarter.start(this, "fore_notification")
      }
      "close_notification" -> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
          stopForeground(true)
        }
        AnalyticsTracker.track("close_fore_notification")
      }
    }
    return super.onStartCommand(intent, flags, startId)
  }
}

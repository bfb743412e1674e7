/*
 * Builds the channel and the notification builder that subclasses use for a silent, persistent,
 * high-priority notification. The three open getters feed both factories, so overriding the
 * channel ID changes the channel and the builder together. The channel must be registered before a
 * notification built on it is posted.
 */
package resident.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService

open class BaseNotificationService : LifecycleService() {
  open fun getChannelId() = "sasfakjdncadvn"

  open fun getChannelName() = "system_notification_channel"

  open fun getNotificationId() = 0x17df

  @RequiresApi(Build.VERSION_CODES.O)
  fun createNotificationChannel(): NotificationChannel {
    // IMPORTANCE_HIGH is the channel's limit; on Android 8 and later it, not the builder's
    // PRIORITY_MAX, decides how prominently the notification shows.
    return NotificationChannel(getChannelId(), getChannelName(), NotificationManager.IMPORTANCE_HIGH).apply {
      description = ""
      vibrationPattern = longArrayOf(0)
      setSound(null, null)
      enableVibration(true)
    }
  }

  fun createNotificationBuilder(): NotificationCompat.Builder {
    return NotificationCompat.Builder(this, getChannelId()).apply {
      setPriority(NotificationCompat.PRIORITY_MAX)
      setOngoing(true)
      setGroupSummary(false)
      setAutoCancel(false)
      setVibrate(longArrayOf(0))
      setSound(null)
    }
  }
}

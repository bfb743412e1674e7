/*
 * Manages one repeating event through the Calendar provider. Its event id is kept in
 * KeyValueStore, with -1 meaning none. enable(true) inserts the event into the first calendar the
 * provider returns, adds a reminder row alerting at the event's start, then stores the id.
 * enable(false) deletes that event and resets the id. Callers check or request the read and write
 * calendar permissions before calling enable.
 */
package app.calendar

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.storage.KeyValueStore
import app.time.TimeProvider
import app.utils.DateUtils
import com.chargeturbo.fastsf.R
import java.util.TimeZone

/** A daily reminder in the user's calendar, at 20:00, kept at most once. */
object CalendarHelper {
    private const val KEY_EVENT_ID = "calendar_reminder_event_id"
    private val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    fun hasCalendarPermission(activity: Activity?): Boolean =
        activity != null && permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    fun requestCalendarPermission(activity: Activity?) {
        // Uses request code 1; the answer arrives at the activity's onRequestPermissionsResult.
        activity?.let { ActivityCompat.requestPermissions(it, permissions, 1) }
    }

    /** Adds the reminder ([on]) or removes it; a device without a calendar gets none. */
    fun enable(activity: Activity?, on: Boolean) {
        val resolver = activity?.contentResolver ?: return
        val saved = KeyValueStore.get().getLong(KEY_EVENT_ID, -1L)
        if (!on) {
            // The id is reset even when nothing was saved or the delete removed no row.
            if (saved >= 0) resolver.delete(ContentUris.withAppendedId(Events.CONTENT_URI, saved), null, null)
            KeyValueStore.get().putLong(KEY_EVENT_ID, -1L)
            return
        }
        // A saved id counts as an existing event, so enabling twice adds nothing. The id is not
        // checked against the calendar.
        if (saved >= 0) return
        // Takes the first calendar row returned. No calendar, or a null cursor, ends the call
        // without an event.
        val calendarId = resolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return
        val event = ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, activity.getString(R.string.home_calendar_reminder))
            // 20 * 60 * 60 * 1000 is 72,000,000 ms, which is 20 hours after the start of the day
            // that DateUtils gives.
            put(Events.DTSTART, DateUtils.startOfDay(TimeProvider.currentTimeMillis()) + 20 * 60 * 60 * 1000)
            // A recurring event is given a DURATION, here ten minutes, instead of an end time.
            put(Events.DURATION, "PT10M")
            put(Events.RRULE, "FREQ=DAILY")
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(Events.HAS_ALARM, 1)
        }
        val eventId = resolver.insert(Events.CONTENT_URI, event)?.let(ContentUris::parseId) ?: return
        resolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
            put(Reminders.EVENT_ID, eventId)
            // Zero minutes, so the alert fires at the event's start.
            put(Reminders.MINUTES, 0)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        })
        // Stored only once the event insert succeeded. A failed insert leaves -1, so a later call
        // tries again.
        KeyValueStore.get().putLong(KEY_EVENT_ID, eventId)
    }
}

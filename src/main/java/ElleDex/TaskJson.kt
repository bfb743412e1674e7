/*
 * Converts TaskItem to and from a JSONObject, using the same ten snake_case keys in both
 * directions.
 */
package ElleDex

import org.json.JSONException
import org.json.JSONObject

fun parseTask(json: String?) =
    try {
        // A null json becomes "", which JSONObject rejects with JSONException, so parseTask
        // returns null.
        JSONObject(json ?: "").let {
            // The opt getters give 0, false or "" for a missing or mistyped key instead of
            // throwing.
            TaskItem(
                id = it.optInt("id"),
                day = it.optInt("day"),
                dayMode = it.optInt("day_mode"),
                lockStatus = it.optBoolean("lock_status"),
                taskType = it.optInt("task_type"),
                taskName = it.optString("task_name"),
                taskProgressTotal = it.optInt("task_progress_total"),
                taskProgressCurrent = it.optInt("task_progress_current"),
                taskReceive = it.optBoolean("task_receive"),
                taskReward = it.optInt("task_reward")
            )
        }
    } catch (e: JSONException) {
        // Only text that is not a JSON object reaches here; "{}" still yields a TaskItem of
        // defaults.
        null
    }


fun TaskItem.toJson(): JSONObject = JSONObject().apply {
    put("id", id)
    put("day", day)
    put("day_mode", dayMode)
    put("lock_status", lockStatus)
    put("task_type", taskType)
    put("task_name", taskName)
    put("task_progress_total", taskProgressTotal)
    put("task_progress_current", taskProgressCurrent)
    put("task_receive", taskReceive)
    put("task_reward", taskReward)
}

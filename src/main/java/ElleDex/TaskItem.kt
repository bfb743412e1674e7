package ElleDex

/** One task of the daily task list, as parseTask reads it. */
data class TaskItem(
    val id: Int,
    val day: Int,
    val dayMode: Int,
    val lockStatus: Boolean,
    val taskType: Int,
    val taskName: String,
    val taskProgressTotal: Int,
    val taskProgressCurrent: Int,
    val taskReceive: Boolean,
    val taskReward: Int
)

package app.task

/** Coins a task pays, by how many tasks are already done: the first pay most, then a floor. */
class TaskConfig(private val rewards: IntArray) {
    fun getReward(completeTaskNum: Int) = rewards[completeTaskNum.coerceIn(0, rewards.lastIndex)]

    companion object {
        @JvmStatic
        val instance = TaskConfig(intArrayOf(3000, 2000, 1000, 500, 300, 100))
    }
}

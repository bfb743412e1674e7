/*
 * Holds a user's immutable fields. Its builder changes only taskGold, by copying.
 */
package app.user

data class UserInfo(val nickname: String, val openid: String, val taskGold: Int) {
    fun toBuilder() = Builder(this)

    class Builder(private var info: UserInfo) {
        fun setTaskGold(taskGold: Int) = apply { info = info.copy(taskGold = taskGold) }
        fun build() = info
    }
}

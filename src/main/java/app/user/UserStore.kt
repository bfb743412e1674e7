package app.user

import kotlinx.coroutines.flow.MutableStateFlow

object UserStore {
    /** The signed-in user's openid, or "" before one is known. */
    @JvmStatic
    fun getUserID(): String = UserInfoHolder.userInfo.value?.openid ?: ""

    object UserInfoHolder {
        @JvmStatic
        val userInfo = MutableStateFlow<UserInfo?>(null)
    }
}

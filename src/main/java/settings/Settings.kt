package settings

import app.user.UserStore

object Settings {
    /** Signed in once the user's openid is known. */
    fun isLogin(): Boolean = UserStore.getUserID().isNotEmpty()
}

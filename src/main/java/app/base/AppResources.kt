package app.base

import app.utils.AppContextHolder

object AppResources {
    @JvmStatic
    fun getString(id: Int): String = AppContextHolder.context.getString(id)
}

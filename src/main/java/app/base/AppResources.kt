/*
 * Resolves string resources through AppContextHolder's context, so callers need no context of
 * their own.
 */
package app.base

import androidx.annotation.StringRes
import app.utils.AppContextHolder

object AppResources {
    @JvmStatic
    fun getString(@StringRes id: Int): String = AppContextHolder.context.getString(id)
}

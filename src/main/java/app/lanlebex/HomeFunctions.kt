/*
 * Supplies the fixed list of two functions, each pairing a functionName key with icon, title and
 * description resource ids.
 */
package app.lanlebex

import app.norvera.ResourceIds

object HomeFunctions {
    fun getHomeFunctions(): MutableList<HomeFunction> {
        // Each call returns a new mutable list, so callers may edit it freely.
        return mutableListOf(
            HomeFunction(
                functionName = "c_b_c_s",
                ResourceIds.drawable.icon_cbcs,
                ResourceIds.string.title_c_b_c_s,
                ResourceIds.string.desc_c_b_c_s
            ),

            HomeFunction(
                functionName = "d_info",
                ResourceIds.drawable.icon_d_info,
                ResourceIds.string.title_d_info,
                ResourceIds.string.desc_d_info
            )
        )
    }
}

package com.b.w.ad.topon.customadapter

import com.anythink.network.gdt.GDTATInitManager
import com.qq.e.comm.constants.LoadAdParams

object GdtInitHelper {
    fun getInitManager(): GDTATInitManager = GDTATInitManager.getInstance()

    /** The server's extras go along with the GDT request as pass-through values. */
    fun buildLoadAdParams(serverExtra: Map<String, Any>): LoadAdParams =
        LoadAdParams().apply { setPassThroughInfo(serverExtra.mapValues { it.value.toString() }) }
}

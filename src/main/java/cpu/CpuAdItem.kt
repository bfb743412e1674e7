package cpu

import com.baidu.mobads.sdk.api.IBasicCPUData

/** A feed row's content-SDK item. */
class CpuAdItem(val data: IBasicCPUData)

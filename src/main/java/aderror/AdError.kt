// Stand-in for the ad service: a show error.
package aderror

open class AdError(val code: Int = -1, val message: String? = null)

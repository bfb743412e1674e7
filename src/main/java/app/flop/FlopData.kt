/*
 * Holds a mutable flopped flag, its animation status, and an optional Animator that defaults to
 * null.
 */
package app.flop

import android.animation.Animator

data class FlopData(
    var flopped: Boolean,
    var flopAnimStatus: FlopAnimStatus,
    var flopAnim: Animator? = null
)

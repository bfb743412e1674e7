package anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

object HandAnimator {
    /** A tapping hand, repeated until cancelled; the wave, if any, spreads and fades with each tap. */
    fun create(hand: View, wave: View? = null): Animator = AnimatorSet().apply {
        val taps = listOf(View.SCALE_X, View.SCALE_Y).map { loop(ObjectAnimator.ofFloat(hand, it, 1f, 0.85f, 1f)) }
        val waves = wave?.let { w ->
            listOf(View.SCALE_X, View.SCALE_Y).map { loop(ObjectAnimator.ofFloat(w, it, 0.5f, 1.5f)) } +
                loop(ObjectAnimator.ofFloat(w, View.ALPHA, 1f, 0f))
        }.orEmpty()
        playTogether(taps + waves)
        duration = 800
    }

    /** The layer pops in once, scaling up from half size while fading in. */
    fun layerAnimator(layer: View): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(layer, View.SCALE_X, 0.5f, 1f),
            ObjectAnimator.ofFloat(layer, View.SCALE_Y, 0.5f, 1f),
            ObjectAnimator.ofFloat(layer, View.ALPHA, 0f, 1f)
        )
        duration = 400
    }

    private fun loop(animator: ObjectAnimator) = animator.apply { repeatCount = ValueAnimator.INFINITE }
}

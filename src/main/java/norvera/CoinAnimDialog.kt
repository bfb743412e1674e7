/*
 * Plays the coin_anim.json Lottie animation once and dismisses the dialog when it ends, with 0
 * given as the dim amount.
 */
package norvera

import DalriVio.BaseBindingDialogFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.soldemex.CoinAnimBinding

/** Plays the coin animation once over the screen, then closes. */
class CoinAnimDialog : BaseBindingDialogFragment<CoinAnimBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = CoinAnimBinding.inflate(inflater, container, false)

    override fun getDimAmount() = 0f

    override fun setupViews() {
        binding.lottieCoinAnim.setAnimation("coin_anim.json")
        // The listener is added before playback starts so that the end is never missed.
        // dismissAllowingStateLoss also works if the host's state is already saved.
        binding.lottieCoinAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = dismissAllowingStateLoss()
        })
        binding.lottieCoinAnim.playAnimation()
    }
}

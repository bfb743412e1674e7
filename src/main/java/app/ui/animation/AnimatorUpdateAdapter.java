/*
 * Bridges a platform ValueAnimator to an AndroidX ViewPropertyAnimatorUpdateListener: on each
 * frame update it calls the stored listener with the view fixed at construction. The animator
 * argument is ignored, so the listener sees only the view and must read any progress itself.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener listener;
    public final View view;

    public AnimatorUpdateAdapter(final ViewPropertyAnimatorUpdateListener listener, final View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        this.listener.onAnimationUpdate(this.view);
    }
}

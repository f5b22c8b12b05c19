/*
 * Hides a view once its animation ends.
 */
package app.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean showAtStart;
    public final View target;

    public VisibilityAnimatorListener(View target) {
        // The only constructor fixes this to false, so the start branch never runs and only the
        // hide at the end applies.
        this.showAtStart = false;
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (!showAtStart) {
            // 8 is View.GONE, so the view also stops taking up layout space.
            target.setVisibility(8);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        if (showAtStart) {
            // 0 is View.VISIBLE.
            target.setVisibility(0);
        }
        super.onAnimationStart(animator);
    }
}

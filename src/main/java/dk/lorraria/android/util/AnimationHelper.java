package dk.lorraria.android.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helper for creating silky smooth animations.
 */
class AnimationHelper {

    /**
     * Animates the specified view "downwards". It becomes visible, displacing any views below it.
     *
     * @param v the view.
     */
    public static void expand(View v) {
        // The view must be visible before the animation starts, so each frame's height change
        // takes part in layout.
        v.setVisibility(View.VISIBLE);
        // Measuring with UNSPECIFIED in both directions gives the view's natural height, free of
        // any parent limit. A view that was GONE has never been laid out, so getHeight() would be
        // 0 and there would be nothing to expand to.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ValueAnimator animator = slideAnimator(v, 0, v.getMeasuredHeight());
        animator.start();
    }

    /**
     * Animates the specified view "upwards". It becomes invisible, pulling any views below it along with it.
     *
     * @param v the view.
     */
    public static void collapse(View v) {
        ValueAnimator animator = slideAnimator(v, v.getHeight(), 0);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only when the animation ends. Cancel does nothing, so a cancelled collapse
                // leaves the view visible at whatever height it reached.
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Returns an Animator that animates the height of the specified View between the specified start and end heights.
     *
     * @param v         the View to animate.
     * @param startInt  the initial height.
     * @param endValue  the final height.
     * @return the Animator.
     */
    private static ValueAnimator slideAnimator(View v, int startInt, int endValue) {
        ValueAnimator animator = ValueAnimator.ofInt(startInt, endValue);
        animator.addUpdateListener(val -> {
            // Update Height
            int value = (Integer) val.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            // Setting the layout params again on every frame triggers a new layout, so views below
            // move along with the changing height.
            layoutParams.height = value;
            v.setLayoutParams(layoutParams);
        });
        return animator;
    }
}

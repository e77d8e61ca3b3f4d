/*
 * Dispatches on kind among four actions. Kind 0 reports BEGIN EXCLUSIVE TRANSACTION to the query
 * callback, kind 2 invokes a function, and any kind above 2 expires a creative factory's timeout.
 * Kind 1 builds a grow set that fades in the search bar's text and secondary menu item, and stores
 * it on the bar's animation helper. That set is then handed to the center view's animation, passed
 * to the listener of a center view fade sequence, or, with no center view, started at once.
 */
package androidx.room

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.animation.AnimatableView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.search.SearchBar
import com.google.android.material.search.a_2
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.rendering.loading.CreativeFactory
import views.LoginResultHandler
import views.StatusConfirmButtonClickListener

public class MultiActionTask(val target: Any, val kind: Int) : Runnable {

    override public fun run() {
        when (kind) {
            0 -> (target as QueryInterceptorDatabase).queryCallback.onQuery("BEGIN EXCLUSIVE TRANSACTION", emptyList())
            1 -> with(target as SearchBar) {
                val searchBarAnimationHelper = b0

                searchBarAnimationHelper.a.forEach { it.onAnimationStart() }

                val textView = textView
                val centerView = centerView
                val menuItemView = ToolbarUtils.getSecondaryActionMenuItemView(this)

                // Fades in the text and the secondary action menu item
                val growAnimatorSet = AnimatorSet().apply {
                    // The text stays hidden for 250 ms; with its 250 ms duration it reaches full
                    // opacity 500 ms after the set starts.
                    startDelay = 250
                }

                val loadingLabelAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                    addUpdateListener(MultiViewUpdateListener.alphaListener(textView))
                    interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                    duration = 250L
                }

                growAnimatorSet.play(loadingLabelAnimator)

                // The secondary menu item may be absent, in which case the set animates the text
                // alone.
                menuItemView?.let {
                    val menuAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                        addUpdateListener(MultiViewUpdateListener.alphaListener(menuItemView))
                        interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                        duration = 250L
                    }

                    growAnimatorSet.play(menuAnimator)
                }

                growAnimatorSet.addListener(a_2(searchBarAnimationHelper))

                searchBarAnimationHelper.d = growAnimatorSet

                // Text and menu item are zeroed before anything starts, so they don't show at full
                // opacity during the 250 ms start delay.
                textView.alpha = 0F

                menuItemView?.alpha = 0F

                // Three cases. An AnimatableView center view runs its own animation and receives
                // the grow set. Any other center view gets a fade-in then fade-out sequence. With
                // no center view, the grow set starts immediately.
                if (centerView is AnimatableView) {
                    (centerView as AnimatableView).startAnimation(StatusConfirmButtonClickListener(growAnimatorSet))
                } else if (centerView != null) {
                    // The center view fades in and out before the grow set starts
                    centerView.alpha = 0F
                    // The view is forced VISIBLE so the alpha fade can actually be seen.
                    centerView.visibility = View.VISIBLE

                    val fadeAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                        addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                        interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                        // With the helper's h set, the fade-in waits 500 ms and lasts 250 ms;
                        // otherwise both are 0 and the view appears at once.
                        duration = if (searchBarAnimationHelper.h) 250L else 0L
                        startDelay = if (searchBarAnimationHelper.h) 500L else 0L
                    }

                    val collapseAnimator = ValueAnimator.ofFloat(1F, 0F).apply {
                        addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                        interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                        duration = 250
                        // Played after the fade-in, this waits 750 ms and then fades out over 250
                        // ms. With h set, the view is hidden again at 500+250+750+250 = 1750 ms;
                        // without it, at 1000 ms.
                        startDelay = 750
                    }

                    with(AnimatorSet()) {
                        playSequentially(fadeAnimator, collapseAnimator)
                        searchBarAnimationHelper.e = this
                        // In this branch the grow set is not started here; it is only passed to
                        // the listener along with the center view.
                        addListener(LoginResultHandler(centerView, growAnimatorSet))
                        start()
                    }

                } else {
                    growAnimatorSet.start()
                }
            }
            // The function's return value is ignored.
            2 -> (target as Function0<*>).invoke()
            else -> with(target as CreativeFactory) {
                // A timeout firing after the FINISHED state changes nothing and reports no
                // failure.
                if (g != CreativeFactory.TimeoutState.FINISHED) {
                    // The state becomes EXPIRED before the failure callback runs, so the callback
                    // and later checks see the expired state.
                    g = CreativeFactory.TimeoutState.EXPIRED
                    val e = AdException("SDK internal error", "Creative factory Timeout")
                    d.onFailure(e)
                }
            }
        }
    }
}

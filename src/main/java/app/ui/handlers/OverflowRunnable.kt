/*
 * For kind 0, shifts children between containers f and g of a b_2 target. It first gathers all of
 * g's children except its last into the front of f. It then compares the b_2.d values of view i
 * and of f's children, leaving out f's last child, against a's width minus its horizontal padding.
 * If the total is too large, k is shown and leading children move back into g until the total
 * fits. Otherwise, if h is visible, q is cancelled and r is started. Any other kind runs the
 * player's unMute JavaScript.
 */
package app.ui.handlers

import android.view.View
import com.google.android.exoplayer2.ui.b_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class OverflowRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as b_2
                val moreView = view.f
                // Nothing happens unless both f and g are set.
                if (moreView != null && view.g != null) {
                    var availableWidth = view.a.width - view.a.paddingLeft - view.a.paddingRight
                    val children = view.g
                    // Move all overflowed children except the last one back to the front of the main row
                    while (children.childCount > 1) {
                        // Taking index count-2 on each pass and inserting it at 0 keeps the order.
                        // For example, if g holds [A,B,C,Z], it moves C, then B, then A, so f
                        // starts with [A,B,C] and g keeps only Z.
                        val index = children.childCount - 2
                        val child = children.getChildAt(index)
                        children.removeViewAt(index)
                        moreView.addView(child, 0)
                    }
                    view.k?.setVisibility(View.GONE)

                    // The last child of f is left out here and also in the loop below.
                    var totalWidth = b_2.d(view.i)
                    for (i in 0 until moreView.childCount - 1) {
                        totalWidth += b_2.d(moreView.getChildAt(i))
                    }
                    if (totalWidth > availableWidth) {
                        // Once k is visible, its own b_2.d value is added to the total, so more
                        // children may have to move.
                        view.k?.let {
                            it.setVisibility(View.VISIBLE)
                            totalWidth += b_2.d(it)
                        }
                        // Collect leading children until the rest fits
                        val overflowViews = ArrayList<View?>()
                        for (i in 0 until moreView.childCount - 1) {
                            val child = moreView.getChildAt(i)
                            // The value is subtracted before the check, so at least one child
                            // moves whenever f has two or more children. For example, with a limit
                            // of 100 and a total of 130, moving children worth 20 and 20 gives 90,
                            // and the loop stops.
                            totalWidth -= b_2.d(child)
                            overflowViews.add(child)
                            if (totalWidth <= availableWidth) {
                                break
                            }
                        }
                        // This is empty when f has only its last child.
                        if (!overflowViews.isEmpty()) {
                            moreView.removeViews(0, overflowViews.size)
                            for (i in overflowViews.indices) {
                                // Inserting at childCount-1 keeps g's original last child at the
                                // end and keeps the moved views in order.
                                children.addView(overflowViews.get(i), children.getChildCount() - 1)
                            }
                        }
                    } else {
                        val scrollView = view.h
                        if (scrollView != null && scrollView.getVisibility() == View.VISIBLE) {
                            val runningAnimation = view.r.isStarted
                            // If r is already started, nothing changes.
                            if (!runningAnimation) {
                                view.q.cancel()
                                view.r.start()
                            }
                        }
                    }
                }
            }
            else -> (target as WebViewYouTubePlayer).loadUrl("javascript:unMute()")
        }
    }
}

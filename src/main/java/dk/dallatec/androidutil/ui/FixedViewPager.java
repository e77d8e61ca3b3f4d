/*
 * Wraps ViewPager so exceptions from fake drags and touch interception are discarded instead of
 * propagating to the caller.
 */
package dk.dallatec.androidutil.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Replacement for {@link ViewPager} that swallows exceptions thrown inside that class
 * during fake drags and touch interception.
 */
public class FixedViewPager extends ViewPager {
    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void endFakeDrag() {
        // Any exception during the drag end is dropped silently.
        try {
            super.endFakeDrag();
        } catch (Exception e) {
        }
    }

    @Override
    public void fakeDragBy(float xOffset) {
        try {
            super.fakeDragBy(xOffset);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
        }

        // Reached only after an exception; the touch is then not intercepted, leaving it to the
        // child views.
        return false;
    }
}

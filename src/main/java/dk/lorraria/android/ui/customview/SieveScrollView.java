/*
 * A scroll view that leaves touches alone inside registered child "hole" views.
 * onInterceptTouchEvent checks the touch point against each hole's current bounds, converted into
 * this view's coordinates via window locations, and declines to intercept when the point falls
 * inside one, so the hole keeps the gesture. Holes are held weakly; addHole prunes cleared entries
 * and skips duplicates, while removeHole drops the first match.
 */
package dk.lorraria.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/*Scroll view that permits events in designated "holes" */
public class SieveScrollView extends ScrollView {

    /**
     * Weak references, so a registered hole does not keep a removed view alive.
     */
    private final List<WeakReference<View>> mViews = new ArrayList<>();
    /**
     * Reused buffers for getLocationInWindow, avoiding an allocation on each touch event.
     */
    private final int[] mViewLocation = new int[2];
    private final int[] mRootLocation = new int[2];

    public SieveScrollView(Context context) {
        super(context);
    }

    public SieveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SieveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SieveScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Add a hole. Events within this view will be ignored
     */
    public void addHole(View v) {
        // Cleared references are dropped during the duplicate scan, so the list only shrinks here.
        ListIterator<WeakReference<View>> it = mViews.listIterator();
        while (it.hasNext()) {
            final View viewHole = it.next().get();
            if (viewHole == null) {
                it.remove();
            } else if (viewHole == v) {
                return; // already exists.
            }
        }

        mViews.add(new WeakReference<View>(v));
    }

    /**
     * Does nothing if the view was never added; cleared entries are not pruned here.
     */
    public void removeHole(View v) {
        ListIterator<WeakReference<View>> it = mViews.listIterator();
        while (it.hasNext()) {
            final View viewHole = it.next().get();
            if (viewHole == v) {
                it.remove();
                return;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A cleared reference yields null, which checkCoordinateInside treats as outside.
        for (WeakReference<View> ref : mViews) {
            View v = ref.get();

            if (checkCoordinateInside(event, v)) {
                return false; // inside a hole, don't intercept.
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    private boolean checkCoordinateInside(MotionEvent event, View v) {
        // Only GONE is skipped; an INVISIBLE hole still blocks interception.
        if (v == null || v.getVisibility() == View.GONE) {
            return false;
        }

        v.getLocationInWindow(mViewLocation);
        getLocationInWindow(mRootLocation);

        // Example: hole at window (50, 300), this view at (0, 200) gives left 50, top 100; a touch
        // at (60, 120) lies inside. Comparisons are strict, so edge pixels count as outside.
        final int left = mViewLocation[0] - mRootLocation[0];
        final int top = mViewLocation[1] - mRootLocation[1];

        if (event.getX() > left
                && event.getX() < left + v.getWidth()
                && event.getY() > top
                && event.getY() < top + v.getHeight()) {
            return true;
        }

        return false;
    }

}

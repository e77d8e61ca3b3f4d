package dk.lorraria.android.ui.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import dk.lorraria.android.R;
import dk.lorraria.android.util.ValueHolder;

import listeners.LinkConfirmAction;

/**
 * Helper functions for layout management.
 */
public final class LayoutHelper
{
    /**
     * Hides the soft keyboard for the window the view is attached to.
     */
    public static void dismissSoftKeyboard(final View view)
    {
        Context context = view.getContext();
        InputMethodManager in = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Helper to collapse a specific View over a defined time span
     *
     * @param target the view to collapse
     */
    public static void collapse(final View target)
    {
        // collapse sets INVISIBLE just after starting the animation. A second call while the
        // animation is running therefore returns here.
        if (target.getVisibility() == View.INVISIBLE)
        {
            return;
        }
        // The start height is the last measured height, so the view must have been measured
        // already.
        final int initialHeight = target.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            public final void applyTransformation(float interpolatedTime, Transformation t)
            {
                // The final frame sets GONE. The layout height stays at its last animated value
                // until expand sets it again.
                if (interpolatedTime == 1)
                {
                    target.setVisibility(View.GONE);
                }
                else
                {
                    target.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    target.requestLayout();
                }
            }

            @Override
            public final boolean willChangeBounds()
            {
                return true;
            }
        };

        // The duration is one millisecond per dp of height. For example, 300 px at density 2.0
        // gives 150 ms.
        a.setDuration((int) (initialHeight / target.getContext().getResources().getDisplayMetrics().density));
        target.startAnimation(a);
        // INVISIBLE marks the view as collapsing until the last frame switches it to GONE.
        target.setVisibility(View.INVISIBLE);
    }

    /**
     * Collapse if expanded. Expand if collapsed.
     *
     * @param layout the Layout to be expanded or collapsed
     * @return true if The Layout end expanded, false if collapsed.
     */
    public static boolean toggleLayout(View layout, ImageView expandCollapseIcon)
    {
        // Anything not VISIBLE, that is INVISIBLE or GONE, counts as collapsed, so the call
        // expands it.
        boolean isVisible = layout.getVisibility() == View.VISIBLE;
        return toggleLayout(layout, expandCollapseIcon, !isVisible);
    }

    /**
     * Collapse or expand a layout
     *
     * @param layout                 the Layout to be expanded or collapsed
     * @param expandCollapseIcon     the icon to change depending on collapse shown on true/false
     * @param setLayoutVisibleNotSet should the layout be expanded or not
     * @return true or false according to expanded or collapsed.
     */
    public static boolean toggleLayout(View layout, ImageView expandCollapseIcon, boolean setLayoutVisibleNotSet)
    {
        boolean isVisible = layout.getVisibility() == View.VISIBLE;

        // The icon is always updated to the requested state, even when no animation runs.
        if (setLayoutVisibleNotSet)
        {
            expandCollapseIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
        }
        else
        {
            expandCollapseIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
        }

        // Animates only when the current visibility differs from the requested state.
        if (isVisible != setLayoutVisibleNotSet)
        {
            if (setLayoutVisibleNotSet)
            {
                LayoutHelper.expand(layout);
            }
            else
            {
                LayoutHelper.collapse(layout);
            }
        }
        // Returns the requested state, not the visibility read before the call.
        return setLayoutVisibleNotSet;
    }

    public static View createDividerView(Context context)
    {
        return View.inflate(context, R.layout.part_horizontal_divider, null);
    }

    /**
     * Helper to expand a specific View over a defined time span
     *
     * @param target the view to expand
     */
    public static void expand(final View target)
    {
        // Only a VISIBLE view counts as expanded. INVISIBLE and GONE views both animate open.
        if (target.getVisibility() == View.VISIBLE)
        {
            return;
        }
        // Measures the full height before the view is shown, to get the animation's end value.
        target.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = target.getMeasuredHeight();

        // Setting a height of 1 px before making the view visible keeps it from appearing at full
        // size before the first frame.
        target.getLayoutParams().height = 1;
        target.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            public final void applyTransformation(float interpolatedTime, Transformation t)
            {
                // The last frame restores WRAP_CONTENT, so later content changes can resize the
                // view again.
                target.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                target.requestLayout();
            }

            @Override
            public final boolean willChangeBounds()
            {
                return true;
            }
        };


        // Same timing as collapse: one millisecond per dp of the measured height.
        a.setDuration((int) (targetHeight / target.getContext().getResources().getDisplayMetrics().density));
        target.startAnimation(a);
        target.setVisibility(View.VISIBLE);
    }

    /**
     * Runs toRun immediately if no layout is pending. Otherwise the task is deferred to a global
     * layout listener.
     */
    public static void whenLayoutDone(final View view, final Runnable toRun)
    {
        if (view.isLayoutRequested())
        {
            final ValueHolder<OnGlobalLayoutListener> globalLayoutListenerCapture = ValueHolder.absent();
            final OnGlobalLayoutListener absent = new LinkConfirmAction(view, globalLayoutListenerCapture, toRun);
            // The holder is filled only after construction, because the listener cannot refer to
            // itself before it exists. LinkConfirmAction receives the holder together with the
            // view and the task.
            globalLayoutListenerCapture.set(absent);
            view.getViewTreeObserver().addOnGlobalLayoutListener(absent);
        }
        else
        {
            toRun.run();
        }
    }
}

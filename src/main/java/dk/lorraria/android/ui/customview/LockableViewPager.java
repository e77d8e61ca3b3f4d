/*
 * A view pager whose swiping can be turned off: while locked, it neither intercepts touch events
 * nor handles them itself, so paging by gesture stops while child views still receive touches. The
 * lock is a plain flag changed by toggleLock or setLocked and read on every event.
 */
package dk.lorraria.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import dk.dallatec.androidutil.ui.FixedViewPager;

public class LockableViewPager extends FixedViewPager {
  private boolean mIsLocked = false;

  public LockableViewPager(Context context) {
    super(context);
  }

  public LockableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {

    if (!this.mIsLocked) {
      try {
        // An IllegalArgumentException from the parent's interception is caught and reported as
        // "not intercepting", so the event passes on to children.
        return super.onInterceptTouchEvent(event);
      } catch (IllegalArgumentException ex) {
        return false;
      }
    }

    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Short-circuits while locked, so the parent never sees the event and false is returned.
    return !this.mIsLocked && super.onTouchEvent(event);
  }

  public void toggleLock() {
    this.mIsLocked = !this.mIsLocked;
  }

  public void setLocked(boolean mIsLocked) {
    this.mIsLocked = mIsLocked;
  }
  
  public boolean isLocked() {
    return this.mIsLocked;
  }
}

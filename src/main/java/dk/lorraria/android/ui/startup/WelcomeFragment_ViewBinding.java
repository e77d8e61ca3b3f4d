/*
 * Looks up the WelcomeFragment's four views by id in a source view and assigns them to the
 * fragment's fields, failing if a view is missing or has the wrong type. unbind clears those
 * fields and the stored target.
 */
package dk.lorraria.android.ui.startup;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;

import me.relex.circleindicator.CircleIndicator;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  public WelcomeFragment_ViewBinding(WelcomeFragment target, View source) {
    this.target = target;

    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.welcome_left_button, "field 'mLeftButton'", Button.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.welcome_right_button, "field 'mRightButton'", Button.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.welcome_screen_pager, "field 'mPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the fragment object itself lives on.
    target.mLeftButton = null;
    target.mRightButton = null;
    target.mPager = null;
    target.mIndicator = null;
  }
}

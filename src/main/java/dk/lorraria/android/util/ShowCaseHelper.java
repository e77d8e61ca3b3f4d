/*
 * Builds and shows a tap-target prompt around a view with the given texts and a fast-out-slow-in
 * animation. With no target view nothing is shown and null is returned, so callers must check the
 * result.
 */
package dk.lorraria.android.util;

import android.app.Activity;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import dk.lorraria.android.R;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class ShowCaseHelper {

  public static MaterialTapTargetPrompt showHint(Activity activity, View target, String primaryText, String secondaryText, MaterialTapTargetPrompt.PromptStateChangeListener stateChangeListener) {
    MaterialTapTargetPrompt.Builder viewBuilder = new MaterialTapTargetPrompt.Builder(activity)
        .setPrimaryText(primaryText)
        .setSecondaryText(secondaryText)
        .setAnimationInterpolator(new FastOutSlowInInterpolator())
        .setMaxTextWidth(R.dimen.tap_target_menu_max_width);

    if (target != null) {
      viewBuilder.setTarget(target);
      // The listener is optional; without it the prompt still shows, just with no state callbacks.
      if (stateChangeListener != null) {
        viewBuilder.setPromptStateChangeListener(stateChangeListener);
      }
      return viewBuilder.show();
    }

    return null;
  }
}

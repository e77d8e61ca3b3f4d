/*
 * Binds part_fullscreen_video, exposing its root LinearLayout under two names: rootView and
 * fullscreenVideoContainer, which are the same object. No child is looked up, so bind only checks
 * for null and casts.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.lorraria.android.R;

public final class PartFullscreenVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself, so views added here go directly under the layout's root.
   */
  @NonNull
  public final LinearLayout fullscreenVideoContainer;

  public PartFullscreenVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fullscreenVideoContainer) {
    this.rootView = rootView;
    this.fullscreenVideoContainer = fullscreenVideoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the container comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the check below. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.part_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartFullscreenVideoBinding bind(@NonNull View rootView) {
    // Stops a null root from being cast into a binding whose fields would both be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout. The same reference is then
    // passed for both constructor arguments.
    LinearLayout fullscreenVideoContainer = (LinearLayout) rootView;

    return new PartFullscreenVideoBinding((LinearLayout) rootView, fullscreenVideoContainer);
  }
}

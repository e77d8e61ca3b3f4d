/*
 * Binds part_horizontal_divider, which exposes nothing but its root LinearLayout. Inflation always
 * passes through bind, which null-checks and casts the root without looking up any child.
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

public final class PartHorizontalDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PartHorizontalDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, the parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.part_horizontal_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartHorizontalDividerBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" rather than wrapping null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new PartHorizontalDividerBinding((LinearLayout) rootView);
  }
}

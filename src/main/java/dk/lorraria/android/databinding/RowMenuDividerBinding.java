/*
 * Binds a divider row that has no child views. The binding holds only the inflated root of
 * R.layout.row_menu_divider, and getRoot returns it unchanged.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.lorraria.android.R;

public final class RowMenuDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public RowMenuDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and attached by addView only when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_menu_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, rejecting a null root is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowMenuDividerBinding(rootView);
  }
}

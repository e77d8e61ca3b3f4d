/*
 * Binds the popup_error_text layout, whose root is itself a TextView, so the binding holds only
 * that root and bind does no child lookups.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.lorraria.android.R;

public final class PopupErrorTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public PopupErrorTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupErrorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupErrorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_error_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupErrorTextBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because casting null to TextView would succeed and leave
    // rootView null; a non-null view that is not a TextView throws ClassCastException on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupErrorTextBinding((TextView) rootView);
  }
}

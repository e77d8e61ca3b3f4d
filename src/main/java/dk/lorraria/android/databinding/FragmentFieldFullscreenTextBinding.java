/*
 * Wraps the fragment_field_fullscreen_text layout, whose LinearLayout root must hold an EditText
 * with ID validation_edit_text. Both inflate methods end in bind, which finds that one view under
 * the root. It then returns a binding holding both views, or throws with the missing ID's resource
 * name.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentFieldFullscreenTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText validationEditText;

  public FragmentFieldFullscreenTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText validationEditText) {
    this.rootView = rootView;
    this.validationEditText = validationEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldFullscreenTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldFullscreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so the inflated root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_field_fullscreen_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldFullscreenTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.validation_edit_text;
      EditText validationEditText = ViewBindings.findChildViewById(rootView, id);
      if (validationEditText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentFieldFullscreenTextBinding((LinearLayout) rootView, validationEditText);
    }
    // There is only one lookup, so reaching this line always means validation_edit_text was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

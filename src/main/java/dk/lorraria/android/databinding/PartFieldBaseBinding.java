/*
 * Wraps the part_field_base layout: a root LinearLayout holding field_description and field_title
 * TextViews, the same two ids the bundle details item uses. Each inflate overload ends in bind,
 * which resolves both children in order. The first missing child makes bind throw.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class PartFieldBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fieldDescription;

  @NonNull
  public final TextView fieldTitle;

  public PartFieldBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldDescription,
      @NonNull TextView fieldTitle) {
    this.rootView = rootView;
    this.fieldDescription = fieldDescription;
    this.fieldTitle = fieldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartFieldBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartFieldBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.part_field_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartFieldBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This child is checked first, so a layout missing both TextViews reports field_description,
      // and field_title is never looked up.
      TextView fieldDescription = ViewBindings.findChildViewById(rootView, R.id.field_description);
      if (fieldDescription == null) {
        id = R.id.field_description;
        break missingId;
      }

      TextView fieldTitle = ViewBindings.findChildViewById(rootView, R.id.field_title);
      if (fieldTitle == null) {
        id = R.id.field_title;
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new PartFieldBaseBinding((LinearLayout) rootView, fieldDescription, fieldTitle);
    }
    // getResourceName turns the failed id into a readable name. For example, a missing field_title
    // produces "Missing required view with ID: " followed by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

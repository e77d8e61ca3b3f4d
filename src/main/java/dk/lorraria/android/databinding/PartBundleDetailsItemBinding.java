/*
 * Wraps the part_bundle_details_item layout, keeping its root LinearLayout and two TextViews so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which finds the
 * two children and builds the binding. If a child is missing, bind throws before any binding
 * exists.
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

public final class PartBundleDetailsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fieldDescription;

  @NonNull
  public final TextView fieldTitle;

  public PartBundleDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fieldDescription, @NonNull TextView fieldTitle) {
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
  public static PartBundleDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartBundleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and attaching happens below only on request. So
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.part_bundle_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartBundleDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in this order, so when both are absent the error names
      // field_description.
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

      // A root that is not a LinearLayout throws ClassCastException here, and only after both
      // lookups have succeeded.
      return new PartBundleDetailsItemBinding((LinearLayout) rootView, fieldDescription, fieldTitle);
    }
    // The failed id is turned into its resource name for the message. For example, a layout
    // lacking field_title yields "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

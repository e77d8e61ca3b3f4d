/*
 * Wraps the row_field_select layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by id, casts the root and hands everything to the constructor, and
 * callers that already hold an inflated row can call bind directly. A missing child makes bind
 * throw, so a binding it returns has every field filled.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the root view itself, cast in bind, so it and rootView refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rowFieldSelect;

  @NonNull
  public final ImageView validationIndicator;

  @NonNull
  public final TextView validationSelectValue;

  public RowFieldSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rowFieldSelect, @NonNull ImageView validationIndicator,
      @NonNull TextView validationSelectValue) {
    this.rootView = rootView;
    this.rowFieldSelect = rowFieldSelect;
    this.validationIndicator = validationIndicator;
    this.validationSelectValue = validationSelectValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while attaching is left to the check below; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.row_field_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      RelativeLayout rowFieldSelect = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first absent view: with validation_indicator
      // present and validation_select_value absent, id is left at R.id.validation_select_value and
      // only that name is reported.
      id = R.id.validation_indicator;
      ImageView validationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (validationIndicator == null) {
        break missingId;
      }

      id = R.id.validation_select_value;
      TextView validationSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (validationSelectValue == null) {
        break missingId;
      }

      return new RowFieldSelectBinding((RelativeLayout) rootView, rowFieldSelect,
          validationIndicator, validationSelectValue);
    }
    // getResourceName turns the int id into its full resource name, so the message reads like
    // "Missing required view with ID: …:id/validation_select_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

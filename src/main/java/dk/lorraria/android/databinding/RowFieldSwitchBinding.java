/*
 * Wraps the row_field_switch layout, exposing its indicator image and its material switch as typed
 * final fields. Either inflate overload creates the view tree and passes it to bind, which looks
 * up both children by id and builds the binding. Callers with an already inflated row can call
 * bind directly. A missing child ends in an exception, never a partly filled binding.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dk.lorraria.android.R;

public final class RowFieldSwitchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView validationIndicator;

  @NonNull
  public final SwitchMaterial validationSwitch;

  public RowFieldSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView validationIndicator, @NonNull SwitchMaterial validationSwitch) {
    this.rootView = rootView;
    this.validationIndicator = validationIndicator;
    this.validationSwitch = validationSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; it gets the row only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_field_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldSwitchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.validation_indicator;
      ImageView validationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (validationIndicator == null) {
        break missingId;
      }

      id = R.id.validation_switch;
      SwitchMaterial validationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (validationSwitch == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException when the view it gets
      // is not a RelativeLayout.
      return new RowFieldSwitchBinding((RelativeLayout) rootView, validationIndicator,
          validationSwitch);
    }
    // With validation_indicator found but validation_switch absent, id still holds
    // R.id.validation_switch, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

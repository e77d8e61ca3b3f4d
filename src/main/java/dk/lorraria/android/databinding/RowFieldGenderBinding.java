/*
 * Binds the row_field_gender layout, a RelativeLayout root holding a radio group, one radio button
 * referenced directly and a validation indicator. inflate creates the layout and passes its root
 * to bind, which finds the three children by id and throws, naming the first one it cannot find.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldGenderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButton createUserGenderMaleCheck;

  @NonNull
  public final ImageView validationIndicator;

  @NonNull
  public final RadioGroup validationRadioGroup;

  /**
   * Keeps the views as passed without validation; bind confirms that each one was found before
   * calling this.
   */
  public RowFieldGenderBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton createUserGenderMaleCheck, @NonNull ImageView validationIndicator,
      @NonNull RadioGroup validationRadioGroup) {
    this.rootView = rootView;
    this.createUserGenderMaleCheck = createUserGenderMaleCheck;
    this.validationIndicator = validationIndicator;
    this.validationRadioGroup = validationRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view is the layout root, and it is
    // added by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_field_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldGenderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and break on the first null, leaving id on that view; if the radio
    // group alone is missing, id is R.id.validation_radio_group and the message names it.
    missingId: {
      id = R.id.create_user_gender_male_check;
      RadioButton createUserGenderMaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (createUserGenderMaleCheck == null) {
        break missingId;
      }

      id = R.id.validation_indicator;
      ImageView validationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (validationIndicator == null) {
        break missingId;
      }

      id = R.id.validation_radio_group;
      RadioGroup validationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (validationRadioGroup == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; a view of another type passed to bind
      // throws ClassCastException here.
      return new RowFieldGenderBinding((RelativeLayout) rootView, createUserGenderMaleCheck,
          validationIndicator, validationRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

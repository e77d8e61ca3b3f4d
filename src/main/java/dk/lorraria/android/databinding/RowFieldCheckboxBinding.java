/*
 * Gives typed access to the validation_checkbox, validation_checkbox_area,
 * validation_checkbox_text and validation_indicator children of the row_field_checkbox layout,
 * under a RelativeLayout root. The inflate overloads build the tree and hand its root to bind.
 * bind looks the children up by id in that order and either builds the holder or throws naming the
 * first id not found.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldCheckboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox validationCheckbox;

  @NonNull
  public final LinearLayout validationCheckboxArea;

  @NonNull
  public final TextView validationCheckboxText;

  @NonNull
  public final ImageView validationIndicator;

  /**
   * Stores the views as given; only bind checks that none are missing.
   */
  public RowFieldCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox validationCheckbox, @NonNull LinearLayout validationCheckboxArea,
      @NonNull TextView validationCheckboxText, @NonNull ImageView validationIndicator) {
    this.rootView = rootView;
    this.validationCheckbox = validationCheckbox;
    this.validationCheckboxArea = validationCheckboxArea;
    this.validationCheckboxText = validationCheckboxText;
    this.validationIndicator = validationIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static RowFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false returns the new root rather than parent, which bind needs.
   * Attaching is then done by hand and throws NullPointerException if parent is null.
   */
  @NonNull
  public static RowFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_field_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.validation_checkbox;
      CheckBox validationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (validationCheckbox == null) {
        break missingId;
      }

      id = R.id.validation_checkbox_area;
      LinearLayout validationCheckboxArea = ViewBindings.findChildViewById(rootView, id);
      if (validationCheckboxArea == null) {
        break missingId;
      }

      id = R.id.validation_checkbox_text;
      TextView validationCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (validationCheckboxText == null) {
        break missingId;
      }

      id = R.id.validation_indicator;
      ImageView validationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (validationIndicator == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows the four successful lookups, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new RowFieldCheckboxBinding((RelativeLayout) rootView, validationCheckbox,
          validationCheckboxArea, validationCheckboxText, validationIndicator);
    }
    // A layout lacking only validation_indicator passes three checks and reports
    // R.id.validation_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

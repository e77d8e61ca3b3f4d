/*
 * Gives typed access to the row_field_checkbox_with_info layout, whose RelativeLayout root doubles
 * as the rowFieldCheckboxWithInfo view. The inflate overloads create the tree and pass its root to
 * bind. bind casts the root, then requires six children by id in a fixed order, from
 * validation_checkbox through validation_indicator, and throws on the first absent one. The holder
 * stores these references and nothing else.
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

public final class RowFieldCheckboxWithInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Points to the same view as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rowFieldCheckboxWithInfo;

  @NonNull
  public final CheckBox validationCheckbox;

  @NonNull
  public final LinearLayout validationCheckboxArea;

  /**
   * Distinct from the root: it is found by the validation_checkbox_info id, whereas
   * rowFieldCheckboxWithInfo is the root itself.
   */
  @NonNull
  public final LinearLayout validationCheckboxInfo;

  @NonNull
  public final TextView validationCheckboxSubtext;

  @NonNull
  public final TextView validationCheckboxText;

  @NonNull
  public final ImageView validationIndicator;

  /**
   * Stores views as given; the non-null guarantee holds only when the call comes from bind.
   */
  public RowFieldCheckboxWithInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rowFieldCheckboxWithInfo, @NonNull CheckBox validationCheckbox,
      @NonNull LinearLayout validationCheckboxArea, @NonNull LinearLayout validationCheckboxInfo,
      @NonNull TextView validationCheckboxSubtext, @NonNull TextView validationCheckboxText,
      @NonNull ImageView validationIndicator) {
    this.rootView = rootView;
    this.rowFieldCheckboxWithInfo = rowFieldCheckboxWithInfo;
    this.validationCheckbox = validationCheckbox;
    this.validationCheckboxArea = validationCheckboxArea;
    this.validationCheckboxInfo = validationCheckboxInfo;
    this.validationCheckboxSubtext = validationCheckboxSubtext;
    this.validationCheckboxText = validationCheckboxText;
    this.validationIndicator = validationIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static RowFieldCheckboxWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent when one is given. The root is attached by hand only if
   * attachToParent is true, and a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static RowFieldCheckboxWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_field_checkbox_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldCheckboxWithInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than reporting a missing view.
      RelativeLayout rowFieldCheckboxWithInfo = (RelativeLayout) rootView;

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

      id = R.id.validation_checkbox_info;
      LinearLayout validationCheckboxInfo = ViewBindings.findChildViewById(rootView, id);
      if (validationCheckboxInfo == null) {
        break missingId;
      }

      id = R.id.validation_checkbox_subtext;
      TextView validationCheckboxSubtext = ViewBindings.findChildViewById(rootView, id);
      if (validationCheckboxSubtext == null) {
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

      return new RowFieldCheckboxWithInfoBinding((RelativeLayout) rootView, rowFieldCheckboxWithInfo,
          validationCheckbox, validationCheckboxArea, validationCheckboxInfo,
          validationCheckboxSubtext, validationCheckboxText, validationIndicator);
    }
    // If only validation_checkbox_info were missing, the checkbox and area lookups would pass and
    // R.id.validation_checkbox_info would be named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

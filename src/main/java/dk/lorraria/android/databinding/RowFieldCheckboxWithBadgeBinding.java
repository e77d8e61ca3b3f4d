/*
 * Gives typed access to the row_field_checkbox_with_badge layout, whose RelativeLayout root also
 * serves as the rowFieldCheckboxWithInfo view. The inflate overloads build the tree and call bind.
 * bind casts the root, then finds a ComposeView and five classic views by id in a fixed order,
 * throwing on the first id that is absent. This class sets no content on the ComposeView.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldCheckboxWithBadgeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout rowFieldCheckboxWithInfo;

  /**
   * Compose host inside the row; this binding only stores the reference.
   */
  @NonNull
  public final ComposeView shippingBadge;

  @NonNull
  public final CheckBox validationCheckbox;

  @NonNull
  public final LinearLayout validationCheckboxArea;

  @NonNull
  public final TextView validationCheckboxSubtext;

  @NonNull
  public final TextView validationCheckboxText;

  @NonNull
  public final ImageView validationIndicator;

  /**
   * Argument order matches the lookup order in bind after the root pair; no checks are made here.
   */
  public RowFieldCheckboxWithBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rowFieldCheckboxWithInfo, @NonNull ComposeView shippingBadge,
      @NonNull CheckBox validationCheckbox, @NonNull LinearLayout validationCheckboxArea,
      @NonNull TextView validationCheckboxSubtext, @NonNull TextView validationCheckboxText,
      @NonNull ImageView validationIndicator) {
    this.rootView = rootView;
    this.rowFieldCheckboxWithInfo = rowFieldCheckboxWithInfo;
    this.shippingBadge = shippingBadge;
    this.validationCheckbox = validationCheckbox;
    this.validationCheckboxArea = validationCheckboxArea;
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
   * Inflates with no parent, so no container layout params apply and the root stays detached.
   */
  @NonNull
  public static RowFieldCheckboxWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation and adds the root by hand when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static RowFieldCheckboxWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_field_checkbox_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldCheckboxWithBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before the missing-view check; this view has no id of its own to verify.
      RelativeLayout rowFieldCheckboxWithInfo = (RelativeLayout) rootView;

      id = R.id.shipping_badge;
      ComposeView shippingBadge = ViewBindings.findChildViewById(rootView, id);
      if (shippingBadge == null) {
        break missingId;
      }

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

      return new RowFieldCheckboxWithBadgeBinding((RelativeLayout) rootView,
          rowFieldCheckboxWithInfo, shippingBadge, validationCheckbox, validationCheckboxArea,
          validationCheckboxSubtext, validationCheckboxText, validationIndicator);
    }
    // For a layout without the badge, the very first check fails and the message names
    // R.id.shipping_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

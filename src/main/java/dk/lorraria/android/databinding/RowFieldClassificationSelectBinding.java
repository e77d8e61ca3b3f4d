/*
 * Binds the row_field_classification_select layout, whose RelativeLayout root holds a title, a
 * description, a text showing the selected value and a validation indicator. inflate builds the
 * layout and passes the root to bind; bind finds each child by id and throws, naming the first id
 * it cannot find. The root is exposed twice, as rootView and as rowFieldClassificationSelect, and
 * both fields refer to the same view.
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

public final class RowFieldClassificationSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fieldDescription;

  @NonNull
  public final TextView fieldTitle;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout rowFieldClassificationSelect;

  @NonNull
  public final ImageView validationIndicator;

  @NonNull
  public final TextView validationSelectValue;

  public RowFieldClassificationSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fieldDescription, @NonNull TextView fieldTitle,
      @NonNull RelativeLayout rowFieldClassificationSelect, @NonNull ImageView validationIndicator,
      @NonNull TextView validationSelectValue) {
    this.rootView = rootView;
    this.fieldDescription = fieldDescription;
    this.fieldTitle = fieldTitle;
    this.rowFieldClassificationSelect = rowFieldClassificationSelect;
    this.validationIndicator = validationIndicator;
    this.validationSelectValue = validationSelectValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldClassificationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldClassificationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_field_classification_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldClassificationSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup, while finishing every
    // lookup returns before the throw is reached.
    missingId: {
      id = R.id.field_description;
      TextView fieldDescription = ViewBindings.findChildViewById(rootView, id);
      if (fieldDescription == null) {
        break missingId;
      }

      id = R.id.field_title;
      TextView fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this view is taken by casting the root
      // itself and needs no missing check; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rowFieldClassificationSelect = (RelativeLayout) rootView;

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

      return new RowFieldClassificationSelectBinding((RelativeLayout) rootView, fieldDescription,
          fieldTitle, rowFieldClassificationSelect, validationIndicator, validationSelectValue);
    }
    // Reached only after a break; if field_title is absent, for example, id is R.id.field_title
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

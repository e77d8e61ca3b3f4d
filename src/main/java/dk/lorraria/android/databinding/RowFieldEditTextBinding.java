/*
 * Binds the row_field_edit_text layout: a RelativeLayout root holding a title, a description, an
 * editable text field and a validation indicator. inflate builds the layout and passes its root to
 * bind, which looks up each child by id in a fixed order and throws on the first one that is
 * absent. The root is held both as rootView and as rowFieldEditText, two fields for the same view.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldEditTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fieldDescription;

  @NonNull
  public final TextView fieldTitle;

  /**
   * Same view as rootView, set from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout rowFieldEditText;

  @NonNull
  public final EditText validationEditText;

  @NonNull
  public final ImageView validationIndicator;

  public RowFieldEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fieldDescription, @NonNull TextView fieldTitle,
      @NonNull RelativeLayout rowFieldEditText, @NonNull EditText validationEditText,
      @NonNull ImageView validationIndicator) {
    this.rootView = rootView;
    this.fieldDescription = fieldDescription;
    this.fieldTitle = fieldTitle;
    this.rowFieldEditText = rowFieldEditText;
    this.validationEditText = validationEditText;
    this.validationIndicator = validationIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent supplies layout params while the returned view stays the layout root;
    // attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.row_field_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The return inside this labeled block is reached only when every lookup succeeds; any null
    // breaks out to the throw with id naming that view.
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

      // The child search never returns the root itself, so this reference comes from casting the
      // root and has no missing check.
      RelativeLayout rowFieldEditText = (RelativeLayout) rootView;

      id = R.id.validation_edit_text;
      EditText validationEditText = ViewBindings.findChildViewById(rootView, id);
      if (validationEditText == null) {
        break missingId;
      }

      id = R.id.validation_indicator;
      ImageView validationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (validationIndicator == null) {
        break missingId;
      }

      return new RowFieldEditTextBinding((RelativeLayout) rootView, fieldDescription, fieldTitle,
          rowFieldEditText, validationEditText, validationIndicator);
    }
    // If field_description and validation_indicator were both missing, only field_description
    // would be reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

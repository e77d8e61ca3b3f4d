/*
 * Holds typed references to the views of the row_field_checkbox_with_text_input layout: a
 * RelativeLayout root with a text input, its description and group, a validation checkbox with its
 * area and two text lines, and a validation indicator. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a view that is
 * already inflated. bind looks up each of the eight children by id and builds the object only when
 * every one of them is found; otherwise it throws, naming the first id that is missing.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldCheckboxWithTextInputBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it so the caller can place the whole row in a
   * container.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final TextView textInputDescription;

  @NonNull
  public final LinearLayout textInputGroup;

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
   * Stores the views as given with no checks of its own; bind is the path that confirms each view
   * exists before calling this.
   */
  public RowFieldCheckboxWithTextInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText textInput, @NonNull TextView textInputDescription,
      @NonNull LinearLayout textInputGroup, @NonNull CheckBox validationCheckbox,
      @NonNull LinearLayout validationCheckboxArea, @NonNull TextView validationCheckboxSubtext,
      @NonNull TextView validationCheckboxText, @NonNull ImageView validationIndicator) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.textInputDescription = textInputDescription;
    this.textInputGroup = textInputGroup;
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

  @NonNull
  public static RowFieldCheckboxWithTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldCheckboxWithTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the layout root rather than the parent, so bind receives the
    // row view; attaching is then done by hand below. When attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.row_field_checkbox_with_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldCheckboxWithTextInputBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block; only when all succeed does the return
    // inside it run, so the throw below is reached only for a missing view. Lookups run in this
    // order, which decides the id reported when several are missing: if text_input is found but
    // text_input_description is not, id is R.id.text_input_description at the break and the
    // message names that resource.
    missingId: {
      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_input_description;
      TextView textInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputDescription == null) {
        break missingId;
      }

      id = R.id.text_input_group;
      LinearLayout textInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (textInputGroup == null) {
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

      // The cast requires the layout root to be a RelativeLayout; a root of another type passed to
      // bind fails here with ClassCastException.
      return new RowFieldCheckboxWithTextInputBinding((RelativeLayout) rootView, textInput,
          textInputDescription, textInputGroup, validationCheckbox, validationCheckboxArea,
          validationCheckboxSubtext, validationCheckboxText, validationIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_field_product_textable layout: a LinearLayout root holding a title and a
 * description, a LinearLayout product row, a checkbox, headline and price texts, and an editable
 * product text. inflate builds the layout and passes the root to bind, which finds each of the
 * seven children by id in a fixed order. The object is built only when all are found; otherwise
 * bind throws, naming the first missing id.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldProductTextableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fieldDescription;

  @NonNull
  public final TextView fieldTitle;

  @NonNull
  public final CheckBox productCheckbox;

  @NonNull
  public final TextView productHeadline;

  @NonNull
  public final TextView productPrice;

  /**
   * Unlike the checkable product row, this layout's product_row is a LinearLayout, so the field
   * type differs between the two bindings.
   */
  @NonNull
  public final LinearLayout productRow;

  @NonNull
  public final EditText productText;

  /**
   * Assigns the views without checks; bind guarantees each one is non-null before calling this.
   */
  public RowFieldProductTextableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fieldDescription, @NonNull TextView fieldTitle,
      @NonNull CheckBox productCheckbox, @NonNull TextView productHeadline,
      @NonNull TextView productPrice, @NonNull LinearLayout productRow,
      @NonNull EditText productText) {
    this.rootView = rootView;
    this.fieldDescription = fieldDescription;
    this.fieldTitle = fieldTitle;
    this.productCheckbox = productCheckbox;
    this.productHeadline = productHeadline;
    this.productPrice = productPrice;
    this.productRow = productRow;
    this.productText = productText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldProductTextableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldProductTextableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives layout params for that parent while returning
    // the layout root itself; attaching follows only on request, and it needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.row_field_product_textable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldProductTextableBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id, and the return at the end runs
    // only when all seven succeed. Because the order is fixed, if field_title and product_text are
    // both absent the message reports field_title.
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

      id = R.id.product_checkbox;
      CheckBox productCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (productCheckbox == null) {
        break missingId;
      }

      id = R.id.product_headline;
      TextView productHeadline = ViewBindings.findChildViewById(rootView, id);
      if (productHeadline == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_row;
      // The generic lookup casts its result to LinearLayout; a view with this id of another type
      // throws ClassCastException here instead of breaking to the missing-view path.
      LinearLayout productRow = ViewBindings.findChildViewById(rootView, id);
      if (productRow == null) {
        break missingId;
      }

      id = R.id.product_text;
      EditText productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type passed to bind throws
      // ClassCastException.
      return new RowFieldProductTextableBinding((LinearLayout) rootView, fieldDescription,
          fieldTitle, productCheckbox, productHeadline, productPrice, productRow, productText);
    }
    // Reached only after a break; getResourceName gives the package:type/name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

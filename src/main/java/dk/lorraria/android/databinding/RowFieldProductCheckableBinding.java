/*
 * Binds the row_field_product_checkable layout: a LinearLayout root with a RelativeLayout product
 * row, a checkbox, a headline text and a price text. inflate creates the layout and passes its
 * root to bind, which looks up the four children by id and throws, naming the first one absent.
 * Every field except rootView comes from a lookup below the root.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldProductCheckableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox productCheckbox;

  @NonNull
  public final TextView productHeadline;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final RelativeLayout productRow;

  /**
   * Stores the views as given; only bind checks that they exist.
   */
  public RowFieldProductCheckableBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox productCheckbox, @NonNull TextView productHeadline,
      @NonNull TextView productPrice, @NonNull RelativeLayout productRow) {
    this.rootView = rootView;
    this.productCheckbox = productCheckbox;
    this.productHeadline = productHeadline;
    this.productPrice = productPrice;
    this.productRow = productRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldProductCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldProductCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the returned view is the layout root,
    // attached by addView when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_field_product_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldProductCheckableBinding bind(@NonNull View rootView) {
    int id;
    // Breaking on the first null keeps id at the failed lookup; for example, with product_price
    // missing, the message names R.id.product_price even if product_row is missing too.
    missingId: {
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
      // findChildViewById is generic, so the assignment casts the result; a view with this id that
      // is not a RelativeLayout throws ClassCastException rather than returning null.
      RelativeLayout productRow = ViewBindings.findChildViewById(rootView, id);
      if (productRow == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails here with ClassCastException.
      return new RowFieldProductCheckableBinding((LinearLayout) rootView, productCheckbox,
          productHeadline, productPrice, productRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

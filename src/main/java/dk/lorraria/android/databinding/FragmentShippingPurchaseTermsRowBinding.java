/*
 * Binds one terms row: a LinearLayout root holding a TextView and a CheckBox. inflate creates the
 * row and passes it to bind, which requires both children and throws NullPointerException naming
 * the first missing id.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentShippingPurchaseTermsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView terms;

  /**
   * Typed as CheckBox, so bind fails with ClassCastException if the layout puts another class
   * under this id.
   */
  @NonNull
  public final CheckBox termsToggle;

  public FragmentShippingPurchaseTermsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView terms, @NonNull CheckBox termsToggle) {
    this.rootView = rootView;
    this.terms = terms;
    this.termsToggle = termsToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingPurchaseTermsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingPurchaseTermsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the row's own
    // root is returned.
    View root = inflater.inflate(R.layout.fragment_shipping_purchase_terms_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingPurchaseTermsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // terms is looked up before termsToggle, so if both are missing the message names terms.
      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsToggle;
      CheckBox termsToggle = ViewBindings.findChildViewById(rootView, id);
      if (termsToggle == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a LinearLayout.
      return new FragmentShippingPurchaseTermsRowBinding((LinearLayout) rootView, terms,
          termsToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds a shopping result row rooted in a ConstraintLayout and exposes two guidelines,
 * a DynamicHeightImageView and four text views for merchant, price, product name and web shop.
 * Both inflate overloads delegate to bind, which resolves the seven children in a fixed order and
 * throws naming the first one absent. The resulting holder is immutable and has no other state.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.util.DynamicHeightImageView;

public final class RowSearchResultDbaShoppingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing, yet bind still treats both as required, so a layout without them
   * fails to bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineLeft;

  /**
   * Typed as the project's DynamicHeightImageView, so the view found under imgListing must be that
   * class or a subclass.
   */
  @NonNull
  public final DynamicHeightImageView imgListing;

  @NonNull
  public final TextView txtMerchantName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtWebShop;

  public RowSearchResultDbaShoppingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineLeft,
      @NonNull DynamicHeightImageView imgListing, @NonNull TextView txtMerchantName,
      @NonNull TextView txtPrice, @NonNull TextView txtProductName,
      @NonNull TextView txtWebShop) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineLeft = guidelineLeft;
    this.imgListing = imgListing;
    this.txtMerchantName = txtMerchantName;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtWebShop = txtWebShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchResultDbaShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so no layout params are derived for the root
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchResultDbaShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the row root itself; addView then attaches it if requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_search_result_dba_shopping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchResultDbaShoppingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The guidelines are checked first, so a layout lacking guidelineEnd reports that id even if
    // later children are missing too.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.imgListing;
      DynamicHeightImageView imgListing = ViewBindings.findChildViewById(rootView, id);
      if (imgListing == null) {
        break missingId;
      }

      id = R.id.txtMerchantName;
      TextView txtMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtWebShop;
      TextView txtWebShop = ViewBindings.findChildViewById(rootView, id);
      if (txtWebShop == null) {
        break missingId;
      }

      // The final cast requires the layout root to be a ConstraintLayout; it runs only after all
      // seven lookups succeed.
      return new RowSearchResultDbaShoppingItemBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineLeft, imgListing, txtMerchantName, txtPrice, txtProductName, txtWebShop);
    }
    // id still holds the value assigned just before the failed lookup, which becomes the resource
    // name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

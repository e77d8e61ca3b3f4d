/*
 * Inflates or binds the grid form of a shopping result row, rooted in a ConstraintLayout, with a
 * DynamicHeightImageView and four text views. Unlike the list form it binds no guidelines. Both
 * inflate overloads end in bind, which resolves the five children once into final fields or throws
 * naming the first one not found.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.util.DynamicHeightImageView;

public final class RowSearchResultDbaShoppingItemGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public RowSearchResultDbaShoppingItemGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicHeightImageView imgListing, @NonNull TextView txtMerchantName,
      @NonNull TextView txtPrice, @NonNull TextView txtProductName,
      @NonNull TextView txtWebShop) {
    this.rootView = rootView;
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
  public static RowSearchResultDbaShoppingItemGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root keeps no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchResultDbaShoppingItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the ConstraintLayout root directly; the manual addView
    // afterwards means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_search_result_dba_shopping_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchResultDbaShoppingItemGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // imgListing is checked first and txtWebShop last; with several children missing, the earliest
    // in this order is the one reported.
    missingId: {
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

      // All five children were found when this runs; a root of any type other than
      // ConstraintLayout still throws ClassCastException here.
      return new RowSearchResultDbaShoppingItemGridBinding((ConstraintLayout) rootView, imgListing,
          txtMerchantName, txtPrice, txtProductName, txtWebShop);
    }
    // Only the break path reaches this, turning the last assigned id into its resource name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the child views of the row_commercial_gallery_item layout, whose root is a
 * CardView. Both inflate overloads create the view tree and hand its root to bind. bind finds six
 * required children by id in a fixed order, then either builds the holder or throws. The holder
 * keeps only final references to the views it was given.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.util.DynamicHeightImageView;

public final class RowCommercialGalleryItemBinding implements ViewBinding {
  /**
   * The inflated or bound root itself; getRoot returns it with its concrete CardView type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final DynamicHeightImageView imgListing;

  @NonNull
  public final TextView txtCommercialListing;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSeller;

  @NonNull
  public final ConstraintLayout viewListingGallery;

  /**
   * Stores the views as given without checking them; only the path through bind guarantees each is
   * non-null.
   */
  public RowCommercialGalleryItemBinding(@NonNull CardView rootView,
      @NonNull DynamicHeightImageView imgListing, @NonNull TextView txtCommercialListing,
      @NonNull TextView txtDescription, @NonNull TextView txtPrice, @NonNull TextView txtSeller,
      @NonNull ConstraintLayout viewListingGallery) {
    this.rootView = rootView;
    this.imgListing = imgListing;
    this.txtCommercialListing = txtCommercialListing;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtSeller = txtSeller;
    this.viewListingGallery = viewListingGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static RowCommercialGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without letting the inflater attach, so layout params come from parent
   * and the inflater returns the new root rather than parent. The root is then added by hand,
   * which throws NullPointerException when attachToParent is true and parent is null.
   */
  @NonNull
  public static RowCommercialGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_commercial_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommercialGalleryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.imgListing;
      DynamicHeightImageView imgListing = ViewBindings.findChildViewById(rootView, id);
      if (imgListing == null) {
        break missingId;
      }

      id = R.id.txtCommercialListing;
      TextView txtCommercialListing = ViewBindings.findChildViewById(rootView, id);
      if (txtCommercialListing == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSeller;
      TextView txtSeller = ViewBindings.findChildViewById(rootView, id);
      if (txtSeller == null) {
        break missingId;
      }

      id = R.id.viewListingGallery;
      ConstraintLayout viewListingGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewListingGallery == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a CardView
      // throws ClassCastException here instead of the missing-view error.
      return new RowCommercialGalleryItemBinding((CardView) rootView, imgListing,
          txtCommercialListing, txtDescription, txtPrice, txtSeller, viewListingGallery);
    }
    // For example, a layout without txtPrice passes the first three lookups, and the message
    // carries the resource name of R.id.txtPrice, of the form package:id/txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

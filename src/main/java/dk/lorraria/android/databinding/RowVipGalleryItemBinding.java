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

/**
 * Holds the views of row_vip_gallery_item. viewListingGallery is the root itself, not a child.
 */
public final class RowVipGalleryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DynamicHeightImageView imgListing;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtWebShop;

  @NonNull
  public final ConstraintLayout viewListingGallery;

  /**
   * bind always passes the same ConstraintLayout as both rootView and viewListingGallery.
   */
  public RowVipGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicHeightImageView imgListing, @NonNull TextView txtDescription,
      @NonNull TextView txtLocation, @NonNull TextView txtPrice, @NonNull TextView txtWebShop,
      @NonNull ConstraintLayout viewListingGallery) {
    this.rootView = rootView;
    this.imgListing = imgListing;
    this.txtDescription = txtDescription;
    this.txtLocation = txtLocation;
    this.txtPrice = txtPrice;
    this.txtWebShop = txtWebShop;
    this.viewListingGallery = viewListingGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVipGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVipGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when not attaching. With attachToParent
    // true it must be non-null.
    View root = inflater.inflate(R.layout.row_vip_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVipGalleryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The layout must use DynamicHeightImageView for this ID. The generic lookup is cast to the
      // declared type at this assignment, so a plain ImageView here throws ClassCastException.
      id = R.id.imgListing;
      DynamicHeightImageView imgListing = ViewBindings.findChildViewById(rootView, id);
      if (imgListing == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtWebShop;
      TextView txtWebShop = ViewBindings.findChildViewById(rootView, id);
      if (txtWebShop == null) {
        break missingId;
      }

      // Not looked up because the root fills this role. This step cannot break out, and id keeps
      // the last looked-up ID.
      ConstraintLayout viewListingGallery = (ConstraintLayout) rootView;

      return new RowVipGalleryItemBinding((ConstraintLayout) rootView, imgListing, txtDescription,
          txtLocation, txtPrice, txtWebShop, viewListingGallery);
    }
    // Reached only when a child lookup returned null, with id naming that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the row_front_page_grid_item layout, exposing two favourite buttons, a listing image, a
 * ComposeView badge, four text views and the root layout as typed final fields. Both inflate
 * overloads build the row and pass it to bind, which looks up eight children by id in a fixed
 * order, then casts the root once more for the viewListingGallery field. The first missing child
 * makes bind throw, so a returned binding has all ten fields set. Callers with an already inflated
 * row can call bind directly.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.util.DynamicHeightImageView;

public final class RowFrontPageGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFavoriteAdd;

  @NonNull
  public final ImageView btnFavoriteRemove;

  @NonNull
  public final DynamicHeightImageView imgListing;

  @NonNull
  public final ComposeView topLeftBadge;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtUrgent;

  /**
   * This is the root view cast again in bind, not a child found by id, so it and rootView are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewListingGallery;

  public RowFrontPageGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFavoriteAdd, @NonNull ImageView btnFavoriteRemove,
      @NonNull DynamicHeightImageView imgListing, @NonNull ComposeView topLeftBadge,
      @NonNull TextView txtDescription, @NonNull TextView txtLocation, @NonNull TextView txtPrice,
      @NonNull TextView txtUrgent, @NonNull ConstraintLayout viewListingGallery) {
    this.rootView = rootView;
    this.btnFavoriteAdd = btnFavoriteAdd;
    this.btnFavoriteRemove = btnFavoriteRemove;
    this.imgListing = imgListing;
    this.topLeftBadge = topLeftBadge;
    this.txtDescription = txtDescription;
    this.txtLocation = txtLocation;
    this.txtPrice = txtPrice;
    this.txtUrgent = txtUrgent;
    this.viewListingGallery = viewListingGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFrontPageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFrontPageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only takes layout parameters from a non-null parent;
    // the row joins the parent solely through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_front_page_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFrontPageGridItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break reports the view that failed; the order
      // runs from btnFavoriteAdd through txtUrgent, and only the first absent view is named.
      id = R.id.btnFavoriteAdd;
      ImageView btnFavoriteAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteAdd == null) {
        break missingId;
      }

      id = R.id.btnFavoriteRemove;
      ImageView btnFavoriteRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteRemove == null) {
        break missingId;
      }

      id = R.id.imgListing;
      DynamicHeightImageView imgListing = ViewBindings.findChildViewById(rootView, id);
      if (imgListing == null) {
        break missingId;
      }

      id = R.id.topLeftBadge;
      ComposeView topLeftBadge = ViewBindings.findChildViewById(rootView, id);
      if (topLeftBadge == null) {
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

      // The last of the eight lookups: with all earlier views present and txtUrgent absent, id
      // stays at R.id.txtUrgent and the message names txtUrgent.
      id = R.id.txtUrgent;
      TextView txtUrgent = ViewBindings.findChildViewById(rootView, id);
      if (txtUrgent == null) {
        break missingId;
      }

      // No search here; the root is reused, so a missing-view exception can never name
      // viewListingGallery.
      ConstraintLayout viewListingGallery = (ConstraintLayout) rootView;

      // The root is cast without a check, so a view that is not a ConstraintLayout throws
      // ClassCastException once all lookups succeed, at the cast above or here.
      return new RowFrontPageGridItemBinding((ConstraintLayout) rootView, btnFavoriteAdd,
          btnFavoriteRemove, imgListing, topLeftBadge, txtDescription, txtLocation, txtPrice,
          txtUrgent, viewListingGallery);
    }
    // getResourceName turns the leftover id into its full resource name, such as one ending in
    // ":id/txtUrgent", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

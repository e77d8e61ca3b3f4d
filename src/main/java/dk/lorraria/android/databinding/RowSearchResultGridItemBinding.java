/*
 * View binding for a search result shown as a grid tile. inflate builds the view from
 * row_search_result_grid_item and hands it to bind, which looks up each child once by id, so a
 * holder keeps typed references instead of repeating lookups. bind needs a root that is a
 * ConstraintLayout holding every listed id, and throws otherwise.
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

/**
 * Binds one search result shown as a grid tile: picture, title, price, place, badges and the favourite buttons.
 */
public final class RowSearchResultGridItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFavoriteAdd;

  @NonNull
  public final ImageView btnFavoriteRemove;

  /**
   * A DynamicHeightImageView, so the layout's image view must be of that type for the assignment
   * in bind to hold.
   */
  @NonNull
  public final DynamicHeightImageView image;

  @NonNull
  public final ImageView imgProfileValidation;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout listingContainer;

  /**
   * A ComposeView, so the badge content is set through Compose rather than through plain views.
   */
  @NonNull
  public final ComposeView srpGridItemTopLeftBadge;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUrgent;

  /**
   * Private, so bind is the only way to build a binding.
   */
  private RowSearchResultGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFavoriteAdd, @NonNull ImageView btnFavoriteRemove, @NonNull DynamicHeightImageView image, @NonNull ImageView imgProfileValidation, @NonNull ConstraintLayout listingContainer, @NonNull ComposeView srpGridItemTopLeftBadge, @NonNull TextView txtLocation, @NonNull TextView txtPrice, @NonNull TextView txtTitle, @NonNull TextView txtUrgent) {
    this.rootView = rootView;
    this.btnFavoriteAdd = btnFavoriteAdd;
    this.btnFavoriteRemove = btnFavoriteRemove;
    this.image = image;
    this.imgProfileValidation = imgProfileValidation;
    this.listingContainer = listingContainer;
    this.srpGridItemTopLeftBadge = srpGridItemTopLeftBadge;
    this.txtLocation = txtLocation;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtUrgent = txtUrgent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchResultGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchResultGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attachToRoot stays false
    // so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.row_search_result_grid_item, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are missing only the first in that order
   * is reported.
   */
  @NonNull
  public static RowSearchResultGridItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found.
    missingId: {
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

      id = R.id.image;
      DynamicHeightImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgProfileValidation;
      ImageView imgProfileValidation = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileValidation == null) {
        break missingId;
      }

      id = R.id.srpGridItemTopLeftBadge;
      ComposeView srpGridItemTopLeftBadge = ViewBindings.findChildViewById(rootView, id);
      if (srpGridItemTopLeftBadge == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUrgent;
      TextView txtUrgent = ViewBindings.findChildViewById(rootView, id);
      if (txtUrgent == null) {
        break missingId;
      }

      // The root is the listing container itself.
      ConstraintLayout listingContainer = (ConstraintLayout) rootView;
      // The preceding cast already throws ClassCastException when the root is not a
      // ConstraintLayout.
      return new RowSearchResultGridItemBinding((ConstraintLayout) rootView, btnFavoriteAdd, btnFavoriteRemove, image, imgProfileValidation, listingContainer, srpGridItemTopLeftBadge, txtLocation, txtPrice, txtTitle, txtUrgent);
    }
    // For example, with txtPrice missing, id is still R.id.txtPrice and the name comes back in the
    // form package:id/txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

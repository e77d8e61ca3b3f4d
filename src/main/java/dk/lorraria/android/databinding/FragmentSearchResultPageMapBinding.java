/*
 * Gives typed access to the views of the fragment_search_result_page_map layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up seventeen children by id in field order and hands them, with the root, to
 * the constructor. No nested binding is made and no field aliases the root, so every field except
 * rootView is a separate child found by id.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.util.DynamicHeightImageView;

public final class FragmentSearchResultPageMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnFavoriteAdd and btnFavoriteRemove are both required, so the layout must contain both views
   * or bind throws.
   */
  @NonNull
  public final ImageView btnFavoriteAdd;

  @NonNull
  public final ImageView btnFavoriteRemove;

  @NonNull
  public final ImageButton btnGoBack;

  @NonNull
  public final ImageButton btnNextListing;

  @NonNull
  public final ImageButton btnPreviousListing;

  /**
   * A MaterialButton, so the layout's view with this id must be a MaterialButton or a subclass of
   * it.
   */
  @NonNull
  public final MaterialButton btnSearchInArea;

  @NonNull
  public final CardView cardMapItemPreview;

  /**
   * Guideline is a ConstraintLayout helper view; it is looked up like any other child, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  /**
   * Typed as DynamicHeightImageView, so a plain ImageView with this id would fail the assignment
   * in bind.
   */
  @NonNull
  public final DynamicHeightImageView image;

  /**
   * A ConstraintLayout child distinct from the root, which is also a ConstraintLayout, so use this
   * field rather than rootView for the inner container.
   */
  @NonNull
  public final ConstraintLayout listingContainer;

  @NonNull
  public final TextView price;

  /**
   * A ComposeView, so its content is supplied from Compose code rather than inflated from this
   * layout.
   */
  @NonNull
  public final ComposeView srpRowItemTopLeftBadge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtMapListingCount;

  @NonNull
  public final TextView txtMoreListings;

  @NonNull
  public final TextView txtUrgent;

  @NonNull
  public final ImageView validatedImage;

  public FragmentSearchResultPageMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFavoriteAdd, @NonNull ImageView btnFavoriteRemove,
      @NonNull ImageButton btnGoBack, @NonNull ImageButton btnNextListing,
      @NonNull ImageButton btnPreviousListing, @NonNull MaterialButton btnSearchInArea,
      @NonNull CardView cardMapItemPreview, @NonNull Guideline guidelineLeft,
      @NonNull DynamicHeightImageView image, @NonNull ConstraintLayout listingContainer,
      @NonNull TextView price, @NonNull ComposeView srpRowItemTopLeftBadge, @NonNull TextView title,
      @NonNull TextView txtMapListingCount, @NonNull TextView txtMoreListings,
      @NonNull TextView txtUrgent, @NonNull ImageView validatedImage) {
    this.rootView = rootView;
    this.btnFavoriteAdd = btnFavoriteAdd;
    this.btnFavoriteRemove = btnFavoriteRemove;
    this.btnGoBack = btnGoBack;
    this.btnNextListing = btnNextListing;
    this.btnPreviousListing = btnPreviousListing;
    this.btnSearchInArea = btnSearchInArea;
    this.cardMapItemPreview = cardMapItemPreview;
    this.guidelineLeft = guidelineLeft;
    this.image = image;
    this.listingContainer = listingContainer;
    this.price = price;
    this.srpRowItemTopLeftBadge = srpRowItemTopLeftBadge;
    this.title = title;
    this.txtMapListingCount = txtMapListingCount;
    this.txtMoreListings = txtMoreListings;
    this.txtUrgent = txtUrgent;
    this.validatedImage = validatedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPageMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the layout's root is the view returned and bound. When
    // attachToParent is true, addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_result_page_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPageMapBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each step writes the id before searching, so a break reports the first missing child;
    // children after it are never searched.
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

      id = R.id.btnGoBack;
      ImageButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnNextListing;
      ImageButton btnNextListing = ViewBindings.findChildViewById(rootView, id);
      if (btnNextListing == null) {
        break missingId;
      }

      id = R.id.btnPreviousListing;
      ImageButton btnPreviousListing = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousListing == null) {
        break missingId;
      }

      id = R.id.btnSearchInArea;
      MaterialButton btnSearchInArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchInArea == null) {
        break missingId;
      }

      id = R.id.cardMapItemPreview;
      CardView cardMapItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardMapItemPreview == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.image;
      DynamicHeightImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listingContainer;
      ConstraintLayout listingContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.srpRowItemTopLeftBadge;
      ComposeView srpRowItemTopLeftBadge = ViewBindings.findChildViewById(rootView, id);
      if (srpRowItemTopLeftBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtMapListingCount;
      TextView txtMapListingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMapListingCount == null) {
        break missingId;
      }

      id = R.id.txtMoreListings;
      TextView txtMoreListings = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreListings == null) {
        break missingId;
      }

      id = R.id.txtUrgent;
      TextView txtUrgent = ViewBindings.findChildViewById(rootView, id);
      if (txtUrgent == null) {
        break missingId;
      }

      // The id is validated_image while the field is validatedImage, so search the layout for the
      // underscored name.
      id = R.id.validated_image;
      ImageView validatedImage = ViewBindings.findChildViewById(rootView, id);
      if (validatedImage == null) {
        break missingId;
      }

      // The root is not looked up by id; this cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new FragmentSearchResultPageMapBinding((ConstraintLayout) rootView, btnFavoriteAdd,
          btnFavoriteRemove, btnGoBack, btnNextListing, btnPreviousListing, btnSearchInArea,
          cardMapItemPreview, guidelineLeft, image, listingContainer, price,
          srpRowItemTopLeftBadge, title, txtMapListingCount, txtMoreListings, txtUrgent,
          validatedImage);
    }
    // For instance, if txtUrgent were missing, id still holds R.id.txtUrgent, getResourceName
    // yields its full package:type/entry name, and the NullPointerException reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

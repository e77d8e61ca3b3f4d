package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dk.lorraria.android.R;

/**
 * Holds the views of row_shipping_offer. The root is a MaterialCardView and is also exposed as
 * shippingOfferCard.
 */
public final class RowShippingOfferBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imgPackageSize;

  @NonNull
  public final ImageView imgProvider;

  @NonNull
  public final LinearLayout providerBullets;

  @NonNull
  public final Guideline providerShippingGuidelineLeft;

  @NonNull
  public final LinearLayout providerUsps;

  @NonNull
  public final RadioButton radioButtonProvider;

  @NonNull
  public final MaterialCardView shippingOfferCard;

  @NonNull
  public final ConstraintLayout shippingOfferLayout;

  @NonNull
  public final TextView txtPackageDescription;

  @NonNull
  public final TextView txtProviderName;

  @NonNull
  public final TextView txtProviderPrice;

  /**
   * bind always passes the same object as rootView and shippingOfferCard. shippingOfferLayout is a
   * separate child found by ID.
   */
  public RowShippingOfferBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier bottomBarrier, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull ImageView imgPackageSize, @NonNull ImageView imgProvider,
      @NonNull LinearLayout providerBullets, @NonNull Guideline providerShippingGuidelineLeft,
      @NonNull LinearLayout providerUsps, @NonNull RadioButton radioButtonProvider,
      @NonNull MaterialCardView shippingOfferCard, @NonNull ConstraintLayout shippingOfferLayout,
      @NonNull TextView txtPackageDescription, @NonNull TextView txtProviderName,
      @NonNull TextView txtProviderPrice) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.imgPackageSize = imgPackageSize;
    this.imgProvider = imgProvider;
    this.providerBullets = providerBullets;
    this.providerShippingGuidelineLeft = providerShippingGuidelineLeft;
    this.providerUsps = providerUsps;
    this.radioButtonProvider = radioButtonProvider;
    this.shippingOfferCard = shippingOfferCard;
    this.shippingOfferLayout = shippingOfferLayout;
    this.txtPackageDescription = txtPackageDescription;
    this.txtProviderName = txtProviderName;
    this.txtProviderPrice = txtProviderPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShippingOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShippingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the card layout params from that
    // parent without adding it. addView below attaches only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_shipping_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShippingOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups follow field order, starting with bottomBarrier. With several views missing, the
    // error names the earliest one.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      // dividerBottom and dividerTop are typed as plain View, so a view of any type with these IDs
      // is accepted.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.imgPackageSize;
      ImageView imgPackageSize = ViewBindings.findChildViewById(rootView, id);
      if (imgPackageSize == null) {
        break missingId;
      }

      id = R.id.imgProvider;
      ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      id = R.id.providerBullets;
      LinearLayout providerBullets = ViewBindings.findChildViewById(rootView, id);
      if (providerBullets == null) {
        break missingId;
      }

      id = R.id.providerShippingGuidelineLeft;
      Guideline providerShippingGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (providerShippingGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.providerUsps;
      LinearLayout providerUsps = ViewBindings.findChildViewById(rootView, id);
      if (providerUsps == null) {
        break missingId;
      }

      id = R.id.radioButtonProvider;
      RadioButton radioButtonProvider = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonProvider == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it can never be missing and id is left
      // unchanged. A root of another type fails with ClassCastException before the remaining
      // lookups run.
      MaterialCardView shippingOfferCard = (MaterialCardView) rootView;

      // Unlike the card, this layout is searched for among the children, so a missing one is
      // reported like any other view.
      id = R.id.shippingOfferLayout;
      ConstraintLayout shippingOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingOfferLayout == null) {
        break missingId;
      }

      id = R.id.txtPackageDescription;
      TextView txtPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDescription == null) {
        break missingId;
      }

      id = R.id.txtProviderName;
      TextView txtProviderName = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderName == null) {
        break missingId;
      }

      id = R.id.txtProviderPrice;
      TextView txtProviderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderPrice == null) {
        break missingId;
      }

      // rootView and shippingOfferCard are the same instance. This cast repeats the one above and
      // cannot fail here.
      return new RowShippingOfferBinding((MaterialCardView) rootView, bottomBarrier, dividerBottom,
          dividerTop, imgPackageSize, imgProvider, providerBullets, providerShippingGuidelineLeft,
          providerUsps, radioButtonProvider, shippingOfferCard, shippingOfferLayout,
          txtPackageDescription, txtProviderName, txtProviderPrice);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

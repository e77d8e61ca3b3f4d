package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

/**
 * Holds the views of row_shipping_landing_buttons. shippingOfferLayout is the root itself, not a
 * child.
 */
public final class RowShippingLandingButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnProvider1;

  @NonNull
  public final AppCompatImageButton btnProvider2;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ConstraintLayout shippingOfferLayout;

  /**
   * bind always passes the same ConstraintLayout as both rootView and shippingOfferLayout.
   */
  public RowShippingLandingButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnProvider1, @NonNull AppCompatImageButton btnProvider2,
      @NonNull Guideline guidelineMiddle, @NonNull ConstraintLayout shippingOfferLayout) {
    this.rootView = rootView;
    this.btnProvider1 = btnProvider1;
    this.btnProvider2 = btnProvider2;
    this.guidelineMiddle = guidelineMiddle;
    this.shippingOfferLayout = shippingOfferLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShippingLandingButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShippingLandingButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_shipping_landing_buttons, parent, false);
    // parent must be non-null here. The inflate call above only borrows it for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShippingLandingButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnProvider1;
      AppCompatImageButton btnProvider1 = ViewBindings.findChildViewById(rootView, id);
      if (btnProvider1 == null) {
        break missingId;
      }

      id = R.id.btnProvider2;
      AppCompatImageButton btnProvider2 = ViewBindings.findChildViewById(rootView, id);
      if (btnProvider2 == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      // No lookup for this one because it is the root view. This step cannot break out and leaves
      // id unchanged. A root of another type throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout shippingOfferLayout = (ConstraintLayout) rootView;

      return new RowShippingLandingButtonsBinding((ConstraintLayout) rootView, btnProvider1,
          btnProvider2, guidelineMiddle, shippingOfferLayout);
    }
    // Runs only after a failed lookup, using the ID of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

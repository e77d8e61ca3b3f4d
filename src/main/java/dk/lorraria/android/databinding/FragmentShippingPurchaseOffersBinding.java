/*
 * Maps the fragment_shipping_purchase_offers layout, which has a ConstraintLayout as its top view,
 * onto a holder with final references to a progress bar, a RecyclerView and a title. inflate
 * builds the tree and then runs bind, which finds the three views in order and throws on the first
 * one it cannot find.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

/**
 * Instances with checked fields come from bind; the constructor itself only assigns its arguments.
 */
public final class FragmentShippingPurchaseOffersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar packageTypeProgress;

  @NonNull
  public final RecyclerView shippingOffersRecyclerView;

  @NonNull
  public final TextView title;

  public FragmentShippingPurchaseOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar packageTypeProgress,
      @NonNull RecyclerView shippingOffersRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.packageTypeProgress = packageTypeProgress;
    this.shippingOffersRecyclerView = shippingOffersRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingPurchaseOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingPurchaseOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated view for bind while parent
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_shipping_purchase_offers, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingPurchaseOffersBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, reported in the exception below
    int id;
    // Any null result breaks out of this block past the return; with several views absent, the
    // earliest in this sequence is named.
    missingId: {
      id = R.id.packageTypeProgress;
      ProgressBar packageTypeProgress = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeProgress == null) {
        break missingId;
      }

      id = R.id.shippingOffersRecyclerView;
      RecyclerView shippingOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingOffersRecyclerView == null) {
        break missingId;
      }

      // The title id also exists in other layouts; searching only below this rootView keeps the
      // lookup inside this layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout.
      return new FragmentShippingPurchaseOffersBinding((ConstraintLayout) rootView,
          packageTypeProgress, shippingOffersRecyclerView, title);
    }
    // For example, a missing list is reported with a name ending in
    // ":id/shippingOffersRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

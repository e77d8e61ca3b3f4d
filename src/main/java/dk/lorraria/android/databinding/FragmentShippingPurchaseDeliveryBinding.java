/*
 * Gives typed access to the views of the fragment_shipping_purchase_delivery layout, whose top
 * view is a ScrollView. It holds a progress bar, a LinearLayout, a Spinner and two text views.
 * inflate creates the tree and delegates to bind, which looks up the five views in a fixed order
 * and throws if any is absent, naming the first one missing. A finished instance therefore has no
 * null field, and its fields never change after construction.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

/**
 * The public constructor does no lookup of its own; bind checks the views before creating an
 * instance.
 */
public final class FragmentShippingPurchaseDeliveryBinding implements ViewBinding {
  /**
   * Narrowed to ScrollView from the view passed to bind.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ProgressBar deliveryTypeProgress;

  @NonNull
  public final LinearLayout radioGroupDeliveryType;

  @NonNull
  public final Spinner spinnerDropPoints;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDropPoint;

  public FragmentShippingPurchaseDeliveryBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar deliveryTypeProgress,
      @NonNull LinearLayout radioGroupDeliveryType, @NonNull Spinner spinnerDropPoints,
      @NonNull TextView title, @NonNull TextView titleDropPoint) {
    this.rootView = rootView;
    this.deliveryTypeProgress = deliveryTypeProgress;
    this.radioGroupDeliveryType = radioGroupDeliveryType;
    this.spinnerDropPoints = spinnerDropPoints;
    this.title = title;
    this.titleDropPoint = titleDropPoint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingPurchaseDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingPurchaseDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested here, so the result is the inflated view, while parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_shipping_purchase_delivery, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingPurchaseDeliveryBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, reported in the exception below
    int id;
    // Breaking out of this block skips the return and leads to the throw below.
    missingId: {
      id = R.id.deliveryTypeProgress;
      // Returns null when rootView has no descendant with this id; a view of another class fails
      // on the cast.
      ProgressBar deliveryTypeProgress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeProgress == null) {
        break missingId;
      }

      id = R.id.radioGroupDeliveryType;
      LinearLayout radioGroupDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDeliveryType == null) {
        break missingId;
      }

      id = R.id.spinnerDropPoints;
      Spinner spinnerDropPoints = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropPoints == null) {
        break missingId;
      }

      // R.id.title is shared by other layouts, but the lookup is limited to this rootView, so only
      // this layout's title view is bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDropPoint;
      TextView titleDropPoint = ViewBindings.findChildViewById(rootView, id);
      if (titleDropPoint == null) {
        break missingId;
      }

      // All five views were found; the cast requires the layout's top view to be a ScrollView.
      return new FragmentShippingPurchaseDeliveryBinding((ScrollView) rootView,
          deliveryTypeProgress, radioGroupDeliveryType, spinnerDropPoints, title, titleDropPoint);
    }
    // For example, when the Spinner is absent, the message carries a resource name ending in
    // ":id/spinnerDropPoints".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

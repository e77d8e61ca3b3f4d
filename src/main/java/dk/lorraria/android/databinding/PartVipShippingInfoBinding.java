/*
 * Binds the part_vip_shipping_info layout, whose ConstraintLayout root holds one MaterialButton
 * and two TextViews. inflate creates the view tree and bind resolves the three children by ID.
 * Callers therefore get either a complete binding or a NullPointerException naming the missing
 * view.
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

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;

public final class PartVipShippingInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton shippingActionButton;

  @NonNull
  public final TextView shippingHeaderTxt;

  @NonNull
  public final TextView shippingSeePricesTxt;

  public PartVipShippingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton shippingActionButton, @NonNull TextView shippingHeaderTxt,
      @NonNull TextView shippingSeePricesTxt) {
    this.rootView = rootView;
    this.shippingActionButton = shippingActionButton;
    this.shippingHeaderTxt = shippingHeaderTxt;
    this.shippingSeePricesTxt = shippingSeePricesTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartVipShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVipShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // for that parent without adding the root to it.
    View root = inflater.inflate(R.layout.part_vip_shipping_info, parent, false);
    // When this is true the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartVipShippingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs use underscores and the fields are their camel-case forms, so a field name
      // cannot be used as the ID when searching the layout.
      id = R.id.shipping_action_button;
      MaterialButton shippingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingActionButton == null) {
        break missingId;
      }

      id = R.id.shipping_header_txt;
      TextView shippingHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (shippingHeaderTxt == null) {
        break missingId;
      }

      id = R.id.shipping_see_prices_txt;
      TextView shippingSeePricesTxt = ViewBindings.findChildViewById(rootView, id);
      if (shippingSeePricesTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new PartVipShippingInfoBinding((ConstraintLayout) rootView, shippingActionButton,
          shippingHeaderTxt, shippingSeePricesTxt);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

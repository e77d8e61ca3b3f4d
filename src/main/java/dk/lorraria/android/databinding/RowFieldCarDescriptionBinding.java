/*
 * Gives typed access to the children of the row_field_car_description layout, whose root is a
 * RelativeLayout. Inflating defers to bind. bind treats the root itself as the
 * syiHubVehicleInfoText view, then requires three text children by id and throws on the first
 * absent one.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldCarDescriptionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout syiHubVehicleInfoText;

  @NonNull
  public final TextView vehicleDescriptionText;

  @NonNull
  public final TextView vehicleTitleText;

  @NonNull
  public final TextView vehicleVariantDescriptionText;

  public RowFieldCarDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout syiHubVehicleInfoText, @NonNull TextView vehicleDescriptionText,
      @NonNull TextView vehicleTitleText, @NonNull TextView vehicleVariantDescriptionText) {
    this.rootView = rootView;
    this.syiHubVehicleInfoText = syiHubVehicleInfoText;
    this.vehicleDescriptionText = vehicleDescriptionText;
    this.vehicleTitleText = vehicleTitleText;
    this.vehicleVariantDescriptionText = vehicleVariantDescriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldCarDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params follow parent when one is given. The root is added by hand only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RowFieldCarDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_field_car_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldCarDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException ahead of any missing-view error; no id is checked for this view.
      RelativeLayout syiHubVehicleInfoText = (RelativeLayout) rootView;

      id = R.id.vehicle_description_text;
      TextView vehicleDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDescriptionText == null) {
        break missingId;
      }

      id = R.id.vehicle_title_text;
      TextView vehicleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitleText == null) {
        break missingId;
      }

      id = R.id.vehicle_variant_description_text;
      TextView vehicleVariantDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVariantDescriptionText == null) {
        break missingId;
      }

      return new RowFieldCarDescriptionBinding((RelativeLayout) rootView, syiHubVehicleInfoText,
          vehicleDescriptionText, vehicleTitleText, vehicleVariantDescriptionText);
    }
    // With only the description text present, the title lookup fails second in order and
    // R.id.vehicle_title_text is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

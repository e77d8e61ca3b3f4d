/*
 * Gives typed access to five named children of the row_field_bundle layout, whose root is a
 * RelativeLayout. Inflating always goes through bind. bind checks for bundle_details,
 * bundle_popular_ribbon, bundle_price, bundle_radio_button and bundle_row in that order. It stops
 * at the first one that is absent and throws.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldBundleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bundleDetails;

  @NonNull
  public final ImageView bundlePopularRibbon;

  @NonNull
  public final TextView bundlePrice;

  @NonNull
  public final RadioButton bundleRadioButton;

  @NonNull
  public final LinearLayout bundleRow;

  /**
   * Takes the views in the same order bind finds them, after the root; no validation happens here.
   */
  public RowFieldBundleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bundleDetails, @NonNull ImageView bundlePopularRibbon,
      @NonNull TextView bundlePrice, @NonNull RadioButton bundleRadioButton,
      @NonNull LinearLayout bundleRow) {
    this.rootView = rootView;
    this.bundleDetails = bundleDetails;
    this.bundlePopularRibbon = bundlePopularRibbon;
    this.bundlePrice = bundlePrice;
    this.bundleRadioButton = bundleRadioButton;
    this.bundleRow = bundleRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the inflater returns the new root, not parent, and bind
   * receives the layout's own root. It is then added to parent only when asked, and a null parent
   * with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static RowFieldBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_field_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root. The cast happens only after every child is found, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static RowFieldBundleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bundle_details;
      LinearLayout bundleDetails = ViewBindings.findChildViewById(rootView, id);
      if (bundleDetails == null) {
        break missingId;
      }

      id = R.id.bundle_popular_ribbon;
      ImageView bundlePopularRibbon = ViewBindings.findChildViewById(rootView, id);
      if (bundlePopularRibbon == null) {
        break missingId;
      }

      id = R.id.bundle_price;
      TextView bundlePrice = ViewBindings.findChildViewById(rootView, id);
      if (bundlePrice == null) {
        break missingId;
      }

      id = R.id.bundle_radio_button;
      RadioButton bundleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bundleRadioButton == null) {
        break missingId;
      }

      id = R.id.bundle_row;
      LinearLayout bundleRow = ViewBindings.findChildViewById(rootView, id);
      if (bundleRow == null) {
        break missingId;
      }

      return new RowFieldBundleBinding((RelativeLayout) rootView, bundleDetails,
          bundlePopularRibbon, bundlePrice, bundleRadioButton, bundleRow);
    }
    // If bundle_price were absent, the details and ribbon lookups would pass and the message would
    // carry the resource name of R.id.bundle_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the part_shipping_usp layout: imgUsp and txtUsp are found by id under the root, while
 * provider is the root view itself. inflate builds the tree and calls bind, which either returns a
 * binding with all four fields non-null or throws for the first missing id. rootView and provider
 * therefore always refer to the same ConstraintLayout.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class PartShippingUspBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUsp;

  @NonNull
  public final ConstraintLayout provider;

  @NonNull
  public final TextView txtUsp;

  public PartShippingUspBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUsp,
      @NonNull ConstraintLayout provider, @NonNull TextView txtUsp) {
    this.rootView = rootView;
    this.imgUsp = imgUsp;
    this.provider = provider;
    this.txtUsp = txtUsp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartShippingUspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartShippingUspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand gives the same result as letting the
    // inflater attach, but keeps the returned root the layout's own root view.
    View root = inflater.inflate(R.layout.part_shipping_usp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartShippingUspBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgUsp;
      ImageView imgUsp = ViewBindings.findChildViewById(rootView, id);
      if (imgUsp == null) {
        break missingId;
      }

      // provider is not looked up but cast from the root, so it aliases rootView; the cast runs
      // only after imgUsp was found and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout provider = (ConstraintLayout) rootView;

      // If txtUsp is missing, id is overwritten here, so the message names txtUsp rather than
      // imgUsp.
      id = R.id.txtUsp;
      TextView txtUsp = ViewBindings.findChildViewById(rootView, id);
      if (txtUsp == null) {
        break missingId;
      }

      return new PartShippingUspBinding((ConstraintLayout) rootView, imgUsp, provider, txtUsp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

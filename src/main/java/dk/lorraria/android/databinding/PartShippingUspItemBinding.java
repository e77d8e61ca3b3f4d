/*
 * Binds the part_shipping_usp_item layout, exposing its ConstraintLayout root, an ImageView and a
 * FixedTextView. inflate creates the tree, optionally adds it to a parent, then calls bind. bind
 * checks uspImage and then uspText and throws on the first one missing, so each field of a
 * returned binding is non-null.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;
import dk.dallatec.androidutil.ui.FixedTextView;

public final class PartShippingUspItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView uspImage;

  @NonNull
  public final FixedTextView uspText;

  public PartShippingUspItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uspImage, @NonNull FixedTextView uspText) {
    this.rootView = rootView;
    this.uspImage = uspImage;
    this.uspText = uspText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartShippingUspItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartShippingUspItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_shipping_usp_item, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true with a null parent fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartShippingUspItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, getResourceName reports exactly
    // the view that was not found.
    missingId: {
      id = R.id.uspImage;
      ImageView uspImage = ViewBindings.findChildViewById(rootView, id);
      if (uspImage == null) {
        break missingId;
      }

      id = R.id.uspText;
      FixedTextView uspText = ViewBindings.findChildViewById(rootView, id);
      if (uspText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException.
      return new PartShippingUspItemBinding((ConstraintLayout) rootView, uspImage, uspText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

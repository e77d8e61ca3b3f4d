/*
 * Wraps the part_shipping_bullet_item layout so callers get its root ConstraintLayout, an
 * ImageView and a FixedTextView as typed final fields. Both inflate overloads end in bind, which
 * looks up each child by id. bind either returns a binding whose every view is non-null or throws,
 * so a caller never holds a half-filled one.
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

public final class PartShippingBulletItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView uspImage;

  @NonNull
  public final FixedTextView uspText;

  public PartShippingBulletItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PartShippingBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartShippingBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.part_shipping_bullet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartShippingBulletItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out while id still holds the id just tried, so the exception after
    // the block names the first missing view, checking uspImage before uspText.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PartShippingBulletItemBinding((ConstraintLayout) rootView, uspImage, uspText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

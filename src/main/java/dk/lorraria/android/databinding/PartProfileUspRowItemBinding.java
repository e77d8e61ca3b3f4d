/*
 * Binds part_profile_usp_row_item, whose whole layout is one ImageView. That view is exposed as
 * both rootView and profileUspItemImage. Unlike the list item, the row has no text view, so bind
 * only null-checks and casts.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.lorraria.android.R;

public final class PartProfileUspRowItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Holds the same object as rootView; bind passes the root for both parameters.
   */
  @NonNull
  public final ImageView profileUspItemImage;

  public PartProfileUspRowItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView profileUspItemImage) {
    this.rootView = rootView;
    this.profileUspItemImage = profileUspItemImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartProfileUspRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached image with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartProfileUspRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.part_profile_usp_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartProfileUspRowItemBinding bind(@NonNull View rootView) {
    // Prevents a binding whose two fields would both be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageView.
    ImageView profileUspItemImage = (ImageView) rootView;

    return new PartProfileUspRowItemBinding((ImageView) rootView, profileUspItemImage);
  }
}

/*
 * Binds the activity_gallery layout, whose ConstraintLayout root holds a close Button, a
 * ViewPager2 of pictures and a CircleIndicator3. inflate creates the tree and hands it to bind.
 * bind looks up each child in a fixed order, then either returns the populated binding or throws,
 * naming the first id it could not find.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import dk.lorraria.android.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button galleryButtonClose;

  @NonNull
  public final CircleIndicator3 sliderIndicator;

  @NonNull
  public final ViewPager2 sliderPictures;

  public ActivityGalleryBinding(@NonNull Button galleryButtonClose,
      @NonNull ConstraintLayout rootView, @NonNull ViewPager2 sliderPictures,
      @NonNull CircleIndicator3 sliderIndicator) {
    this.rootView = rootView;
    this.galleryButtonClose = galleryButtonClose;
    this.sliderIndicator = sliderIndicator;
    this.sliderPictures = sliderPictures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup fails and the break jumps out of the
    // labelled block, id still holds the id that was missing, and the code after the block turns
    // it into a resource name.
    missingId: {
      id = R.id.gallery_button_close;
      Button galleryButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (galleryButtonClose == null) {
        break missingId;
      }

      id = R.id.slider_indicator;
      CircleIndicator3 sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.slider_pictures;
      ViewPager2 sliderPictures = ViewBindings.findChildViewById(rootView, id);
      if (sliderPictures == null) {
        break missingId;
      }

      // The constructor takes the button before the root, unlike the field order. The root cast
      // throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityGalleryBinding(galleryButtonClose, (ConstraintLayout) rootView,
          sliderPictures, sliderIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the part_vip_item_pictures layout: the add and remove favorite images, a
 * ViewPager2 slider and its counter text, held in final fields. inflate produces the view tree and
 * hands its root to bind. bind looks up the four children by id and builds the holder only when
 * every one is present.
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
import androidx.viewpager2.widget.ViewPager2;

import dk.lorraria.android.R;

public final class PartVipItemPicturesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFavoriteAdd;

  @NonNull
  public final ImageView btnFavoriteRemove;

  @NonNull
  public final ViewPager2 sliderPictures;

  @NonNull
  public final TextView sliderPicturesCounter;

  public PartVipItemPicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFavoriteAdd, @NonNull ImageView btnFavoriteRemove,
      @NonNull ViewPager2 sliderPictures, @NonNull TextView sliderPicturesCounter) {
    this.rootView = rootView;
    this.btnFavoriteAdd = btnFavoriteAdd;
    this.btnFavoriteRemove = btnFavoriteRemove;
    this.sliderPictures = sliderPictures;
    this.sliderPicturesCounter = sliderPicturesCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartVipItemPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVipItemPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent if one is given, but it is attached only in the
    // next step and only when attachToParent is true.
    View root = inflater.inflate(R.layout.part_vip_item_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartVipItemPicturesBinding bind(@NonNull View rootView) {
    // Every required child must be present; the id of the first missing one is reported.
    int id;
    // The slider fields are looked up under the snake_case ids slider_pictures and
    // slider_pictures_counter, while the buttons use camelCase ids. A failed lookup breaks out
    // with id still holding the id just tried.
    missingId: {
      id = R.id.btnFavoriteAdd;
      ImageView btnFavoriteAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteAdd == null) {
        break missingId;
      }

      id = R.id.btnFavoriteRemove;
      ImageView btnFavoriteRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteRemove == null) {
        break missingId;
      }

      id = R.id.slider_pictures;
      ViewPager2 sliderPictures = ViewBindings.findChildViewById(rootView, id);
      if (sliderPictures == null) {
        break missingId;
      }

      id = R.id.slider_pictures_counter;
      TextView sliderPicturesCounter = ViewBindings.findChildViewById(rootView, id);
      if (sliderPicturesCounter == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; otherwise the cast throws before any
      // binding is returned.
      return new PartVipItemPicturesBinding((ConstraintLayout) rootView, btnFavoriteAdd,
          btnFavoriteRemove, sliderPictures, sliderPicturesCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

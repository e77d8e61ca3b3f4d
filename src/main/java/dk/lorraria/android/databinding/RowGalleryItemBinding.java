/*
 * Binds a gallery row whose layout root is itself a PhotoView. rootView and imgGalleryItem
 * therefore refer to the same object, and bind does no child lookups.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import dk.lorraria.android.R;

public final class RowGalleryItemBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  @NonNull
  public final PhotoView imgGalleryItem;

  public RowGalleryItemBinding(@NonNull PhotoView rootView, @NonNull PhotoView imgGalleryItem) {
    this.rootView = rootView;
    this.imgGalleryItem = imgGalleryItem;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent supplies layout params only, and attaching is done by
    // addView.
    View root = inflater.inflate(R.layout.row_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryItemBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not a PhotoView. The same view
    // then fills both constructor arguments.
    PhotoView imgGalleryItem = (PhotoView) rootView;

    return new RowGalleryItemBinding((PhotoView) rootView, imgGalleryItem);
  }
}

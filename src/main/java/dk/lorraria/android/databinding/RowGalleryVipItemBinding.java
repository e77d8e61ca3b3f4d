/*
 * Binds a gallery row whose layout root is a plain ImageView. The root and imgGalleryItem are the
 * same object, so no child lookup is needed.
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

public final class RowGalleryVipItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imgGalleryItem;

  public RowGalleryVipItemBinding(@NonNull ImageView rootView, @NonNull ImageView imgGalleryItem) {
    this.rootView = rootView;
    this.imgGalleryItem = imgGalleryItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so layout params still come from parent. addView then
    // attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_gallery_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryVipItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View that is not an ImageView fails this cast with ClassCastException before an instance
    // is built.
    ImageView imgGalleryItem = (ImageView) rootView;

    return new RowGalleryVipItemBinding((ImageView) rootView, imgGalleryItem);
  }
}

/*
 * Binds the part_syi_picture_tile layout, exposing its root ConstraintLayout plus a
 * SquareImageView, two ImageViews, a TextView and an ImageButton. inflate creates the tree and
 * passes it to bind. bind finds all five children by id in a fixed order and returns a binding
 * only when each one exists, otherwise throwing for the first missing id.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.customview.SquareImageView;

public final class PartSyiPictureTileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as SquareImageView, so the view with id syi_picture must be that class in the layout;
   * the generic lookup is assigned to this type with no check at that point.
   */
  @NonNull
  public final SquareImageView syiPicture;

  @NonNull
  public final ImageView syiPictureAdd;

  @NonNull
  public final TextView syiPictureAddText;

  @NonNull
  public final ImageButton syiPictureDeleteButton;

  @NonNull
  public final ImageView syiPictureEmptySection;

  public PartSyiPictureTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView syiPicture, @NonNull ImageView syiPictureAdd,
      @NonNull TextView syiPictureAddText, @NonNull ImageButton syiPictureDeleteButton,
      @NonNull ImageView syiPictureEmptySection) {
    this.rootView = rootView;
    this.syiPicture = syiPicture;
    this.syiPictureAdd = syiPictureAdd;
    this.syiPictureAddText = syiPictureAddText;
    this.syiPictureDeleteButton = syiPictureDeleteButton;
    this.syiPictureEmptySection = syiPictureEmptySection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartSyiPictureTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params and not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartSyiPictureTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_syi_picture_tile, parent, false);
    // parent must be non-null here; the inflater itself is always told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartSyiPictureTileBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is syi_picture, syi_picture_add, syi_picture_add_text,
    // syi_picture_delete_button, syi_picture_empty_section; for example, if both the add text and
    // the delete button are absent, the message names syi_picture_add_text.
    missingId: {
      id = R.id.syi_picture;
      SquareImageView syiPicture = ViewBindings.findChildViewById(rootView, id);
      if (syiPicture == null) {
        break missingId;
      }

      id = R.id.syi_picture_add;
      ImageView syiPictureAdd = ViewBindings.findChildViewById(rootView, id);
      if (syiPictureAdd == null) {
        break missingId;
      }

      id = R.id.syi_picture_add_text;
      TextView syiPictureAddText = ViewBindings.findChildViewById(rootView, id);
      if (syiPictureAddText == null) {
        break missingId;
      }

      id = R.id.syi_picture_delete_button;
      ImageButton syiPictureDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (syiPictureDeleteButton == null) {
        break missingId;
      }

      id = R.id.syi_picture_empty_section;
      ImageView syiPictureEmptySection = ViewBindings.findChildViewById(rootView, id);
      if (syiPictureEmptySection == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a ConstraintLayout, even when
      // all five children were found.
      return new PartSyiPictureTileBinding((ConstraintLayout) rootView, syiPicture, syiPictureAdd,
          syiPictureAddText, syiPictureDeleteButton, syiPictureEmptySection);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

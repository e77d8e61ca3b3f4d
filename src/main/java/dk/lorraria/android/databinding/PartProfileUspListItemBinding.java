/*
 * Binds part_profile_usp_list_item, a LinearLayout root holding an ImageView and a FixedTextView.
 * The root is exposed both as rootView and as profileUspList. Both inflate overloads end in bind,
 * which resolves the image and then the text, and throws for the first one missing.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;
import dk.dallatec.androidutil.ui.FixedTextView;

public final class PartProfileUspListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView profileUspItemImage;

  @NonNull
  public final FixedTextView profileUspItemText;

  /**
   * Unlike the field of the same name in PartProfileUspListBinding, this is the root itself, not a
   * child found by id.
   */
  @NonNull
  public final LinearLayout profileUspList;

  public PartProfileUspListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileUspItemImage, @NonNull FixedTextView profileUspItemText,
      @NonNull LinearLayout profileUspList) {
    this.rootView = rootView;
    this.profileUspItemImage = profileUspItemImage;
    this.profileUspItemText = profileUspItemText;
    this.profileUspList = profileUspList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartProfileUspListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartProfileUspListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the item. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.part_profile_usp_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartProfileUspListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a layout missing both views reports profile_usp_item_image.
      ImageView profileUspItemImage = ViewBindings.findChildViewById(rootView, R.id.profile_usp_item_image);
      if (profileUspItemImage == null) {
        id = R.id.profile_usp_item_image;
        break missingId;
      }

      // Reached only when the image was found. If this is null, id becomes profile_usp_item_text
      // and control jumps to the error below.
      FixedTextView profileUspItemText = ViewBindings.findChildViewById(rootView, R.id.profile_usp_item_text);
      if (profileUspItemText == null) {
        id = R.id.profile_usp_item_text;
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, after both children are
      // found. The same reference fills rootView and profileUspList.
      LinearLayout profileUspList = (LinearLayout) rootView;

      return new PartProfileUspListItemBinding((LinearLayout) rootView, profileUspItemImage,
          profileUspItemText, profileUspList);
    }
    // The id left by the failing check becomes a resource name in the message, for example the
    // name of profile_usp_item_text when only the text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

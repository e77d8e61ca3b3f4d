/*
 * Gives typed access to the part_vip_contact layout: the avatar, the name and info texts, the
 * top-bar button, the validation image, the bottom divider and the guideline. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id and creates
 * the holder only when all seven are present. Otherwise it throws, naming the first id it could
 * not find. getRoot returns the ConstraintLayout root, and because every field is final, a binding
 * keeps referring to one view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.lorraria.android.R;

public final class PartVipContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView contactAvatarImg;

  @NonNull
  public final View contactBottomDivider;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final MaterialButton contactPrimaryButtonTopBar;

  @NonNull
  public final ImageView contactValidationImg;

  @NonNull
  public final Guideline guideline;

  /**
   * Stores the views as given without any lookup or check, so callers normally go through bind,
   * which ensures that each argument was found under the root.
   */
  public PartVipContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView contactAvatarImg, @NonNull View contactBottomDivider,
      @NonNull TextView contactInfo, @NonNull TextView contactName,
      @NonNull MaterialButton contactPrimaryButtonTopBar, @NonNull ImageView contactValidationImg,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.contactAvatarImg = contactAvatarImg;
    this.contactBottomDivider = contactBottomDivider;
    this.contactInfo = contactInfo;
    this.contactName = contactName;
    this.contactPrimaryButtonTopBar = contactPrimaryButtonTopBar;
    this.contactValidationImg = contactValidationImg;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartVipContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVipContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout params from it; attaching is left to
    // the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.part_vip_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartVipContactBinding bind(@NonNull View rootView) {
    // Every required child must be present; the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Lookups
    // run in a fixed order, so if the avatar and the name are both missing, only the avatar's id
    // is reported.
    missingId: {
      id = R.id.contactAvatarImg;
      CircleImageView contactAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarImg == null) {
        break missingId;
      }

      id = R.id.contactBottomDivider;
      View contactBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactBottomDivider == null) {
        break missingId;
      }

      id = R.id.contactInfo;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactPrimaryButtonTopBar;
      MaterialButton contactPrimaryButtonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (contactPrimaryButtonTopBar == null) {
        break missingId;
      }

      id = R.id.contactValidationImg;
      ImageView contactValidationImg = ViewBindings.findChildViewById(rootView, id);
      if (contactValidationImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other view type
      // fails here with a ClassCastException instead of the missing-view error.
      return new PartVipContactBinding((ConstraintLayout) rootView, contactAvatarImg,
          contactBottomDivider, contactInfo, contactName, contactPrimaryButtonTopBar,
          contactValidationImg, guideline);
    }
    // Reached only through a break; the resource name of the failed id, in package:id/name form,
    // becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

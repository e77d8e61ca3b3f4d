/*
 * Binds the part_vip_social_sharing layout, whose ConstraintLayout root holds five ImageViews and
 * a header TextView. inflate builds the tree, and bind finds the six children by ID in the order
 * the fields are declared before it wraps them with the root. A child that is not found stops bind
 * with a NullPointerException naming its ID, so a partly filled binding is never returned.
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

import dk.lorraria.android.R;

public final class PartVipSocialSharingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Four numbered images plus a view-all image below are all plain ImageViews; this class sets no
   * click handling on them, so callers must attach it.
   */
  @NonNull
  public final ImageView buttonSharing1;

  @NonNull
  public final ImageView buttonSharing2;

  @NonNull
  public final ImageView buttonSharing3;

  @NonNull
  public final ImageView buttonSharing4;

  @NonNull
  public final ImageView buttonSharingViewAll;

  @NonNull
  public final TextView txtSharingHeader;

  /**
   * Assigns the views as given without checks; bind is the path that guarantees each one was
   * found.
   */
  public PartVipSocialSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonSharing1, @NonNull ImageView buttonSharing2,
      @NonNull ImageView buttonSharing3, @NonNull ImageView buttonSharing4,
      @NonNull ImageView buttonSharingViewAll, @NonNull TextView txtSharingHeader) {
    this.rootView = rootView;
    this.buttonSharing1 = buttonSharing1;
    this.buttonSharing2 = buttonSharing2;
    this.buttonSharing3 = buttonSharing3;
    this.buttonSharing4 = buttonSharing4;
    this.buttonSharingViewAll = buttonSharingViewAll;
    this.txtSharingHeader = txtSharingHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartVipSocialSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attaching, so the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVipSocialSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; addView below attaches
    // the root only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.part_vip_social_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartVipSocialSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so if buttonSharing3 is missing the error names buttonSharing3
      // even though buttonSharing1 and buttonSharing2 were found.
      id = R.id.buttonSharing1;
      ImageView buttonSharing1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharing1 == null) {
        break missingId;
      }

      id = R.id.buttonSharing2;
      ImageView buttonSharing2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharing2 == null) {
        break missingId;
      }

      id = R.id.buttonSharing3;
      ImageView buttonSharing3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharing3 == null) {
        break missingId;
      }

      id = R.id.buttonSharing4;
      ImageView buttonSharing4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharing4 == null) {
        break missingId;
      }

      id = R.id.buttonSharingViewAll;
      ImageView buttonSharingViewAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharingViewAll == null) {
        break missingId;
      }

      id = R.id.txtSharingHeader;
      TextView txtSharingHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSharingHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed; a root of another
      // type throws ClassCastException here.
      return new PartVipSocialSharingBinding((ConstraintLayout) rootView, buttonSharing1,
          buttonSharing2, buttonSharing3, buttonSharing4, buttonSharingViewAll, txtSharingHeader);
    }
    // Reached only by a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root ConstraintLayout of the part_vip_profile layout and nineteen
 * views inside it, so callers reach them through fields instead of repeated lookups. A binding
 * comes from inflate, which inflates the layout and hands its root to bind, or from bind directly
 * when a view tree already exists. bind looks up every child by resource ID in a fixed order and
 * builds the binding only when each one is found. The first absent ID stops it with a
 * NullPointerException that names that ID. All fields are final, so a binding never changes after
 * it is built.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.lorraria.android.R;

public final class PartVipProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barriers and guidelines are ConstraintLayout helpers that position other views, and they are
   * bound like any other child, so a layout without them also fails in bind.
   */
  @NonNull
  public final Barrier followBarrier1;

  @NonNull
  public final Barrier followBarrier2;

  @NonNull
  public final Guideline guidelineLeftVipProfile;

  @NonNull
  public final Guideline guidelineRightVipProfile;

  @NonNull
  public final Guideline guidelineTopVipProfile;

  @NonNull
  public final TextView profileAddress1;

  @NonNull
  public final TextView profileAddress2;

  @NonNull
  public final MaterialButton profileFollow;

  @NonNull
  public final CircleImageView profileLogoImg;

  @NonNull
  public final TextView profileMemberSince;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileTypeDescription;

  @NonNull
  public final ImageView profileTypeLogo;

  @NonNull
  public final MaterialButton profileUnfollow;

  @NonNull
  public final LinearLayout profileUspList;

  @NonNull
  public final ImageView profileValidationImg;

  @NonNull
  public final TextView profileValidationText;

  @NonNull
  public final TextView profileWebsite;

  @NonNull
  public final Barrier topBarrierVipProfile;

  public PartVipProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier followBarrier1, @NonNull Barrier followBarrier2,
      @NonNull Guideline guidelineLeftVipProfile, @NonNull Guideline guidelineRightVipProfile,
      @NonNull Guideline guidelineTopVipProfile, @NonNull TextView profileAddress1,
      @NonNull TextView profileAddress2, @NonNull MaterialButton profileFollow,
      @NonNull CircleImageView profileLogoImg, @NonNull TextView profileMemberSince,
      @NonNull TextView profileName, @NonNull TextView profileTypeDescription,
      @NonNull ImageView profileTypeLogo, @NonNull MaterialButton profileUnfollow,
      @NonNull LinearLayout profileUspList, @NonNull ImageView profileValidationImg,
      @NonNull TextView profileValidationText, @NonNull TextView profileWebsite,
      @NonNull Barrier topBarrierVipProfile) {
    this.rootView = rootView;
    this.followBarrier1 = followBarrier1;
    this.followBarrier2 = followBarrier2;
    this.guidelineLeftVipProfile = guidelineLeftVipProfile;
    this.guidelineRightVipProfile = guidelineRightVipProfile;
    this.guidelineTopVipProfile = guidelineTopVipProfile;
    this.profileAddress1 = profileAddress1;
    this.profileAddress2 = profileAddress2;
    this.profileFollow = profileFollow;
    this.profileLogoImg = profileLogoImg;
    this.profileMemberSince = profileMemberSince;
    this.profileName = profileName;
    this.profileTypeDescription = profileTypeDescription;
    this.profileTypeLogo = profileTypeLogo;
    this.profileUnfollow = profileUnfollow;
    this.profileUspList = profileUspList;
    this.profileValidationImg = profileValidationImg;
    this.profileValidationText = profileValidationText;
    this.profileWebsite = profileWebsite;
    this.topBarrierVipProfile = topBarrierVipProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed in, typed more narrowly than the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static PartVipProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVipProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root; the
    // inflater never attaches it, and attaching happens below.
    View root = inflater.inflate(R.layout.part_vip_profile, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it directly; the root is appended as the parent's last child.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PartVipProfileBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before its lookup, so after a break this still holds exactly the ID
    // that was not found.
    int id;
    // A break jumps past the return to the error code below, so the constructor is reached only
    // when all nineteen lookups succeed.
    missingId: {
      id = R.id.followBarrier1;
      // findChildViewById returns null when no view with this ID is found, and that ends the
      // block; for example, if followBarrier1 exists but followBarrier2 does not, id equals
      // R.id.followBarrier2 at the break.
      Barrier followBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (followBarrier1 == null) {
        break missingId;
      }

      id = R.id.followBarrier2;
      Barrier followBarrier2 = ViewBindings.findChildViewById(rootView, id);
      if (followBarrier2 == null) {
        break missingId;
      }

      id = R.id.guidelineLeftVipProfile;
      Guideline guidelineLeftVipProfile = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftVipProfile == null) {
        break missingId;
      }

      id = R.id.guidelineRightVipProfile;
      Guideline guidelineRightVipProfile = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightVipProfile == null) {
        break missingId;
      }

      id = R.id.guidelineTopVipProfile;
      Guideline guidelineTopVipProfile = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopVipProfile == null) {
        break missingId;
      }

      id = R.id.profileAddress1;
      TextView profileAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (profileAddress1 == null) {
        break missingId;
      }

      id = R.id.profileAddress2;
      TextView profileAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (profileAddress2 == null) {
        break missingId;
      }

      id = R.id.profileFollow;
      MaterialButton profileFollow = ViewBindings.findChildViewById(rootView, id);
      if (profileFollow == null) {
        break missingId;
      }

      // This is the one ID in the layout written with underscores, so the field name
      // profileLogoImg does not match the ID literally.
      id = R.id.profile_logo_img;
      CircleImageView profileLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (profileLogoImg == null) {
        break missingId;
      }

      id = R.id.profileMemberSince;
      TextView profileMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (profileMemberSince == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileTypeDescription;
      TextView profileTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeDescription == null) {
        break missingId;
      }

      id = R.id.profileTypeLogo;
      ImageView profileTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeLogo == null) {
        break missingId;
      }

      id = R.id.profileUnfollow;
      MaterialButton profileUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (profileUnfollow == null) {
        break missingId;
      }

      id = R.id.profileUspList;
      LinearLayout profileUspList = ViewBindings.findChildViewById(rootView, id);
      if (profileUspList == null) {
        break missingId;
      }

      id = R.id.profileValidationImg;
      ImageView profileValidationImg = ViewBindings.findChildViewById(rootView, id);
      if (profileValidationImg == null) {
        break missingId;
      }

      id = R.id.profileValidationText;
      TextView profileValidationText = ViewBindings.findChildViewById(rootView, id);
      if (profileValidationText == null) {
        break missingId;
      }

      id = R.id.profileWebsite;
      TextView profileWebsite = ViewBindings.findChildViewById(rootView, id);
      if (profileWebsite == null) {
        break missingId;
      }

      id = R.id.topBarrierVipProfile;
      Barrier topBarrierVipProfile = ViewBindings.findChildViewById(rootView, id);
      if (topBarrierVipProfile == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other View type throws
      // ClassCastException here, after every child was already found.
      return new PartVipProfileBinding((ConstraintLayout) rootView, followBarrier1, followBarrier2,
          guidelineLeftVipProfile, guidelineRightVipProfile, guidelineTopVipProfile,
          profileAddress1, profileAddress2, profileFollow, profileLogoImg, profileMemberSince,
          profileName, profileTypeDescription, profileTypeLogo, profileUnfollow, profileUspList,
          profileValidationImg, profileValidationText, profileWebsite, topBarrierVipProfile);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the message, and it throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

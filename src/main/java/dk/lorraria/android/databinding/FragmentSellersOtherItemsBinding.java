/*
 * Gives typed access to the views of the fragment_sellers_other_items layout through one final
 * field per view, so callers avoid repeated id lookups. A caller gets an instance from an inflate
 * overload, which inflates the layout and passes its root to bind, or calls bind on a view tree
 * that is already inflated. bind looks up each required child by id in a fixed order and builds
 * the binding only when every lookup succeeds; otherwise it throws, naming the first id it could
 * not find. The layout root must be a CoordinatorLayout, and that one object is stored as both
 * rootView and soiCoordinatorLayout.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.lorraria.android.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; the fields are
 * final and set only in the constructor, so a binding keeps pointing at the same views for its
 * whole life.
 */
public final class FragmentSellersOtherItemsBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; when built by bind it is the same object as
   * soiCoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView bullet1Image;

  @NonNull
  public final TextView bullet1Txt;

  @NonNull
  public final ImageView bullet2Image;

  @NonNull
  public final TextView bullet2Txt;

  @NonNull
  public final ImageView bullet3Image;

  @NonNull
  public final TextView bullet3Txt;

  @NonNull
  public final ImageView bullet4Image;

  @NonNull
  public final TextView bullet4Txt;

  /**
   * Barriers and guidelines are ConstraintLayout helper views; they are looked up like every other
   * field, so a layout without them fails bind just like one without a visible view.
   */
  @NonNull
  public final Barrier bulletBarrier;

  @NonNull
  public final MaterialButton contactPrimaryButton;

  @NonNull
  public final MaterialButton contactSecondaryButton;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final TextView emptyViewTitle;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final Barrier followBarrier;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView profileAddress1;

  @NonNull
  public final TextView profileAddress2;

  @NonNull
  public final ImageView profileCoverImage;

  @NonNull
  public final TextView profileDescription;

  @NonNull
  public final MaterialButton profileFollow;

  @NonNull
  public final MaterialButton profileFollowCount;

  /**
   * Filled from the id profile_logo_img, not a camel-case id, so renaming either the field or the
   * layout id breaks the match in bind.
   */
  @NonNull
  public final CircleImageView profileLogoImg;

  @NonNull
  public final TextView profileMemberSince;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileOpeningHours;

  @NonNull
  public final TextView profileTypeDescription;

  @NonNull
  public final ImageView profileTypeLogo;

  @NonNull
  public final MaterialButton profileUnfollow;

  @NonNull
  public final ChipGroup profileUspList;

  @NonNull
  public final ImageView profileValidationImg;

  @NonNull
  public final TextView profileValidationText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppBarLayout soiAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout soiCollapsingToolbarLayout;

  /**
   * Never looked up by id: bind casts the root to CoordinatorLayout and passes it here, so this
   * field and rootView refer to one view.
   */
  @NonNull
  public final CoordinatorLayout soiCoordinatorLayout;

  @NonNull
  public final ConstraintLayout soiLayout;

  @NonNull
  public final ConstraintLayout soiListSection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final HorizontalScrollView uspChipsScrollView;

  /**
   * Filled from the snake-case id vip_seller_items_header, unlike most fields, whose ids match
   * their names.
   */
  @NonNull
  public final TextView vipSellerItemsHeader;

  /**
   * Stores the views exactly as given, without checks; the non-null guarantee comes from bind,
   * which calls this only after every lookup succeeded. Many parameters share a type, such as
   * TextView, so swapping two arguments in a call still compiles but binds the wrong view to a
   * field.
   */
  public FragmentSellersOtherItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView bullet1Image, @NonNull TextView bullet1Txt,
      @NonNull ImageView bullet2Image, @NonNull TextView bullet2Txt, @NonNull ImageView bullet3Image,
      @NonNull TextView bullet3Txt, @NonNull ImageView bullet4Image, @NonNull TextView bullet4Txt,
      @NonNull Barrier bulletBarrier, @NonNull MaterialButton contactPrimaryButton,
      @NonNull MaterialButton contactSecondaryButton,
      @NonNull ConstraintLayout emptyViewContainer, @NonNull TextView emptyViewTitle,
      @NonNull TextView errorMsg, @NonNull Barrier followBarrier,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineRight,
      @NonNull TextView profileAddress1, @NonNull TextView profileAddress2,
      @NonNull ImageView profileCoverImage, @NonNull TextView profileDescription,
      @NonNull MaterialButton profileFollow, @NonNull MaterialButton profileFollowCount,
      @NonNull CircleImageView profileLogoImg, @NonNull TextView profileMemberSince,
      @NonNull TextView profileName, @NonNull TextView profileOpeningHours,
      @NonNull TextView profileTypeDescription, @NonNull ImageView profileTypeLogo,
      @NonNull MaterialButton profileUnfollow, @NonNull ChipGroup profileUspList,
      @NonNull ImageView profileValidationImg, @NonNull TextView profileValidationText,
      @NonNull RecyclerView recyclerView, @NonNull Button retryButton,
      @NonNull AppBarLayout soiAppBarLayout,
      @NonNull CollapsingToolbarLayout soiCollapsingToolbarLayout,
      @NonNull CoordinatorLayout soiCoordinatorLayout, @NonNull ConstraintLayout soiLayout,
      @NonNull ConstraintLayout soiListSection, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Barrier topBarrier, @NonNull HorizontalScrollView uspChipsScrollView,
      @NonNull TextView vipSellerItemsHeader) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bullet1Image = bullet1Image;
    this.bullet1Txt = bullet1Txt;
    this.bullet2Image = bullet2Image;
    this.bullet2Txt = bullet2Txt;
    this.bullet3Image = bullet3Image;
    this.bullet3Txt = bullet3Txt;
    this.bullet4Image = bullet4Image;
    this.bullet4Txt = bullet4Txt;
    this.bulletBarrier = bulletBarrier;
    this.contactPrimaryButton = contactPrimaryButton;
    this.contactSecondaryButton = contactSecondaryButton;
    this.emptyViewContainer = emptyViewContainer;
    this.emptyViewTitle = emptyViewTitle;
    this.errorMsg = errorMsg;
    this.followBarrier = followBarrier;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineRight = guidelineRight;
    this.profileAddress1 = profileAddress1;
    this.profileAddress2 = profileAddress2;
    this.profileCoverImage = profileCoverImage;
    this.profileDescription = profileDescription;
    this.profileFollow = profileFollow;
    this.profileFollowCount = profileFollowCount;
    this.profileLogoImg = profileLogoImg;
    this.profileMemberSince = profileMemberSince;
    this.profileName = profileName;
    this.profileOpeningHours = profileOpeningHours;
    this.profileTypeDescription = profileTypeDescription;
    this.profileTypeLogo = profileTypeLogo;
    this.profileUnfollow = profileUnfollow;
    this.profileUspList = profileUspList;
    this.profileValidationImg = profileValidationImg;
    this.profileValidationText = profileValidationText;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.soiAppBarLayout = soiAppBarLayout;
    this.soiCollapsingToolbarLayout = soiCollapsingToolbarLayout;
    // When called from bind this receives the same object as rootView.
    this.soiCoordinatorLayout = soiCoordinatorLayout;
    this.soiLayout = soiLayout;
    this.soiListSection = soiListSection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBarrier = topBarrier;
    this.uspChipsScrollView = uspChipsScrollView;
    this.vipSellerItemsHeader = vipSellerItemsHeader;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use
   * coordinator-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a binding whose root has no parent, for callers that attach the root themselves.
   */
  @NonNull
  public static FragmentSellersOtherItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build the root's layout parameters from,
    // and the false flag keeps it from attaching anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellersOtherItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout root itself, not the
    // parent; bind needs that root because it casts it to CoordinatorLayout. Passing the parent
    // still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_sellers_other_items, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here if the inflated layout lacks a required id, in which case the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Fails on the first missing view rather than collecting all of them, so only one id is ever
   * reported even when several are absent.
   */
  @NonNull
  public static FragmentSellersOtherItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each null check breaks out of this labelled block to the throw below, with id still holding
    // the id that failed. Example: if bullet2Txt is missing, the lookups for bottomDivider,
    // bullet1Image, bullet1Txt and bullet2Image succeed, id is set to R.id.bullet2Txt, the lookup
    // returns null, and the message names bullet2Txt.
    missingId: {
      id = R.id.bottomDivider;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view that exists but has an incompatible type raises ClassCastException instead of the
      // missing-view error.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bullet1Image;
      ImageView bullet1Image = ViewBindings.findChildViewById(rootView, id);
      if (bullet1Image == null) {
        break missingId;
      }

      id = R.id.bullet1Txt;
      TextView bullet1Txt = ViewBindings.findChildViewById(rootView, id);
      if (bullet1Txt == null) {
        break missingId;
      }

      id = R.id.bullet2Image;
      ImageView bullet2Image = ViewBindings.findChildViewById(rootView, id);
      if (bullet2Image == null) {
        break missingId;
      }

      id = R.id.bullet2Txt;
      TextView bullet2Txt = ViewBindings.findChildViewById(rootView, id);
      if (bullet2Txt == null) {
        break missingId;
      }

      id = R.id.bullet3Image;
      ImageView bullet3Image = ViewBindings.findChildViewById(rootView, id);
      if (bullet3Image == null) {
        break missingId;
      }

      id = R.id.bullet3Txt;
      TextView bullet3Txt = ViewBindings.findChildViewById(rootView, id);
      if (bullet3Txt == null) {
        break missingId;
      }

      id = R.id.bullet4Image;
      ImageView bullet4Image = ViewBindings.findChildViewById(rootView, id);
      if (bullet4Image == null) {
        break missingId;
      }

      id = R.id.bullet4Txt;
      TextView bullet4Txt = ViewBindings.findChildViewById(rootView, id);
      if (bullet4Txt == null) {
        break missingId;
      }

      // Helper views are checked in the same sequence as the rest, so the order of these blocks
      // decides which id is named when several are absent.
      id = R.id.bulletBarrier;
      Barrier bulletBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bulletBarrier == null) {
        break missingId;
      }

      id = R.id.contactPrimaryButton;
      MaterialButton contactPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (contactPrimaryButton == null) {
        break missingId;
      }

      id = R.id.contactSecondaryButton;
      MaterialButton contactSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSecondaryButton == null) {
        break missingId;
      }

      id = R.id.emptyViewContainer;
      ConstraintLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.emptyViewTitle;
      TextView emptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.followBarrier;
      Barrier followBarrier = ViewBindings.findChildViewById(rootView, id);
      if (followBarrier == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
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

      id = R.id.profileCoverImage;
      ImageView profileCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverImage == null) {
        break missingId;
      }

      id = R.id.profileDescription;
      TextView profileDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileDescription == null) {
        break missingId;
      }

      id = R.id.profileFollow;
      MaterialButton profileFollow = ViewBindings.findChildViewById(rootView, id);
      if (profileFollow == null) {
        break missingId;
      }

      id = R.id.profileFollowCount;
      MaterialButton profileFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowCount == null) {
        break missingId;
      }

      // Uses the snake-case id profile_logo_img; the reported name on failure will be that id, not
      // the field name.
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

      id = R.id.profileOpeningHours;
      TextView profileOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (profileOpeningHours == null) {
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

      // The chip group and its enclosing scroll view are looked up separately, so each must carry
      // its own id in the layout.
      id = R.id.profileUspList;
      ChipGroup profileUspList = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.soiAppBarLayout;
      AppBarLayout soiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (soiAppBarLayout == null) {
        break missingId;
      }

      id = R.id.soiCollapsingToolbarLayout;
      CollapsingToolbarLayout soiCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (soiCollapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is not searched for by id, so id is not updated and there is no null check; a
      // root that is not a CoordinatorLayout throws ClassCastException here, after all earlier
      // lookups have passed.
      CoordinatorLayout soiCoordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups after the cast still search beneath rootView, since the cast does not change the
      // view tree.
      id = R.id.soiLayout;
      ConstraintLayout soiLayout = ViewBindings.findChildViewById(rootView, id);
      if (soiLayout == null) {
        break missingId;
      }

      id = R.id.soiListSection;
      ConstraintLayout soiListSection = ViewBindings.findChildViewById(rootView, id);
      if (soiListSection == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.uspChipsScrollView;
      HorizontalScrollView uspChipsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (uspChipsScrollView == null) {
        break missingId;
      }

      // Last required id; a failure here means every other lookup already succeeded.
      id = R.id.vip_seller_items_header;
      TextView vipSellerItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (vipSellerItemsHeader == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so the constructor's non-null
      // fields hold; the argument order must follow the constructor's parameter order exactly.
      return new FragmentSellersOtherItemsBinding((CoordinatorLayout) rootView, bottomDivider,
          bullet1Image, bullet1Txt, bullet2Image, bullet2Txt, bullet3Image, bullet3Txt,
          bullet4Image, bullet4Txt, bulletBarrier, contactPrimaryButton, contactSecondaryButton,
          emptyViewContainer, emptyViewTitle, errorMsg, followBarrier, guidelineBottom,
          guidelineLeft, guidelineMiddle, guidelineRight, profileAddress1, profileAddress2,
          profileCoverImage, profileDescription, profileFollow, profileFollowCount, profileLogoImg,
          profileMemberSince, profileName, profileOpeningHours, profileTypeDescription,
          profileTypeLogo, profileUnfollow, profileUspList, profileValidationImg,
          profileValidationText, recyclerView, retryButton, soiAppBarLayout,
          soiCollapsingToolbarLayout, soiCoordinatorLayout, soiLayout, soiListSection,
          swipeRefreshLayout, topBarrier, uspChipsScrollView, vipSellerItemsHeader);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message identifies the view; for example a missing bullet2Txt is reported with an entry name
    // of bullet2Txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

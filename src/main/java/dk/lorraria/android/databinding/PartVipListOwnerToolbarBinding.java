/*
 * Wraps the views of the part_vip_list_owner_toolbar layout, whose top view is a ConstraintLayout,
 * in one object of typed, final fields. Control runs one way: inflate builds the view tree and
 * passes its top view to bind. bind looks up every child id in a fixed order, and the constructor
 * stores the results. If any child is absent, bind throws instead of returning, so a finished
 * binding never holds a null field. After construction nothing is reassigned, and callers read the
 * public fields directly.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dk.lorraria.android.R;

/**
 * Holds the layout's views as public final fields so callers can use them without casting; getRoot
 * satisfies the ViewBinding contract.
 */
public final class PartVipListOwnerToolbarBinding implements ViewBinding {
  /**
   * The top view of the layout, kept under the ConstraintLayout type because bind casts the
   * passed-in view to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowShipping;

  @NonNull
  public final ImageView arrowTopListing;

  @NonNull
  public final Guideline guidelineLeftLot;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet bind requires them
   * like any visible child.
   */
  @NonNull
  public final Guideline guidelineRightLot;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final ImageView iconShipping;

  @NonNull
  public final ImageView iconTopListing;

  @NonNull
  public final ImageView imgLotActivate;

  @NonNull
  public final ImageView imgLotDeactivate;

  @NonNull
  public final ImageView imgLotDelete;

  @NonNull
  public final ImageView imgLotEdit;

  @NonNull
  public final ImageView imgLotRepost;

  @NonNull
  public final ImageView imgLotStartRenewal;

  @NonNull
  public final ImageView imgLotStats;

  @NonNull
  public final ImageView imgLotStopRenewal;

  @NonNull
  public final LinearLayout layoutFavoritesCount;

  /**
   * The two MaterialCardView fields come from Material Components; bind checks them like the
   * framework views.
   */
  @NonNull
  public final MaterialCardView layoutLotShippingCard;

  @NonNull
  public final MaterialCardView layoutLotTopListingCard;

  @NonNull
  public final LinearLayout layoutViewsCount;

  @NonNull
  public final ProgressBar lotProgress;

  /**
   * A ConstraintLayout helper whose position follows the views it references; it is required like
   * the other fields.
   */
  @NonNull
  public final Barrier topBarrierLot;

  /**
   * Typed as plain View, so a child of any view class with this id satisfies the lookup without a
   * narrower cast.
   */
  @NonNull
  public final View topOwnerEditDivider;

  @NonNull
  public final TextView txtFavoritesCount;

  @NonNull
  public final TextView txtLotActivate;

  @NonNull
  public final TextView txtLotDeactivate;

  @NonNull
  public final TextView txtLotDelete;

  @NonNull
  public final TextView txtLotEdit;

  @NonNull
  public final TextView txtLotRepost;

  @NonNull
  public final TextView txtLotShipping;

  @NonNull
  public final TextView txtLotStartRenewal;

  @NonNull
  public final TextView txtLotStats;

  @NonNull
  public final TextView txtLotStopRenewal;

  @NonNull
  public final TextView txtLotTopListing;

  @NonNull
  public final TextView txtViewsCount;

  /**
   * Stores each argument as given and checks none of them; only bind verifies that every view was
   * found before calling it.
   */
  public PartVipListOwnerToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowShipping, @NonNull ImageView arrowTopListing,
      @NonNull Guideline guidelineLeftLot, @NonNull Guideline guidelineRightLot,
      @NonNull Guideline guidelineVerticalCenter, @NonNull ImageView iconShipping,
      @NonNull ImageView iconTopListing, @NonNull ImageView imgLotActivate,
      @NonNull ImageView imgLotDeactivate, @NonNull ImageView imgLotDelete,
      @NonNull ImageView imgLotEdit, @NonNull ImageView imgLotRepost,
      @NonNull ImageView imgLotStartRenewal, @NonNull ImageView imgLotStats,
      @NonNull ImageView imgLotStopRenewal, @NonNull LinearLayout layoutFavoritesCount,
      @NonNull MaterialCardView layoutLotShippingCard,
      @NonNull MaterialCardView layoutLotTopListingCard, @NonNull LinearLayout layoutViewsCount,
      @NonNull ProgressBar lotProgress, @NonNull Barrier topBarrierLot,
      @NonNull View topOwnerEditDivider, @NonNull TextView txtFavoritesCount,
      @NonNull TextView txtLotActivate, @NonNull TextView txtLotDeactivate,
      @NonNull TextView txtLotDelete, @NonNull TextView txtLotEdit, @NonNull TextView txtLotRepost,
      @NonNull TextView txtLotShipping, @NonNull TextView txtLotStartRenewal,
      @NonNull TextView txtLotStats, @NonNull TextView txtLotStopRenewal,
      @NonNull TextView txtLotTopListing, @NonNull TextView txtViewsCount) {
    this.rootView = rootView;
    this.arrowShipping = arrowShipping;
    this.arrowTopListing = arrowTopListing;
    this.guidelineLeftLot = guidelineLeftLot;
    this.guidelineRightLot = guidelineRightLot;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.iconShipping = iconShipping;
    this.iconTopListing = iconTopListing;
    this.imgLotActivate = imgLotActivate;
    this.imgLotDeactivate = imgLotDeactivate;
    this.imgLotDelete = imgLotDelete;
    this.imgLotEdit = imgLotEdit;
    this.imgLotRepost = imgLotRepost;
    this.imgLotStartRenewal = imgLotStartRenewal;
    this.imgLotStats = imgLotStats;
    this.imgLotStopRenewal = imgLotStopRenewal;
    this.layoutFavoritesCount = layoutFavoritesCount;
    this.layoutLotShippingCard = layoutLotShippingCard;
    this.layoutLotTopListingCard = layoutLotTopListingCard;
    this.layoutViewsCount = layoutViewsCount;
    this.lotProgress = lotProgress;
    this.topBarrierLot = topBarrierLot;
    this.topOwnerEditDivider = topOwnerEditDivider;
    this.txtFavoritesCount = txtFavoritesCount;
    this.txtLotActivate = txtLotActivate;
    this.txtLotDeactivate = txtLotDeactivate;
    this.txtLotDelete = txtLotDelete;
    this.txtLotEdit = txtLotEdit;
    this.txtLotRepost = txtLotRepost;
    this.txtLotShipping = txtLotShipping;
    this.txtLotStartRenewal = txtLotStartRenewal;
    this.txtLotStats = txtLotStats;
    this.txtLotStopRenewal = txtLotStopRenewal;
    this.txtLotTopListing = txtLotTopListing;
    this.txtViewsCount = txtViewsCount;
  }

  /**
   * Returns the same rootView every time, typed as ConstraintLayout rather than the interface's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static PartVipListOwnerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVipListOwnerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own top view
    // rather than the parent, which is what bind needs. A non-null parent is used only to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.part_vip_list_owner_toolbar, parent, false);
    // Attaching is done by hand after inflating. A true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing an id fails at inflation time, not at
    // first use.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated. rootView must be a ConstraintLayout, but the cast is
   * tried only after all lookups succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static PartVipListOwnerToolbarBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // A break jumps past the return to the throw below. id then still holds the lookup that just
    // failed. For example, if arrowShipping is found but arrowTopListing is not, the break leaves
    // id equal to R.id.arrowTopListing.
    missingId: {
      id = R.id.arrowShipping;
      // The lookup yields null when no view with this id is found. A view of another class under
      // the same id fails on assignment with a ClassCastException, not through the missing-id
      // path.
      ImageView arrowShipping = ViewBindings.findChildViewById(rootView, id);
      if (arrowShipping == null) {
        break missingId;
      }

      id = R.id.arrowTopListing;
      ImageView arrowTopListing = ViewBindings.findChildViewById(rootView, id);
      if (arrowTopListing == null) {
        break missingId;
      }

      // The three guidelines are looked up like drawn views, so removing one from the layout makes
      // bind throw.
      id = R.id.guidelineLeftLot;
      Guideline guidelineLeftLot = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftLot == null) {
        break missingId;
      }

      id = R.id.guidelineRightLot;
      Guideline guidelineRightLot = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightLot == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalCenter;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.iconShipping;
      ImageView iconShipping = ViewBindings.findChildViewById(rootView, id);
      if (iconShipping == null) {
        break missingId;
      }

      id = R.id.iconTopListing;
      ImageView iconTopListing = ViewBindings.findChildViewById(rootView, id);
      if (iconTopListing == null) {
        break missingId;
      }

      id = R.id.imgLotActivate;
      ImageView imgLotActivate = ViewBindings.findChildViewById(rootView, id);
      if (imgLotActivate == null) {
        break missingId;
      }

      id = R.id.imgLotDeactivate;
      ImageView imgLotDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (imgLotDeactivate == null) {
        break missingId;
      }

      id = R.id.imgLotDelete;
      ImageView imgLotDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgLotDelete == null) {
        break missingId;
      }

      id = R.id.imgLotEdit;
      ImageView imgLotEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgLotEdit == null) {
        break missingId;
      }

      id = R.id.imgLotRepost;
      ImageView imgLotRepost = ViewBindings.findChildViewById(rootView, id);
      if (imgLotRepost == null) {
        break missingId;
      }

      id = R.id.imgLotStartRenewal;
      ImageView imgLotStartRenewal = ViewBindings.findChildViewById(rootView, id);
      if (imgLotStartRenewal == null) {
        break missingId;
      }

      id = R.id.imgLotStats;
      ImageView imgLotStats = ViewBindings.findChildViewById(rootView, id);
      if (imgLotStats == null) {
        break missingId;
      }

      id = R.id.imgLotStopRenewal;
      ImageView imgLotStopRenewal = ViewBindings.findChildViewById(rootView, id);
      if (imgLotStopRenewal == null) {
        break missingId;
      }

      // The container layouts are required in addition to the text views inside them, which are
      // looked up separately below.
      id = R.id.layoutFavoritesCount;
      LinearLayout layoutFavoritesCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoritesCount == null) {
        break missingId;
      }

      id = R.id.layoutLotShippingCard;
      MaterialCardView layoutLotShippingCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLotShippingCard == null) {
        break missingId;
      }

      id = R.id.layoutLotTopListingCard;
      MaterialCardView layoutLotTopListingCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLotTopListingCard == null) {
        break missingId;
      }

      id = R.id.layoutViewsCount;
      LinearLayout layoutViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewsCount == null) {
        break missingId;
      }

      id = R.id.lotProgress;
      ProgressBar lotProgress = ViewBindings.findChildViewById(rootView, id);
      if (lotProgress == null) {
        break missingId;
      }

      // The barrier is checked like any other child, so it must keep its id in the layout.
      id = R.id.topBarrierLot;
      Barrier topBarrierLot = ViewBindings.findChildViewById(rootView, id);
      if (topBarrierLot == null) {
        break missingId;
      }

      id = R.id.topOwnerEditDivider;
      View topOwnerEditDivider = ViewBindings.findChildViewById(rootView, id);
      if (topOwnerEditDivider == null) {
        break missingId;
      }

      id = R.id.txtFavoritesCount;
      TextView txtFavoritesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoritesCount == null) {
        break missingId;
      }

      id = R.id.txtLotActivate;
      TextView txtLotActivate = ViewBindings.findChildViewById(rootView, id);
      if (txtLotActivate == null) {
        break missingId;
      }

      id = R.id.txtLotDeactivate;
      TextView txtLotDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (txtLotDeactivate == null) {
        break missingId;
      }

      id = R.id.txtLotDelete;
      TextView txtLotDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtLotDelete == null) {
        break missingId;
      }

      id = R.id.txtLotEdit;
      TextView txtLotEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtLotEdit == null) {
        break missingId;
      }

      id = R.id.txtLotRepost;
      TextView txtLotRepost = ViewBindings.findChildViewById(rootView, id);
      if (txtLotRepost == null) {
        break missingId;
      }

      id = R.id.txtLotShipping;
      TextView txtLotShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtLotShipping == null) {
        break missingId;
      }

      id = R.id.txtLotStartRenewal;
      TextView txtLotStartRenewal = ViewBindings.findChildViewById(rootView, id);
      if (txtLotStartRenewal == null) {
        break missingId;
      }

      id = R.id.txtLotStats;
      TextView txtLotStats = ViewBindings.findChildViewById(rootView, id);
      if (txtLotStats == null) {
        break missingId;
      }

      id = R.id.txtLotStopRenewal;
      TextView txtLotStopRenewal = ViewBindings.findChildViewById(rootView, id);
      if (txtLotStopRenewal == null) {
        break missingId;
      }

      id = R.id.txtLotTopListing;
      TextView txtLotTopListing = ViewBindings.findChildViewById(rootView, id);
      if (txtLotTopListing == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all of the ids in this chain were found.
      id = R.id.txtViewsCount;
      TextView txtViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewsCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share the type
      // TextView or ImageView, so swapping two would still compile but bind the wrong views to the
      // fields.
      return new PartVipListOwnerToolbarBinding((ConstraintLayout) rootView, arrowShipping,
          arrowTopListing, guidelineLeftLot, guidelineRightLot, guidelineVerticalCenter,
          iconShipping, iconTopListing, imgLotActivate, imgLotDeactivate, imgLotDelete, imgLotEdit,
          imgLotRepost, imgLotStartRenewal, imgLotStats, imgLotStopRenewal, layoutFavoritesCount,
          layoutLotShippingCard, layoutLotTopListingCard, layoutViewsCount, lotProgress,
          topBarrierLot, topOwnerEditDivider, txtFavoritesCount, txtLotActivate, txtLotDeactivate,
          txtLotDelete, txtLotEdit, txtLotRepost, txtLotShipping, txtLotStartRenewal, txtLotStats,
          txtLotStopRenewal, txtLotTopListing, txtViewsCount);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, for example
    // dk.lorraria.android:id/txtLotEdit, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised here; the type is kept even though the cause is a missing
    // view rather than a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

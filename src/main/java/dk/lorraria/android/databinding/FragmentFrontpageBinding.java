/*
 * Binds the front page layout to typed references for its app bar, search card, chip row,
 * personalization area, list with swipe refresh, empty and error views, retry button and an
 * included suggestion overlay. Its CoordinatorLayout root serves both as the root and as
 * frontPageLayout. The inflate overloads inflate the layout and hand the root to bind, which looks
 * up each child ID in a fixed order, stops at the first one absent, and otherwise builds the
 * binding. The overlay is kept as its own nested binding rather than a bare view.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import dk.lorraria.android.R;

/**
 * A view binding class can be used to reference the views in a layout XML file. It associates views
 * in the layout by ID with fields in the binding class. This allows views to be accessed without
 * needing to call `findViewById()`.
 */
public final class FragmentFrontpageBinding implements ViewBinding {
  /**
   * Same object as frontPageLayout: bind passes the root for both parameters.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnPersonalize;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final AppBarLayout frontPageAppBar;

  @NonNull
  public final ChipGroup frontPageChipGroup;

  @NonNull
  public final HorizontalScrollView frontPageChipGroupContainer;

  @NonNull
  public final TextView frontPageEmptyView;

  @NonNull
  public final CoordinatorLayout frontPageLayout;

  @NonNull
  public final RecyclerView frontPageRecyclerView;

  @NonNull
  public final SwipeRefreshLayout frontPageSwipeRefresh;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final SearchView mainSearchView;

  @NonNull
  public final MaterialCardView mainSearchViewCard;

  @NonNull
  public final LinearLayout personalizationView;

  @NonNull
  public final Button retryButton;

  /**
   * Nested binding for the included overlay layout; the overlay's own views are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final PartSearchSuggestionOverlayBinding searchSuggestionOverlay;

  /**
   * Stores each argument as given, without lookups or checks; the views are expected to come from
   * one tree, as bind ensures.
   */
  public FragmentFrontpageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnPersonalize, @NonNull TextView errorMsg,
      @NonNull AppBarLayout frontPageAppBar, @NonNull ChipGroup frontPageChipGroup,
      @NonNull HorizontalScrollView frontPageChipGroupContainer,
      @NonNull TextView frontPageEmptyView, @NonNull CoordinatorLayout frontPageLayout,
      @NonNull RecyclerView frontPageRecyclerView,
      @NonNull SwipeRefreshLayout frontPageSwipeRefresh, @NonNull Guideline guidelineRight,
      @NonNull SearchView mainSearchView, @NonNull MaterialCardView mainSearchViewCard,
      @NonNull LinearLayout personalizationView, @NonNull Button retryButton,
      @NonNull PartSearchSuggestionOverlayBinding searchSuggestionOverlay) {
    this.rootView = rootView;
    this.btnPersonalize = btnPersonalize;
    this.errorMsg = errorMsg;
    this.frontPageAppBar = frontPageAppBar;
    this.frontPageChipGroup = frontPageChipGroup;
    this.frontPageChipGroupContainer = frontPageChipGroupContainer;
    this.frontPageEmptyView = frontPageEmptyView;
    this.frontPageLayout = frontPageLayout;
    this.frontPageRecyclerView = frontPageRecyclerView;
    this.frontPageSwipeRefresh = frontPageSwipeRefresh;
    this.guidelineRight = guidelineRight;
    this.mainSearchView = mainSearchView;
    this.mainSearchViewCard = mainSearchViewCard;
    this.personalizationView = personalizationView;
    this.retryButton = retryButton;
    this.searchSuggestionOverlay = searchSuggestionOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static FragmentFrontpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters, and
    // attaching is done explicitly so that bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_frontpage, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontpageBinding bind(@NonNull View rootView) {
    // Tracks which ID is being looked up, so a break from the block below names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnPersonalize;
      TextView btnPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalize == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.frontPageAppBar;
      AppBarLayout frontPageAppBar = ViewBindings.findChildViewById(rootView, id);
      if (frontPageAppBar == null) {
        break missingId;
      }

      id = R.id.frontPageChipGroup;
      ChipGroup frontPageChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (frontPageChipGroup == null) {
        break missingId;
      }

      id = R.id.frontPageChipGroupContainer;
      HorizontalScrollView frontPageChipGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontPageChipGroupContainer == null) {
        break missingId;
      }

      id = R.id.frontPageEmptyView;
      TextView frontPageEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (frontPageEmptyView == null) {
        break missingId;
      }

      // The root itself is this layout's frontPageLayout, so it is cast rather than searched for
      // among the children and needs no missing-ID check; a root of another type throws
      // ClassCastException here.
      CoordinatorLayout frontPageLayout = (CoordinatorLayout) rootView;

      id = R.id.frontPageRecyclerView;
      RecyclerView frontPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frontPageRecyclerView == null) {
        break missingId;
      }

      id = R.id.frontPageSwipeRefresh;
      SwipeRefreshLayout frontPageSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (frontPageSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.mainSearchView;
      SearchView mainSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchView == null) {
        break missingId;
      }

      id = R.id.mainSearchViewCard;
      MaterialCardView mainSearchViewCard = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchViewCard == null) {
        break missingId;
      }

      id = R.id.personalizationView;
      LinearLayout personalizationView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.searchSuggestionOverlay;
      // The included overlay is first found as a plain View so its absence is reported with this
      // ID like any other lookup.
      View searchSuggestionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionOverlay == null) {
        break missingId;
      }
      // Wraps the overlay view in its own binding type; this happens only after every outer lookup
      // has succeeded.
      PartSearchSuggestionOverlayBinding binding_searchSuggestionOverlay = PartSearchSuggestionOverlayBinding.bind(searchSuggestionOverlay);

      // Reached only when all fourteen looked-up views were found; rootView is passed twice, as
      // the root and as frontPageLayout.
      return new FragmentFrontpageBinding((CoordinatorLayout) rootView, btnPersonalize, errorMsg,
          frontPageAppBar, frontPageChipGroup, frontPageChipGroupContainer, frontPageEmptyView,
          frontPageLayout, frontPageRecyclerView, frontPageSwipeRefresh, guidelineRight,
          mainSearchView, mainSearchViewCard, personalizationView, retryButton,
          binding_searchSuggestionOverlay);
    }
    // Example: if everything up to retryButton is found but the overlay is not, id is still
    // R.id.searchSuggestionOverlay when the block is left, so that name follows the prefix in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

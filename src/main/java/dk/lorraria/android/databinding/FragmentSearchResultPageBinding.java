/*
 * Gives typed access to the views of the fragment_search_result_page layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the tree from that layout and hand its root to
 * bind. bind finds fifteen children by id, checking them in field order, and builds the suggestion
 * overlay's own binding from its child. It then passes all references to the constructor. The
 * first child that cannot be found stops binding with a NullPointerException naming its resource,
 * so a returned binding has every looked-up child present.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import dk.lorraria.android.R;

public final class FragmentSearchResultPageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as LinearLayout, like btnSort, so the view with this id must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSaveSearch;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageView interscrollBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout child found by id, distinct from the CoordinatorLayout root.
   */
  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageButton searchResultListviewButton;

  @NonNull
  public final ImageButton searchResultMapviewButton;

  @NonNull
  public final ImageButton searchResultTileviewButton;

  /**
   * Nested binding that bind creates from the child whose id is searchSuggestionOverlay.
   */
  @NonNull
  public final PartSearchSuggestionOverlayBinding searchSuggestionOverlay;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout srpContainer;

  public FragmentSearchResultPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout btnSaveSearch,
      @NonNull LinearLayout btnSort, @NonNull ChipGroup chipGroup,
      @NonNull HorizontalScrollView chipScroll, @NonNull TextView errorMsg,
      @NonNull ImageView interscrollBackground, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout recyclerViewContainer,
      @NonNull Button retryButton, @NonNull ImageButton searchResultListviewButton,
      @NonNull ImageButton searchResultMapviewButton,
      @NonNull ImageButton searchResultTileviewButton,
      @NonNull PartSearchSuggestionOverlayBinding searchSuggestionOverlay,
      @NonNull CoordinatorLayout srpContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSaveSearch = btnSaveSearch;
    this.btnSort = btnSort;
    this.chipGroup = chipGroup;
    this.chipScroll = chipScroll;
    this.errorMsg = errorMsg;
    this.interscrollBackground = interscrollBackground;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.retryButton = retryButton;
    this.searchResultListviewButton = searchResultListviewButton;
    this.searchResultMapviewButton = searchResultMapviewButton;
    this.searchResultTileviewButton = searchResultTileviewButton;
    this.searchSuggestionOverlay = searchSuggestionOverlay;
    this.srpContainer = srpContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the inflater has no parent from which to
    // derive layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. addView then attaches
    // it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Every lookup stores its id before searching, so breaking out leaves the id of the first
    // missing child; later children are not searched at all.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSaveSearch;
      LinearLayout btnSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSearch == null) {
        break missingId;
      }

      id = R.id.btnSort;
      LinearLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // The ids chip_group and chip_scroll are spelled with underscores, unlike their fields, so
      // search the layout by these ids, not by the field names.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_scroll;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.interscrollBackground;
      ImageView interscrollBackground = ViewBindings.findChildViewById(rootView, id);
      if (interscrollBackground == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // These three buttons also use underscored ids, and each one must be present in the layout.
      id = R.id.search_result_listview_button;
      ImageButton searchResultListviewButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultListviewButton == null) {
        break missingId;
      }

      id = R.id.search_result_mapview_button;
      ImageButton searchResultMapviewButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultMapviewButton == null) {
        break missingId;
      }

      id = R.id.search_result_tileview_button;
      ImageButton searchResultTileviewButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTileviewButton == null) {
        break missingId;
      }

      id = R.id.searchSuggestionOverlay;
      View searchSuggestionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionOverlay == null) {
        break missingId;
      }
      // Bound only after the null check, so a missing overlay is reported by its own id.
      PartSearchSuggestionOverlayBinding binding_searchSuggestionOverlay = PartSearchSuggestionOverlayBinding.bind(searchSuggestionOverlay);

      // Taken from the root by a cast rather than by id, after all lookups. It throws
      // ClassCastException if the root is not a CoordinatorLayout, and the same cast root is
      // passed as rootView.
      CoordinatorLayout srpContainer = (CoordinatorLayout) rootView;

      return new FragmentSearchResultPageBinding((CoordinatorLayout) rootView, appBar,
          btnSaveSearch, btnSort, chipGroup, chipScroll, errorMsg, interscrollBackground,
          progressBar, recyclerView, recyclerViewContainer, retryButton, searchResultListviewButton,
          searchResultMapviewButton, searchResultTileviewButton, binding_searchSuggestionOverlay,
          srpContainer);
    }
    // For example, if only retryButton were absent, every earlier lookup succeeds, id still holds
    // R.id.retryButton, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

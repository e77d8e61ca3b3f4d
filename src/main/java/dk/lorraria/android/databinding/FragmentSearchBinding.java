/*
 * Gives typed access to the views of the fragment_search layout. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind finds each required child by id,
 * wraps the suggestion overlay child in its own binding, and passes every reference to the
 * constructor. The fields are final, so a new view tree needs a new binding.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dk.lorraria.android.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final SearchView mainSearchView;

  @NonNull
  public final MaterialCardView mainSearchViewCard;

  @NonNull
  public final RecyclerView searchFrontpageSectionList;

  /**
   * Same object as rootView, filled in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Nested binding that bind creates from the child whose id is searchSuggestionOverlay.
   */
  @NonNull
  public final PartSearchSuggestionOverlayBinding searchSuggestionOverlay;

  public FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineRight, @NonNull SearchView mainSearchView,
      @NonNull MaterialCardView mainSearchViewCard,
      @NonNull RecyclerView searchFrontpageSectionList, @NonNull ConstraintLayout searchLayout,
      @NonNull PartSearchSuggestionOverlayBinding searchSuggestionOverlay) {
    this.rootView = rootView;
    this.guidelineRight = guidelineRight;
    this.mainSearchView = mainSearchView;
    this.mainSearchViewCard = mainSearchViewCard;
    this.searchFrontpageSectionList = searchFrontpageSectionList;
    this.searchLayout = searchLayout;
    this.searchSuggestionOverlay = searchSuggestionOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the inflater has no parent from which to make
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back. addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id first, so a break leaves the id of the first missing view; views
    // are checked in field order.
    missingId: {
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

      id = R.id.search_frontpage_section_list;
      RecyclerView searchFrontpageSectionList = ViewBindings.findChildViewById(rootView, id);
      if (searchFrontpageSectionList == null) {
        break missingId;
      }

      // Not looked up by id; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.searchSuggestionOverlay;
      View searchSuggestionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionOverlay == null) {
        break missingId;
      }
      // Bound only after the null check, so a missing overlay is reported by its own id.
      PartSearchSuggestionOverlayBinding binding_searchSuggestionOverlay = PartSearchSuggestionOverlayBinding.bind(searchSuggestionOverlay);

      return new FragmentSearchBinding((ConstraintLayout) rootView, guidelineRight, mainSearchView,
          mainSearchViewCard, searchFrontpageSectionList, searchLayout,
          binding_searchSuggestionOverlay);
    }
    // If, say, mainSearchView was absent, id still holds R.id.mainSearchView, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

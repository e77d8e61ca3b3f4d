/*
 * Gives typed access to a filter-selection layout under a ConstraintLayout root. It holds a
 * RecyclerView, a SearchView and a MaterialCardView, a LinearLayout and a TextView for sorting
 * information, and reset and search buttons. The inflate methods create the tree and pass it to
 * bind. bind resolves the seven children in a fixed order and builds the instance only when all
 * are found; otherwise it throws naming the first absent ID.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dk.lorraria.android.R;

public final class FragmentFilterSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final MaterialButton filterResetButton;

  @NonNull
  public final MaterialButton filterSearchButton;

  @NonNull
  public final LinearLayout filterSearchSortingInfoLayout;

  @NonNull
  public final SearchView filterSearchView;

  @NonNull
  public final MaterialCardView filterSearchViewCard;

  @NonNull
  public final TextView filterSortingInfoMessageText;

  /**
   * Takes the seven views as given; only bind checks them for null first.
   */
  public FragmentFilterSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterRecyclerView, @NonNull MaterialButton filterResetButton,
      @NonNull MaterialButton filterSearchButton,
      @NonNull LinearLayout filterSearchSortingInfoLayout, @NonNull SearchView filterSearchView,
      @NonNull MaterialCardView filterSearchViewCard,
      @NonNull TextView filterSortingInfoMessageText) {
    this.rootView = rootView;
    this.filterRecyclerView = filterRecyclerView;
    this.filterResetButton = filterResetButton;
    this.filterSearchButton = filterSearchButton;
    this.filterSearchSortingInfoLayout = filterSearchSortingInfoLayout;
    this.filterSearchView = filterSearchView;
    this.filterSearchViewCard = filterSearchViewCard;
    this.filterSortingInfoMessageText = filterSortingInfoMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; addView below
    // performs any requested attach.
    View root = inflater.inflate(R.layout.fragment_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // Example: with filterSearchView missing, the first four lookups succeed and the break leaves
    // id at R.id.filterSearchView, the fifth.
    missingId: {
      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterResetButton;
      MaterialButton filterResetButton = ViewBindings.findChildViewById(rootView, id);
      if (filterResetButton == null) {
        break missingId;
      }

      id = R.id.filterSearchButton;
      MaterialButton filterSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchButton == null) {
        break missingId;
      }

      // If the layout gives this ID to a view that is not a LinearLayout, assigning the result of
      // the generic findChildViewById throws ClassCastException.
      id = R.id.filterSearchSortingInfoLayout;
      LinearLayout filterSearchSortingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchSortingInfoLayout == null) {
        break missingId;
      }

      id = R.id.filterSearchView;
      SearchView filterSearchView = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchView == null) {
        break missingId;
      }

      // Like every other child, the card is searched for from rootView, not from the
      // filterSearchView found just before, so the two lookups do not depend on each other's
      // position in the tree.
      id = R.id.filterSearchViewCard;
      MaterialCardView filterSearchViewCard = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchViewCard == null) {
        break missingId;
      }

      id = R.id.filterSortingInfoMessageText;
      TextView filterSortingInfoMessageText = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingInfoMessageText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentFilterSelectBinding((ConstraintLayout) rootView, filterRecyclerView,
          filterResetButton, filterSearchButton, filterSearchSortingInfoLayout, filterSearchView,
          filterSearchViewCard, filterSortingInfoMessageText);
    }
    // This line is reached only through a break, so id holds the first of the seven IDs that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

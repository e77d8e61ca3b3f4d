/*
 * Wraps the browse-filters layout: a ConstraintLayout root holding three guidelines, a SearchView,
 * a MaterialCardView, reset and search MaterialButtons, and a LinearLayout container. inflate
 * builds the tree and bind looks up all eight views by id in a fixed order, handing them to the
 * constructor or throwing a NullPointerException that names the first one missing.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dk.lorraria.android.R;

/**
 * Holds the root plus eight views; bind passes only views it found, so each field is non-null when
 * built that way.
 */
public final class FragmentBrowseFiltersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other view, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline categoryGuidelineLeft;

  @NonNull
  public final Guideline categoryGuidelineMiddle;

  @NonNull
  public final Guideline categoryGuidelineRight;

  /**
   * Typed as the AppCompat SearchView; the view found under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView categorySearchView;

  @NonNull
  public final MaterialCardView categorySearchViewCard;

  @NonNull
  public final MaterialButton filtersResetButton;

  @NonNull
  public final MaterialButton filtersSearchButton;

  @NonNull
  public final LinearLayout fragmentFilterContainer;

  /**
   * Parameter order matches the lookup order in bind; the constructor only stores references.
   */
  public FragmentBrowseFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline categoryGuidelineLeft, @NonNull Guideline categoryGuidelineMiddle,
      @NonNull Guideline categoryGuidelineRight, @NonNull SearchView categorySearchView,
      @NonNull MaterialCardView categorySearchViewCard, @NonNull MaterialButton filtersResetButton,
      @NonNull MaterialButton filtersSearchButton, @NonNull LinearLayout fragmentFilterContainer) {
    this.rootView = rootView;
    this.categoryGuidelineLeft = categoryGuidelineLeft;
    this.categoryGuidelineMiddle = categoryGuidelineMiddle;
    this.categoryGuidelineRight = categoryGuidelineRight;
    this.categorySearchView = categorySearchView;
    this.categorySearchViewCard = categorySearchViewCard;
    this.filtersResetButton = filtersResetButton;
    this.filtersSearchButton = filtersSearchButton;
    this.fragmentFilterContainer = fragmentFilterContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at attachToRoot false so bind gets the layout root rather than parent; parent only
    // affects layout params, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_browse_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      // The three guidelines are checked first, so a missing guideline is reported before any
      // missing button or search view.
      id = R.id.categoryGuidelineLeft;
      Guideline categoryGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (categoryGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.categoryGuidelineMiddle;
      Guideline categoryGuidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (categoryGuidelineMiddle == null) {
        break missingId;
      }

      id = R.id.categoryGuidelineRight;
      Guideline categoryGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (categoryGuidelineRight == null) {
        break missingId;
      }

      id = R.id.categorySearchView;
      SearchView categorySearchView = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchView == null) {
        break missingId;
      }

      id = R.id.categorySearchViewCard;
      MaterialCardView categorySearchViewCard = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchViewCard == null) {
        break missingId;
      }

      id = R.id.filtersResetButton;
      MaterialButton filtersResetButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersResetButton == null) {
        break missingId;
      }

      id = R.id.filtersSearchButton;
      MaterialButton filtersSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersSearchButton == null) {
        break missingId;
      }

      id = R.id.fragmentFilterContainer;
      LinearLayout fragmentFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterContainer == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view exception if the root is not a
      // ConstraintLayout.
      return new FragmentBrowseFiltersBinding((ConstraintLayout) rootView, categoryGuidelineLeft,
          categoryGuidelineMiddle, categoryGuidelineRight, categorySearchView,
          categorySearchViewCard, filtersResetButton, filtersSearchButton, fragmentFilterContainer);
    }
    // Example: if all three guidelines and categorySearchView are found but categorySearchViewCard
    // is not, id holds R.id.categorySearchViewCard and the message carries its resource name, with
    // the two buttons and the container left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the filters layout to typed references: a ConstraintLayout root holding three guidelines,
 * a reset button, a search button and a LinearLayout container. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order and builds the object only when all six
 * are present. Every field is final, so a binding stays tied to the one view tree it was built
 * from.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;

/**
 * A view binding class can be used to reference the views in a layout XML file. It associates views
 * in the layout by ID with fields in the binding class. This allows views to be accessed without
 * needing to call `findViewById()`.
 */
public final class FragmentFiltersBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts it, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline categoryGuidelineLeft;

  @NonNull
  public final Guideline categoryGuidelineMiddle;

  @NonNull
  public final Guideline categoryGuidelineRight;

  @NonNull
  public final MaterialButton filtersResetButton;

  @NonNull
  public final MaterialButton filtersSearchButton;

  @NonNull
  public final LinearLayout fragmentFilterContainer;

  /**
   * Only stores the references, with no lookup or null check; bind is the path that ensures each
   * view exists and comes from one tree.
   */
  public FragmentFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline categoryGuidelineLeft, @NonNull Guideline categoryGuidelineMiddle,
      @NonNull Guideline categoryGuidelineRight, @NonNull MaterialButton filtersResetButton,
      @NonNull MaterialButton filtersSearchButton,
      @NonNull LinearLayout fragmentFilterContainer) {
    this.rootView = rootView;
    this.categoryGuidelineLeft = categoryGuidelineLeft;
    this.categoryGuidelineMiddle = categoryGuidelineMiddle;
    this.categoryGuidelineRight = categoryGuidelineRight;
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
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a non-null parent only supplies layout parameters;
    // attaching happens separately below, so bind still receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a check breaks out of the block, this is the ID
    // named in the error.
    int id;
    missingId: {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is another view type.
      return new FragmentFiltersBinding((ConstraintLayout) rootView, categoryGuidelineLeft,
          categoryGuidelineMiddle, categoryGuidelineRight, filtersResetButton, filtersSearchButton,
          fragmentFilterContainer);
    }
    // Example: if the three guidelines are found but filtersResetButton is not, id still holds
    // R.id.filtersResetButton, so its resource name goes into the message and the last two lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

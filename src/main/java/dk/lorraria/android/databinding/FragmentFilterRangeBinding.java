/*
 * Gives typed access to a range-filter layout: a RangeBar, start and end value labels, paired
 * text-input fields and layouts for the lower and upper values, and reset and search buttons. bind
 * looks up nine children of the ConstraintLayout root, in alphabetical order of their IDs, and
 * passes them to the constructor, which only stores them. Both inflate methods lead into bind, so
 * a missing child stops construction with one exception naming its ID.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.lorraria.android.R;

public final class FragmentFilterRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView endValue;

  @NonNull
  public final MaterialButton filterResetButton;

  @NonNull
  public final MaterialButton filterSearchButton;

  @NonNull
  public final TextView fromValue;

  @NonNull
  public final TextInputEditText fromValueEdit;

  @NonNull
  public final TextInputLayout fromValueEditLayout;

  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextInputEditText toValueEdit;

  @NonNull
  public final TextInputLayout toValueEditLayout;

  /**
   * Stores the ten views unchecked; they are ensured non-null only when this is called from bind.
   */
  public FragmentFilterRangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endValue,
      @NonNull MaterialButton filterResetButton, @NonNull MaterialButton filterSearchButton,
      @NonNull TextView fromValue, @NonNull TextInputEditText fromValueEdit,
      @NonNull TextInputLayout fromValueEditLayout, @NonNull RangeBar rangeBar,
      @NonNull TextInputEditText toValueEdit, @NonNull TextInputLayout toValueEditLayout) {
    this.rootView = rootView;
    this.endValue = endValue;
    this.filterResetButton = filterResetButton;
    this.filterSearchButton = filterSearchButton;
    this.fromValue = fromValue;
    this.fromValueEdit = fromValueEdit;
    this.fromValueEditLayout = fromValueEditLayout;
    this.rangeBar = rangeBar;
    this.toValueEdit = toValueEdit;
    this.toValueEditLayout = toValueEditLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the next
    // step so that bind is handed the inflated root.
    View root = inflater.inflate(R.layout.fragment_filter_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterRangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // For example, a layout lacking only toValueEditLayout passes eight lookups, then breaks with
    // id set to R.id.toValueEditLayout.
    missingId: {
      id = R.id.endValue;
      TextView endValue = ViewBindings.findChildViewById(rootView, id);
      if (endValue == null) {
        break missingId;
      }

      // Each lookup searches only under this rootView, so IDs that other layouts also use, such as
      // filterResetButton, resolve to this layout's own button.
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

      id = R.id.fromValue;
      TextView fromValue = ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      id = R.id.fromValueEdit;
      TextInputEditText fromValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (fromValueEdit == null) {
        break missingId;
      }

      // fromValueEdit and fromValueEditLayout are looked up independently from rootView, so a
      // layout that has only one of the two IDs fails here or one step earlier.
      id = R.id.fromValueEditLayout;
      TextInputLayout fromValueEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromValueEditLayout == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.toValueEdit;
      TextInputEditText toValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (toValueEdit == null) {
        break missingId;
      }

      id = R.id.toValueEditLayout;
      TextInputLayout toValueEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (toValueEditLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFilterRangeBinding((ConstraintLayout) rootView, endValue, filterResetButton,
          filterSearchButton, fromValue, fromValueEdit, fromValueEditLayout, rangeBar, toValueEdit,
          toValueEditLayout);
    }
    // getResourceName converts the int ID, stored before the failed lookup, into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

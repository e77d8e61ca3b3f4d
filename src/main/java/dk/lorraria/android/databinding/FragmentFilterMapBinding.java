/*
 * Gives typed access to the views of the filter map layout: a MapView, a range Slider with its
 * label, location, reset and search buttons, and an included tooltip part. bind checks eight IDs
 * in order. For the tooltip, it wraps the found view in a PartFloatingTooltipBinding, so this
 * binding holds a nested binding as well as plain views. Callers reach bind through either inflate
 * method, or directly with an inflated root; getRoot returns the ConstraintLayout root.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;

import dk.lorraria.android.R;

public final class FragmentFilterMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final MaterialButton filterLocationSelectButton;

  @NonNull
  public final MapView filterMap;

  @NonNull
  public final Slider filterMapRange;

  @NonNull
  public final TextView filterMapRangeLabel;

  @NonNull
  public final MaterialButton filterResetButton;

  @NonNull
  public final MaterialButton filterSearchButton;

  /**
   * A nested binding object, not a view; its own root is the child found under R.id.tooltipLayout.
   */
  @NonNull
  public final PartFloatingTooltipBinding tooltipLayout;

  public FragmentFilterMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabMyLocation,
      @NonNull MaterialButton filterLocationSelectButton, @NonNull MapView filterMap,
      @NonNull Slider filterMapRange, @NonNull TextView filterMapRangeLabel,
      @NonNull MaterialButton filterResetButton, @NonNull MaterialButton filterSearchButton,
      @NonNull PartFloatingTooltipBinding tooltipLayout) {
    this.rootView = rootView;
    this.fabMyLocation = fabMyLocation;
    this.filterLocationSelectButton = filterLocationSelectButton;
    this.filterMap = filterMap;
    this.filterMapRange = filterMapRange;
    this.filterMapRangeLabel = filterMapRangeLabel;
    this.filterResetButton = filterResetButton;
    this.filterSearchButton = filterSearchButton;
    this.tooltipLayout = tooltipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout's root; the optional parent
    // only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.fragment_filter_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // The lookup order decides which ID is reported. If both filterMap and filterResetButton are
    // missing, the break fires at filterMap, the third lookup, and only that name appears in the
    // message.
    missingId: {
      id = R.id.fabMyLocation;
      FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.filterLocationSelectButton;
      MaterialButton filterLocationSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationSelectButton == null) {
        break missingId;
      }

      id = R.id.filterMap;
      MapView filterMap = ViewBindings.findChildViewById(rootView, id);
      if (filterMap == null) {
        break missingId;
      }

      id = R.id.filterMapRange;
      Slider filterMapRange = ViewBindings.findChildViewById(rootView, id);
      if (filterMapRange == null) {
        break missingId;
      }

      id = R.id.filterMapRangeLabel;
      TextView filterMapRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterMapRangeLabel == null) {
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

      id = R.id.tooltipLayout;
      // Found as a plain View because it is passed to PartFloatingTooltipBinding.bind below
      // instead of being stored directly.
      View tooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLayout == null) {
        break missingId;
      }
      // Anything this nested bind throws is not caught here, so it leaves the method directly
      // instead of going through the missing-ID message below.
      PartFloatingTooltipBinding binding_tooltipLayout = PartFloatingTooltipBinding.bind(tooltipLayout);

      // The root must be a ConstraintLayout; the nested binding is stored, not the raw tooltip
      // view.
      return new FragmentFilterMapBinding((ConstraintLayout) rootView, fabMyLocation,
          filterLocationSelectButton, filterMap, filterMapRange, filterMapRangeLabel,
          filterResetButton, filterSearchButton, binding_tooltipLayout);
    }
    // Only breaks reach this line, so id always names the first of the eight lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

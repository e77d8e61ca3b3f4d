/*
 * Wraps the row_filter_item_multiplechoice layout, giving typed access to a count text, a radio
 * button, a SwitchCompat, a title text and the root layout. The inflate overloads build the row
 * and hand it to bind, which resolves four children by id in order and casts the root once for the
 * filterConstraintLayout field. bind throws at the first missing child instead of returning a
 * partial binding. Callers can pass a view inflated elsewhere straight to bind.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFilterItemMultiplechoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView filterAbundance;

  @NonNull
  public final AppCompatRadioButton filterCheckBox;

  @NonNull
  public final ConstraintLayout filterConstraintLayout;

  /**
   * Like every field here it is final and set only by the constructor, so a binding keeps the
   * views found when bind ran.
   */
  @NonNull
  public final SwitchCompat filterSwitch;

  @NonNull
  public final TextView filterTitle;

  public RowFilterItemMultiplechoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterAbundance, @NonNull AppCompatRadioButton filterCheckBox,
      @NonNull ConstraintLayout filterConstraintLayout, @NonNull SwitchCompat filterSwitch,
      @NonNull TextView filterTitle) {
    this.rootView = rootView;
    this.filterAbundance = filterAbundance;
    this.filterCheckBox = filterCheckBox;
    this.filterConstraintLayout = filterConstraintLayout;
    this.filterSwitch = filterSwitch;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterItemMultiplechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterItemMultiplechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the row itself; a non-null parent only
    // provides layout parameters, and the addView below needs one when attachToParent is true.
    View root = inflater.inflate(R.layout.row_filter_item_multiplechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterItemMultiplechoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run filterAbundance, filterCheckBox, filterSwitch, filterTitle; the first one
      // absent breaks out with id still set to it, so only that one is reported.
      id = R.id.filterAbundance;
      TextView filterAbundance = ViewBindings.findChildViewById(rootView, id);
      if (filterAbundance == null) {
        break missingId;
      }

      id = R.id.filterCheckBox;
      AppCompatRadioButton filterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast and stored, so filterConstraintLayout and
      // rootView are the same object. The cast runs after the first two lookups, so with both
      // present, a root that is not a ConstraintLayout throws ClassCastException before
      // filterSwitch or filterTitle is checked.
      ConstraintLayout filterConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.filterSwitch;
      SwitchCompat filterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSwitch == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      return new RowFilterItemMultiplechoiceBinding((ConstraintLayout) rootView, filterAbundance,
          filterCheckBox, filterConstraintLayout, filterSwitch, filterTitle);
    }
    // getResourceName maps the leftover id to its full resource name; a missing filterTitle, for
    // example, gives a message ending in ":id/filterTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

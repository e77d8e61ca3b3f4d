/*
 * Wraps the row_filter_boolean layout, exposing a count text, a SwitchCompat and a name text as
 * typed final fields. Inflating goes through one path: the one-argument inflate passes a null
 * parent and no attach to the three-argument form, which inflates and then calls bind. bind checks
 * the three children in order and builds the binding only when all of them exist, throwing
 * otherwise.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFilterBooleanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView filterAbundance;

  @NonNull
  public final SwitchCompat filterSwitch;

  @NonNull
  public final TextView name;

  public RowFilterBooleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterAbundance, @NonNull SwitchCompat filterSwitch, @NonNull TextView name) {
    this.rootView = rootView;
    this.filterAbundance = filterAbundance;
    this.filterSwitch = filterSwitch;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters for the row even though the inflater does not
    // attach it; attaching happens only in the branch below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_filter_boolean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterBooleanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The order here decides what is reported: if filterAbundance is present but filterSwitch
      // and name are both absent, id stops at R.id.filterSwitch and the message names only that
      // view.
      id = R.id.filterAbundance;
      TextView filterAbundance = ViewBindings.findChildViewById(rootView, id);
      if (filterAbundance == null) {
        break missingId;
      }

      id = R.id.filterSwitch;
      SwitchCompat filterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSwitch == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not the
      // missing-view exception.
      return new RowFilterBooleanBinding((ConstraintLayout) rootView, filterAbundance, filterSwitch,
          name);
    }
    // Turns the leftover id into its full resource name, such as one ending in ":id/filterSwitch",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

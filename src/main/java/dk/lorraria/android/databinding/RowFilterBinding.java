/*
 * Wraps the row_filter layout, giving typed access to a right arrow image and two text views, name
 * and value, under a ConstraintLayout root. Both inflate overloads build the row and defer to
 * bind, which resolves the three children in a fixed order and constructs the binding. bind can
 * also take a view the caller inflated elsewhere. If a child is missing, bind throws instead of
 * returning.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  public RowFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRight,
      @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the row itself; a non-null parent only
    // supplies layout parameters, and the addView below needs one when attachToParent is true.
    View root = inflater.inflate(R.layout.row_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Views are checked as arrowRight, name, value; the first one missing stops the search, so
      // if both name and value are absent only name is reported.
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws ClassCastException,
      // though all three children were found.
      return new RowFilterBinding((ConstraintLayout) rootView, arrowRight, name, value);
    }
    // id still holds the failed lookup here, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

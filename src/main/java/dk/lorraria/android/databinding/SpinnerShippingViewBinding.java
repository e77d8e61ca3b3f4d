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

import dk.lorraria.android.R;

/**
 * Holds the views of spinner_shipping_view. The root must be a ConstraintLayout.
 */
public final class SpinnerShippingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView spinnerDistanceTxt;

  @NonNull
  public final View spinnerDivider;

  @NonNull
  public final TextView spinnerDropPointAddress;

  @NonNull
  public final TextView spinnerDropPointName;

  /**
   * Fields are final and set only here, so a binding never switches to other views.
   */
  public SpinnerShippingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spinnerDistanceTxt, @NonNull View spinnerDivider,
      @NonNull TextView spinnerDropPointAddress, @NonNull TextView spinnerDropPointName) {
    this.rootView = rootView;
    this.spinnerDistanceTxt = spinnerDistanceTxt;
    this.spinnerDivider = spinnerDivider;
    this.spinnerDropPointAddress = spinnerDropPointAddress;
    this.spinnerDropPointName = spinnerDropPointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerShippingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerShippingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_shipping_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerShippingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.spinnerDistanceTxt;
      TextView spinnerDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistanceTxt == null) {
        break missingId;
      }

      id = R.id.spinnerDivider;
      // Typed as plain View, so a view of any type with this ID passes.
      View spinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDivider == null) {
        break missingId;
      }

      id = R.id.spinnerDropPointAddress;
      TextView spinnerDropPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropPointAddress == null) {
        break missingId;
      }

      id = R.id.spinnerDropPointName;
      TextView spinnerDropPointName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropPointName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all four
      // children were found.
      return new SpinnerShippingViewBinding((ConstraintLayout) rootView, spinnerDistanceTxt,
          spinnerDivider, spinnerDropPointAddress, spinnerDropPointName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as NullPointerException with the full resource name of the first
    // missing view in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

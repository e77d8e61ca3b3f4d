/*
 * Binds the fragment_shipping_purchase_package_type layout, with a ScrollView as its top view, to
 * typed final references to a progress bar, a LinearLayout and two text views. inflate creates the
 * tree and passes its root to bind, and bind can also be called on a root obtained elsewhere. bind
 * resolves the four views in order and throws an exception naming the first absent id, so a
 * returned instance holds no null field.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

/**
 * bind validates the views before construction; calling the public constructor directly skips that
 * check.
 */
public final class FragmentShippingPurchasePackageTypeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ProgressBar packageTypeProgress;

  @NonNull
  public final LinearLayout radioGroupWeight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleWeight;

  public FragmentShippingPurchasePackageTypeBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar packageTypeProgress, @NonNull LinearLayout radioGroupWeight,
      @NonNull TextView title, @NonNull TextView titleWeight) {
    this.rootView = rootView;
    this.packageTypeProgress = packageTypeProgress;
    this.radioGroupWeight = radioGroupWeight;
    this.title = title;
    this.titleWeight = titleWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingPurchasePackageTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root stays detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingPurchasePackageTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new view itself, while a non-null parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_shipping_purchase_package_type, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingPurchasePackageTypeBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, reported in the exception below
    int id;
    // A failed lookup leaves this labeled block before the return, so control falls into the throw
    // below.
    missingId: {
      // packageTypeProgress also appears in the offers layout; each binding searches only below
      // its own rootView, so the two views never mix.
      id = R.id.packageTypeProgress;
      ProgressBar packageTypeProgress = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeProgress == null) {
        break missingId;
      }

      id = R.id.radioGroupWeight;
      LinearLayout radioGroupWeight = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWeight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleWeight;
      TextView titleWeight = ViewBindings.findChildViewById(rootView, id);
      if (titleWeight == null) {
        break missingId;
      }

      // Reached only after all four views were found; the cast fails unless the top view is a
      // ScrollView.
      return new FragmentShippingPurchasePackageTypeBinding((ScrollView) rootView,
          packageTypeProgress, radioGroupWeight, title, titleWeight);
    }
    // For example, an absent weight group yields a message whose name ends in
    // ":id/radioGroupWeight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

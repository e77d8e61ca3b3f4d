/*
 * Binds the part_shipping_landing_usp_item layout, exposing its root ConstraintLayout and three
 * TextViews as final fields set once in the constructor. inflate creates the view tree and hands
 * it to bind. bind looks up the three children in a fixed order and throws for the first one it
 * cannot find, so a returned binding has every field non-null.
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

import dk.lorraria.android.R;

public final class PartShippingLandingUspItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView uspHeader;

  @NonNull
  public final TextView uspLink;

  @NonNull
  public final TextView uspText;

  public PartShippingLandingUspItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView uspHeader, @NonNull TextView uspLink, @NonNull TextView uspText) {
    this.rootView = rootView;
    this.uspHeader = uspHeader;
    this.uspLink = uspLink;
    this.uspText = uspText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartShippingLandingUspItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from any parent and is attached to
    // nothing; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartShippingLandingUspItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true the root is added by hand
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.part_shipping_landing_usp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartShippingLandingUspItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run uspHeader, uspLink, uspText; the first null jumps past the return with id naming
    // that view, so later views are not searched.
    missingId: {
      id = R.id.uspHeader;
      TextView uspHeader = ViewBindings.findChildViewById(rootView, id);
      if (uspHeader == null) {
        break missingId;
      }

      id = R.id.uspLink;
      TextView uspLink = ViewBindings.findChildViewById(rootView, id);
      if (uspLink == null) {
        break missingId;
      }

      id = R.id.uspText;
      TextView uspText = ViewBindings.findChildViewById(rootView, id);
      if (uspText == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a ConstraintLayout throws
      // ClassCastException only once all three children were found.
      return new PartShippingLandingUspItemBinding((ConstraintLayout) rootView, uspHeader, uspLink,
          uspText);
    }
    // getResourceName gives the full name, such as "dk.lorraria.android:id/uspLink", so the message
    // shows which layout lost the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

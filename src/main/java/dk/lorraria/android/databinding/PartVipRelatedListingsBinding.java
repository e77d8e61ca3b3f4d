/*
 * Binds the part_vip_related_listings layout, whose ConstraintLayout root holds a RecyclerView,
 * two guidelines and a title TextView, and exposes them as final fields. inflate builds the view
 * tree and passes its root to bind. bind finds each child by ID and throws a NullPointerException
 * naming the first one it cannot find.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class PartVipRelatedListingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView relatedListingsGallery;

  @NonNull
  public final Guideline relatedListingsGuidelineLeft;

  @NonNull
  public final Guideline relatedListingsGuidelineTop;

  @NonNull
  public final TextView relatedListingsTitle;

  /**
   * Takes the title first and the root second, which differs from the field order; bind passes
   * arguments in this order, and any other caller must match it, because the two Guideline
   * parameters share a type and could be swapped without a compile error.
   */
  public PartVipRelatedListingsBinding(@NonNull TextView relatedListingsTitle,
      @NonNull ConstraintLayout rootView, @NonNull Guideline relatedListingsGuidelineLeft,
      @NonNull Guideline relatedListingsGuidelineTop,
      @NonNull RecyclerView relatedListingsGallery) {
    this.rootView = rootView;
    this.relatedListingsGallery = relatedListingsGallery;
    this.relatedListingsGuidelineLeft = relatedListingsGuidelineLeft;
    this.relatedListingsGuidelineTop = relatedListingsGuidelineTop;
    this.relatedListingsTitle = relatedListingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartVipRelatedListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVipRelatedListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.part_vip_related_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartVipRelatedListingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order gallery, left guideline, top guideline, title, so when several
    // views are missing the error reports the first of them in this order.
    missingId: {
      id = R.id.relatedListingsGallery;
      RecyclerView relatedListingsGallery = ViewBindings.findChildViewById(rootView, id);
      if (relatedListingsGallery == null) {
        break missingId;
      }

      id = R.id.relatedListingsGuidelineLeft;
      Guideline relatedListingsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (relatedListingsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.relatedListingsGuidelineTop;
      Guideline relatedListingsGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (relatedListingsGuidelineTop == null) {
        break missingId;
      }

      id = R.id.relatedListingsTitle;
      TextView relatedListingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedListingsTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new PartVipRelatedListingsBinding(relatedListingsTitle,
          (ConstraintLayout) rootView, relatedListingsGuidelineLeft, relatedListingsGuidelineTop,
          relatedListingsGallery);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the part_vip_horizontal_listings layout: two guidelines, a RecyclerView
 * and a title text, held in final fields. inflate turns the layout into a view tree and passes its
 * root to bind. bind finds each child by id and constructs the holder only when all four exist.
 * Otherwise it throws with the first missing id.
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

public final class PartVipHorizontalListingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontalListingsGuidelineLeft;

  @NonNull
  public final Guideline horizontalListingsGuidelineTop;

  @NonNull
  public final RecyclerView horizontalListingsRecyclerView;

  @NonNull
  public final TextView horizontalListingsTitle;

  /**
   * The parameters come in a different order from the fields, with the title first and the root
   * second. bind passes them in exactly this order, so any reordering here must be matched there.
   */
  public PartVipHorizontalListingsBinding(@NonNull TextView horizontalListingsTitle,
      @NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalListingsGuidelineLeft,
      @NonNull Guideline horizontalListingsGuidelineTop,
      @NonNull RecyclerView horizontalListingsRecyclerView) {
    this.rootView = rootView;
    this.horizontalListingsGuidelineLeft = horizontalListingsGuidelineLeft;
    this.horizontalListingsGuidelineTop = horizontalListingsGuidelineTop;
    this.horizontalListingsRecyclerView = horizontalListingsRecyclerView;
    this.horizontalListingsTitle = horizontalListingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartVipHorizontalListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVipHorizontalListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps the parent's layout params for the root. The
    // addView below then attaches only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.part_vip_horizontal_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartVipHorizontalListingsBinding bind(@NonNull View rootView) {
    // Every required child must be present; the id of the first missing one is reported.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent view. The checks run
    // left guideline, top guideline, list, then title, which decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.horizontalListingsGuidelineLeft;
      Guideline horizontalListingsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (horizontalListingsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.horizontalListingsGuidelineTop;
      Guideline horizontalListingsGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (horizontalListingsGuidelineTop == null) {
        break missingId;
      }

      id = R.id.horizontalListingsRecyclerView;
      RecyclerView horizontalListingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalListingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontalListingsTitle;
      TextView horizontalListingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalListingsTitle == null) {
        break missingId;
      }

      return new PartVipHorizontalListingsBinding(horizontalListingsTitle,
          (ConstraintLayout) rootView, horizontalListingsGuidelineLeft,
          horizontalListingsGuidelineTop, horizontalListingsRecyclerView);
    }
    // Reached only by a break; the exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

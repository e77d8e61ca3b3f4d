/*
 * Wraps an inflated guide grid row, exposing its DynamicHeightImageView and description text view
 * alongside the ConstraintLayout root. inflate builds the tree from
 * R.layout.row_front_page_grid_item_guide and passes the root to bind, which resolves both
 * children by id and throws if either is absent.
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
import dk.lorraria.android.ui.util.DynamicHeightImageView;

public final class RowFrontPageGridItemGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DynamicHeightImageView imgGuide;

  @NonNull
  public final TextView txtGuideDescription;

  public RowFrontPageGridItemGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicHeightImageView imgGuide, @NonNull TextView txtGuideDescription) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.txtGuideDescription = txtGuideDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFrontPageGridItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFrontPageGridItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root receive the parent's layout params.
    // The manual addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_front_page_grid_item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFrontPageGridItemGuideBinding bind(@NonNull View rootView) {
    int id;
    // imgGuide is checked before txtGuideDescription. If both are missing, the exception names
    // imgGuide, because that is the id held when the break happens.
    missingId: {
      id = R.id.imgGuide;
      DynamicHeightImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.txtGuideDescription;
      TextView txtGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideDescription == null) {
        break missingId;
      }

      return new RowFrontPageGridItemGuideBinding((ConstraintLayout) rootView, imgGuide,
          txtGuideDescription);
    }
    // This is reached only through a break, so id still names the view whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

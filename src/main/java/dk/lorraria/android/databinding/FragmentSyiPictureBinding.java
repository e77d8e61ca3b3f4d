/*
 * Wraps the fragment_syi_picture layout: a ConstraintLayout root with a divider, a next button, a
 * RecyclerView of pictures and an included tooltip part. inflate builds the tree and passes it to
 * bind, which finds each child by id. For the tooltip, bind hands the found view to
 * PartFloatingTooltipBinding.bind, so the tooltip's own children are reached through a nested
 * binding rather than through fields here.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;

public final class FragmentSyiPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final MaterialButton syiPictureNextButton;

  @NonNull
  public final RecyclerView syiPicturesRecyclerView;

  /**
   * A nested binding, built from the view found under R.id.tooltipLayout, not a plain view.
   */
  @NonNull
  public final PartFloatingTooltipBinding tooltipLayout;

  public FragmentSyiPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonDivider, @NonNull MaterialButton syiPictureNextButton,
      @NonNull RecyclerView syiPicturesRecyclerView,
      @NonNull PartFloatingTooltipBinding tooltipLayout) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.syiPictureNextButton = syiPictureNextButton;
    this.syiPicturesRecyclerView = syiPicturesRecyclerView;
    this.tooltipLayout = tooltipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyiPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyiPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the layout's own root is returned for bind;
    // addView then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_syi_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyiPictureBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in order (divider, next button, recycler view, tooltip); id holds the
    // first one not found when the break exits, for example R.id.syiPicturesRecyclerView if only
    // the first two exist.
    missingId: {
      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.syi_picture_next_button;
      MaterialButton syiPictureNextButton = ViewBindings.findChildViewById(rootView, id);
      if (syiPictureNextButton == null) {
        break missingId;
      }

      id = R.id.syiPicturesRecyclerView;
      RecyclerView syiPicturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (syiPicturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tooltipLayout;
      View tooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLayout == null) {
        break missingId;
      }
      // Runs only once the tooltip view exists; an exception thrown inside the nested bind
      // propagates from here, not through the missingId path below.
      PartFloatingTooltipBinding binding_tooltipLayout = PartFloatingTooltipBinding.bind(tooltipLayout);

      // The cast requires the given root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentSyiPictureBinding((ConstraintLayout) rootView, buttonDivider,
          syiPictureNextButton, syiPicturesRecyclerView, binding_tooltipLayout);
    }
    // id names the missing view, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds a banner grid row rooted in a ConstraintLayout and holds references to a color
 * view, an ad container, fetching and notice texts, the background layout and a bottom divider.
 * Both inflate overloads end in bind, which finds the five children by id in a fixed order. The
 * background field is the root itself rather than a child.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowSearchResultBannerGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundColorView;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final TextView bannerAdFetching;

  @NonNull
  public final TextView bannerAdNotice;

  @NonNull
  public final ConstraintLayout bannerBackground;

  @NonNull
  public final View bottomDivider;

  public RowSearchResultBannerGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundColorView, @NonNull LinearLayout bannerAdContainer,
      @NonNull TextView bannerAdFetching, @NonNull TextView bannerAdNotice,
      @NonNull ConstraintLayout bannerBackground, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.backgroundColorView = backgroundColorView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdFetching = bannerAdFetching;
    this.bannerAdNotice = bannerAdNotice;
    this.bannerBackground = bannerBackground;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchResultBannerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchResultBannerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added to parent only on request; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_search_result_banner_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchResultBannerGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Checks run in field order, so the first absent id among backgroundColorView,
    // bannerAdContainer, bannerAdFetching, bannerAdNotice and bottomDivider is the one reported.
    missingId: {
      id = R.id.backgroundColorView;
      View backgroundColorView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorView == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bannerAdFetching;
      TextView bannerAdFetching = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdFetching == null) {
        break missingId;
      }

      id = R.id.bannerAdNotice;
      TextView bannerAdNotice = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdNotice == null) {
        break missingId;
      }

      // bannerBackground is the root cast directly, not searched for, because findChildViewById
      // looks only beneath the root. No id is assigned here, so a later break still reports
      // bottomDivider.
      ConstraintLayout bannerBackground = (ConstraintLayout) rootView;

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // rootView and bannerBackground are the same object in the resulting binding.
      return new RowSearchResultBannerGridItemBinding((ConstraintLayout) rootView,
          backgroundColorView, bannerAdContainer, bannerAdFetching, bannerAdNotice,
          bannerBackground, bottomDivider);
    }
    // Reached only by a break out of the labeled block, with id set to the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

/**
 * Holds the views of row_zero_search_result_info_item_item. All four children are required, and
 * the root must be a LinearLayout.
 */
public final class RowZeroSearchResultInfoItemItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEmptySearch;

  @NonNull
  public final ImageView imgCta;

  @NonNull
  public final TextView txtCtaTitle;

  @NonNull
  public final TextView txtEmptySearch;

  public RowZeroSearchResultInfoItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEmptySearch, @NonNull ImageView imgCta, @NonNull TextView txtCtaTitle,
      @NonNull TextView txtEmptySearch) {
    this.rootView = rootView;
    this.btnEmptySearch = btnEmptySearch;
    this.imgCta = imgCta;
    this.txtCtaTitle = txtCtaTitle;
    this.txtEmptySearch = txtEmptySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowZeroSearchResultInfoItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: nothing is attached and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowZeroSearchResultInfoItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The attach happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_zero_search_result_info_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowZeroSearchResultInfoItemItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so this is the ID reported when several views are missing.
      id = R.id.btnEmptySearch;
      Button btnEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptySearch == null) {
        break missingId;
      }

      id = R.id.imgCta;
      ImageView imgCta = ViewBindings.findChildViewById(rootView, id);
      if (imgCta == null) {
        break missingId;
      }

      id = R.id.txtCtaTitle;
      TextView txtCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCtaTitle == null) {
        break missingId;
      }

      id = R.id.txtEmptySearch;
      TextView txtEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptySearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all child lookups
      // have passed.
      return new RowZeroSearchResultInfoItemItemBinding((LinearLayout) rootView, btnEmptySearch,
          imgCta, txtCtaTitle, txtEmptySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

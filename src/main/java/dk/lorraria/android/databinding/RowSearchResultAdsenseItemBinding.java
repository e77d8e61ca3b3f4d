/*
 * Inflates or binds a row made of a single LinearLayout that serves both as the root and as the
 * container field. No child lookup happens, so bind cannot fail for a missing view, only for a
 * null or wrongly typed root.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.lorraria.android.R;

public final class RowSearchResultAdsenseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchAfshContainer;

  public RowSearchResultAdsenseItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchAfshContainer) {
    this.rootView = rootView;
    this.searchAfshContainer = searchAfshContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchResultAdsenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchResultAdsenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_search_result_adsense_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchResultAdsenseItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields end up referring to the same LinearLayout
    // object.
    LinearLayout searchAfshContainer = (LinearLayout) rootView;

    return new RowSearchResultAdsenseItemBinding((LinearLayout) rootView, searchAfshContainer);
  }
}

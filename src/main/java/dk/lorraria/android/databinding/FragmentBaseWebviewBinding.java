/*
 * Wraps the base web-view layout: bind finds a WebView, an error TextView and a
 * ContentLoadingProgressBar under a ConstraintLayout root and stores them with it, and the inflate
 * overloads build that layout before calling bind.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

/**
 * All three views are required by bind; a layout lacking any of them yields no binding at all.
 */
public final class FragmentBaseWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView baseWebview;

  @NonNull
  public final TextView baseWebviewErrorText;

  @NonNull
  public final ContentLoadingProgressBar webViewProgress;

  public FragmentBaseWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView baseWebview, @NonNull TextView baseWebviewErrorText,
      @NonNull ContentLoadingProgressBar webViewProgress) {
    this.rootView = rootView;
    this.baseWebview = baseWebview;
    this.baseWebviewErrorText = baseWebviewErrorText;
    this.webViewProgress = webViewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, which bind
    // expects; parent only supplies layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.base_webview;
      WebView baseWebview = ViewBindings.findChildViewById(rootView, id);
      if (baseWebview == null) {
        break missingId;
      }

      id = R.id.base_webview_error_text;
      TextView baseWebviewErrorText = ViewBindings.findChildViewById(rootView, id);
      if (baseWebviewErrorText == null) {
        break missingId;
      }

      id = R.id.webViewProgress;
      // Checked last, so its absence is reported only if the WebView and the error text were both
      // found.
      ContentLoadingProgressBar webViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentBaseWebviewBinding((ConstraintLayout) rootView, baseWebview,
          baseWebviewErrorText, webViewProgress);
    }
    // Example: if base_webview is missing, the search stops at once and the message names
    // base_webview even if the other two views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_subscription_landingpage layout, exposing its button and web view as typed
 * fields on top of a ConstraintLayout root. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up both children and throws NullPointerException naming the first one
 * it cannot find.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentSubscriptionLandingpageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDbaPlusLanding;

  @NonNull
  public final WebView landingpageWebview;

  public FragmentSubscriptionLandingpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDbaPlusLanding, @NonNull WebView landingpageWebview) {
    this.rootView = rootView;
    this.buttonDbaPlusLanding = buttonDbaPlusLanding;
    this.landingpageWebview = landingpageWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionLandingpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionLandingpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself; parent only supplies
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_subscription_landingpage, parent, false);
    // A null parent with attachToParent set fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionLandingpageBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id of the view that was not found; if the button exists but
    // the web view does not, the exception names landingpage_webview.
    missingId: {
      id = R.id.buttonDbaPlusLanding;
      Button buttonDbaPlusLanding = ViewBindings.findChildViewById(rootView, id);
      if (buttonDbaPlusLanding == null) {
        break missingId;
      }

      id = R.id.landingpage_webview;
      WebView landingpageWebview = ViewBindings.findChildViewById(rootView, id);
      if (landingpageWebview == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentSubscriptionLandingpageBinding((ConstraintLayout) rootView,
          buttonDbaPlusLanding, landingpageWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

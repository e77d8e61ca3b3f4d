/*
 * Binds the activity_syi layout: a RelativeLayout root with a FrameLayout container and an
 * included view exposed through a nested FragmentSyiHubBinding. inflate creates the tree and
 * delegates to bind, which finds each child by id and throws, naming the first one missing.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class ActivitySyiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentSyiHubBinding syiLoadingScreen;

  public ActivitySyiBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull FragmentSyiHubBinding syiLoadingScreen) {
    this.rootView = rootView;
    this.container = container;
    this.syiLoadingScreen = syiLoadingScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_syi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.syi_loading_screen;
      // The included view is looked up as a plain View and then handed to
      // FragmentSyiHubBinding.bind. Its children are reached through that nested binding rather
      // than through fields here.
      View syiLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (syiLoadingScreen == null) {
        break missingId;
      }
      FragmentSyiHubBinding binding_syiLoadingScreen = FragmentSyiHubBinding.bind(syiLoadingScreen);

      // The root cast requires a RelativeLayout at the top of the layout. Any other type raises
      // ClassCastException before the binding is created.
      return new ActivitySyiBinding((RelativeLayout) rootView, container, binding_syiLoadingScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

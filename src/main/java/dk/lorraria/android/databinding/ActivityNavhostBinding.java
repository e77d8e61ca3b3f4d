/*
 * Binds the activity_navhost layout: a ConstraintLayout root with a divider View, a
 * BottomNavigationView, a FragmentContainerView and a MaterialToolbar. inflate builds the view
 * tree and passes it to bind. bind resolves each child by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find. mainConstraintLayout is not a separate
 * child but the root itself, so rootView and mainConstraintLayout refer to the same object.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dk.lorraria.android.R;

public final class ActivityNavhostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View contactBottomDivider;

  @NonNull
  public final BottomNavigationView mainBottomNavigation;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final FragmentContainerView mainNavHostFragment;

  @NonNull
  public final MaterialToolbar mainToolbar;

  public ActivityNavhostBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contactBottomDivider, @NonNull BottomNavigationView mainBottomNavigation,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull FragmentContainerView mainNavHostFragment, @NonNull MaterialToolbar mainToolbar) {
    this.rootView = rootView;
    this.contactBottomDivider = contactBottomDivider;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mainNavHostFragment = mainNavHostFragment;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavhostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachToRoot false
    // keeps the view detached until the explicit addView below. With attachToParent true, a null
    // parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_navhost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavhostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactBottomDivider;
      View contactBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactBottomDivider == null) {
        break missingId;
      }

      id = R.id.mainBottomNavigation;
      BottomNavigationView mainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }

      // No lookup happens here: this field refers to the root view, so it cannot be missing, and
      // id is left unchanged.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.mainNavHostFragment;
      FragmentContainerView mainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      MaterialToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      return new ActivityNavhostBinding((ConstraintLayout) rootView, contactBottomDivider,
          mainBottomNavigation, mainConstraintLayout, mainNavHostFragment, mainToolbar);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, if
    // mainToolbar is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

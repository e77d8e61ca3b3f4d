/*
 * Binds the activity_navhost_syi_payment layout: a ConstraintLayout root holding a Toolbar and a
 * FragmentContainerView. Callers use inflate to create the tree or bind to wrap an existing one.
 * Both paths end in bind, which requires both children to be present and stores them as final
 * fields.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class ActivityNavhostSyiPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar syiConfirmationToolbar;

  @NonNull
  public final FragmentContainerView syiPaymentNavHostFragment;

  public ActivityNavhostSyiPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar syiConfirmationToolbar,
      @NonNull FragmentContainerView syiPaymentNavHostFragment) {
    this.rootView = rootView;
    this.syiConfirmationToolbar = syiConfirmationToolbar;
    this.syiPaymentNavHostFragment = syiPaymentNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavhostSyiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no layout params to apply to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavhostSyiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navhost_syi_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavhostSyiPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is looked up first, then the fragment container. If both are missing, only the
    // toolbar id is reported, because the first null breaks out of the block.
    missingId: {
      id = R.id.syiConfirmationToolbar;
      Toolbar syiConfirmationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (syiConfirmationToolbar == null) {
        break missingId;
      }

      id = R.id.syiPaymentNavHostFragment;
      FragmentContainerView syiPaymentNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (syiPaymentNavHostFragment == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityNavhostSyiPaymentBinding((ConstraintLayout) rootView,
          syiConfirmationToolbar, syiPaymentNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

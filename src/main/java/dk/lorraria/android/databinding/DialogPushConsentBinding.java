/*
 * Wraps the push-consent dialog layout in a typed binding: the inflate overloads build the view
 * tree from the layout resource, bind looks up seven required child views by id, and the
 * constructor stores them with the root in public final fields. Every path through inflate ends in
 * bind, so a layout that lacks one of these views fails when the binding is created, not later
 * when a field is used.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

/**
 * Instances made by bind hold only views that were found, so none of the fields below is null; the
 * constructor itself does no checking.
 */
public final class DialogPushConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgPushConsentBell;

  @NonNull
  public final TextView txtPushConsentDisclaimer;

  @NonNull
  public final TextView txtPushConsentQuestion;

  @NonNull
  public final TextView txtPushConsentTitle;

  public DialogPushConsentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAllow,
      @NonNull Button btnLater, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgPushConsentBell, @NonNull TextView txtPushConsentDisclaimer,
      @NonNull TextView txtPushConsentQuestion, @NonNull TextView txtPushConsentTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnLater = btnLater;
    this.guideline = guideline;
    this.imgPushConsentBell = imgPushConsentBell;
    this.txtPushConsentDisclaimer = txtPushConsentDisclaimer;
    this.txtPushConsentQuestion = txtPushConsentQuestion;
    this.txtPushConsentTitle = txtPushConsentTitle;
  }

  /**
   * Returns the same root that was passed in, typed as ConstraintLayout rather than the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout
    // root itself; parent, when given, only supplies layout params, and attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_push_consent, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushConsentBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.btnAllow;
      // Lookups run in this fixed order and stop at the first view not found.
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnLater;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgPushConsentBell;
      AppCompatImageView imgPushConsentBell = ViewBindings.findChildViewById(rootView, id);
      if (imgPushConsentBell == null) {
        break missingId;
      }

      id = R.id.txtPushConsentDisclaimer;
      TextView txtPushConsentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtPushConsentDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtPushConsentQuestion;
      TextView txtPushConsentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtPushConsentQuestion == null) {
        break missingId;
      }

      id = R.id.txtPushConsentTitle;
      TextView txtPushConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPushConsentTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type makes
      // bind throw ClassCastException.
      return new DialogPushConsentBinding((ConstraintLayout) rootView, btnAllow, btnLater,
          guideline, imgPushConsentBell, txtPushConsentDisclaimer, txtPushConsentQuestion,
          txtPushConsentTitle);
    }
    // Example: if btnAllow and btnLater are found but guideline is not, id still holds
    // R.id.guideline and the message ends with a resource name of the form package:id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

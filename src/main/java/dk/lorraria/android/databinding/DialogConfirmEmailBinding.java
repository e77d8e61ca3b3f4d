/*
 * Binds the dialog_confirm_email layout: a ConstraintLayout root with an OK Button, an ImageView
 * and two TextViews. inflate produces the view tree and passes it to bind. bind checks the four
 * children in the order btnOk, icon, txContent, txtTitle, then either builds the binding or throws
 * a NullPointerException naming the first id not found.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class DialogConfirmEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txtTitle;

  public DialogConfirmEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView icon, @NonNull TextView txContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.icon = icon;
    this.txContent = txContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so addView below is the only place it joins parent. If the
    // flag is false, the returned binding's root has no parent.
    View root = inflater.inflate(R.layout.dialog_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for all failures. Each null check breaks out, skips
    // the return and falls through to the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txContent;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogConfirmEmailBinding((ConstraintLayout) rootView, btnOk, icon, txContent,
          txtTitle);
    }
    // For example, a layout lacking txtTitle passes the first three checks and ends here with id
    // equal to R.id.txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

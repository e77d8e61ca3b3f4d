/*
 * Wraps the VIP preview dialog layout: inflate builds the ConstraintLayout tree, and bind looks up
 * an image and two text views in order, storing them with the root or throwing a
 * NullPointerException that names the first id not found.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class DialogVipPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView previewTxtDescription;

  @NonNull
  public final TextView previewTxtPrice;

  /**
   * Stores the given views as they are; only bind ensures they were found under the same root and
   * are non-null.
   */
  public DialogVipPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImage, @NonNull TextView previewTxtDescription,
      @NonNull TextView previewTxtPrice) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.previewTxtDescription = previewTxtDescription;
    this.previewTxtPrice = previewTxtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when parent is given it only shapes the layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_vip_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewTxtDescription;
      TextView previewTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtDescription == null) {
        break missingId;
      }

      id = R.id.previewTxtPrice;
      TextView previewTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtPrice == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new DialogVipPreviewBinding((ConstraintLayout) rootView, previewImage,
          previewTxtDescription, previewTxtPrice);
    }
    // Example: with previewImage present but previewTxtDescription absent, id is
    // R.id.previewTxtDescription and getResourceName turns it into a name of the form
    // package:id/previewTxtDescription for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

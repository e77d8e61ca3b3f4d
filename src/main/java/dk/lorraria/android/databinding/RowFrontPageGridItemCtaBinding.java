/*
 * Wraps an inflated call-to-action grid row and holds typed references to its two buttons,
 * guideline, image and title and body text views. Either inflate overload builds the tree from
 * R.layout.row_front_page_grid_item_cta and hands the root to bind. bind looks up each child by id
 * and throws if any is absent, so an instance returned by bind has every child field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFrontPageGridItemCtaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCta;

  @NonNull
  public final Button buttonCtaDismiss;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgCta;

  @NonNull
  public final TextView txtCtaText;

  @NonNull
  public final TextView txtCtaTitle;

  public RowFrontPageGridItemCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCta, @NonNull Button buttonCtaDismiss, @NonNull Guideline guideline,
      @NonNull ImageView imgCta, @NonNull TextView txtCtaText, @NonNull TextView txtCtaTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.buttonCtaDismiss = buttonCtaDismiss;
    this.guideline = guideline;
    this.imgCta = imgCta;
    this.txtCtaText = txtCtaText;
    this.txtCtaTitle = txtCtaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFrontPageGridItemCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFrontPageGridItemCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_front_page_grid_item_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFrontPageGridItemCtaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, with buttonCta present but buttonCtaDismiss absent, the exception names
    // buttonCtaDismiss.
    missingId: {
      id = R.id.buttonCta;
      Button buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.buttonCtaDismiss;
      Button buttonCtaDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonCtaDismiss == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgCta;
      ImageView imgCta = ViewBindings.findChildViewById(rootView, id);
      if (imgCta == null) {
        break missingId;
      }

      id = R.id.txtCtaText;
      TextView txtCtaText = ViewBindings.findChildViewById(rootView, id);
      if (txtCtaText == null) {
        break missingId;
      }

      id = R.id.txtCtaTitle;
      TextView txtCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCtaTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RowFrontPageGridItemCtaBinding((ConstraintLayout) rootView, buttonCta,
          buttonCtaDismiss, guideline, imgCta, txtCtaText, txtCtaTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

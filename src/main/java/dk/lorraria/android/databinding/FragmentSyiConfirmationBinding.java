/*
 * Binds the fragment_syi_confirmation layout under a ConstraintLayout root. It gives typed access
 * to a pay button, a divider, three guidelines, a layout for payment items, subscription and terms
 * text, and a terms switch. inflate creates the view tree and hands it to bind, which finds the
 * ten children by id in a fixed order and constructs the binding only when all of them exist. The
 * first missing child stops the search and is reported by resource name in a NullPointerException.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;

public final class FragmentSyiConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final View buttonDivider;

  /**
   * Guidelines only position other views inside the ConstraintLayout, yet all three are required
   * here, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineSyiConfirmBottom;

  @NonNull
  public final Guideline guideLineSyiConfirmEnd;

  @NonNull
  public final Guideline guideLineSyiConfirmStart;

  @NonNull
  public final LinearLayout paymentItemsLayout;

  @NonNull
  public final TextView runningSubscriptionText;

  @NonNull
  public final TextView runningSubscriptionTitle;

  @NonNull
  public final TextView terms;

  @NonNull
  public final SwitchCompat termsToggle;

  /**
   * Assigns the references as given without validation; only bind checks that they exist.
   */
  public FragmentSyiConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull View buttonDivider,
      @NonNull Guideline guideLineSyiConfirmBottom, @NonNull Guideline guideLineSyiConfirmEnd,
      @NonNull Guideline guideLineSyiConfirmStart, @NonNull LinearLayout paymentItemsLayout,
      @NonNull TextView runningSubscriptionText, @NonNull TextView runningSubscriptionTitle,
      @NonNull TextView terms, @NonNull SwitchCompat termsToggle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.buttonDivider = buttonDivider;
    this.guideLineSyiConfirmBottom = guideLineSyiConfirmBottom;
    this.guideLineSyiConfirmEnd = guideLineSyiConfirmEnd;
    this.guideLineSyiConfirmStart = guideLineSyiConfirmStart;
    this.paymentItemsLayout = paymentItemsLayout;
    this.runningSubscriptionText = runningSubscriptionText;
    this.runningSubscriptionTitle = runningSubscriptionTitle;
    this.terms = terms;
    this.termsToggle = termsToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyiConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyiConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.fragment_syi_confirmation, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyiConfirmationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still identifies the lookup
    // that failed.
    int id;
    missingId: {
      // With btnPay and buttonDivider present but guideLineSyiConfirmBottom absent, the block
      // breaks with id set to R.id.guideLineSyiConfirmBottom, and the seven remaining lookups are
      // skipped.
      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.guideLineSyiConfirmBottom;
      Guideline guideLineSyiConfirmBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineSyiConfirmBottom == null) {
        break missingId;
      }

      id = R.id.guideLineSyiConfirmEnd;
      Guideline guideLineSyiConfirmEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineSyiConfirmEnd == null) {
        break missingId;
      }

      id = R.id.guideLineSyiConfirmStart;
      Guideline guideLineSyiConfirmStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineSyiConfirmStart == null) {
        break missingId;
      }

      id = R.id.paymentItemsLayout;
      LinearLayout paymentItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemsLayout == null) {
        break missingId;
      }

      id = R.id.runningSubscriptionText;
      TextView runningSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (runningSubscriptionText == null) {
        break missingId;
      }

      id = R.id.runningSubscriptionTitle;
      TextView runningSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (runningSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsToggle;
      SwitchCompat termsToggle = ViewBindings.findChildViewById(rootView, id);
      if (termsToggle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSyiConfirmationBinding((ConstraintLayout) rootView, btnPay, buttonDivider,
          guideLineSyiConfirmBottom, guideLineSyiConfirmEnd, guideLineSyiConfirmStart,
          paymentItemsLayout, runningSubscriptionText, runningSubscriptionTitle, terms, termsToggle);
    }
    // Resolves the failing id to its package:type/entry resource name so the message identifies
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment confirmation fragment's view fields to views found by id under a root view,
 * using Butter Knife's helpers, and clears them again on unbind. The constructor does every lookup
 * at once, so the fragment can rely on these fields only between construction and unbind.
 */
package dk.lorraria.android.ui.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;

public class PaymentConfirmationFragment_ViewBinding implements Unbinder {
  private PaymentConfirmationFragment target;

  public PaymentConfirmationFragment_ViewBinding(PaymentConfirmationFragment target, View source) {
    this.target = target;

    // The findRequired helpers fail, naming the quoted field, when an id is missing from the
    // layout. The AsType variants also cast the view to the given class.
    target.mPaymentItemsGroup = Utils.findRequiredViewAsType(source, R.id.payment_items_group, "field 'mPaymentItemsGroup'", ViewGroup.class);
    target.mRunningSubscription = Utils.findRequiredView(source, R.id.payment_running_subscription, "field 'mRunningSubscription'");
    target.mSavedCardsSection = Utils.findRequiredView(source, R.id.payment_saved_cards_section, "field 'mSavedCardsSection'");
    target.mSavedCardsGroup = Utils.findRequiredViewAsType(source, R.id.payment_saved_cards_group, "field 'mSavedCardsGroup'", ViewGroup.class);
    target.mTermsView = Utils.findRequiredView(source, R.id.payment_terms, "field 'mTermsView'");
    target.mTermsCheckbox = Utils.findRequiredViewAsType(source, R.id.payment_terms_checkbox, "field 'mTermsCheckbox'", CheckBox.class);
    target.mConfirmationButton = Utils.findRequiredViewAsType(source, R.id.payment_confirmation_button, "field 'mConfirmationButton'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentConfirmationFragment target = this.target;
    // A second unbind throws instead of passing silently, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's hold on the views once the layout is gone.
    target.mPaymentItemsGroup = null;
    target.mRunningSubscription = null;
    target.mSavedCardsSection = null;
    target.mSavedCardsGroup = null;
    target.mTermsView = null;
    target.mTermsCheckbox = null;
    target.mConfirmationButton = null;
  }
}

/*
 * Fills a payment-item row from an OrderLine when attached, reusing the payment-item layout. Only
 * the title, from the description, and the price are set. The other views keep their layout state,
 * and validation, focus and model-change hooks are no-ops.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.widget.TextView;

import dk.lorraria.android.R;
import dk.lorraria.android.api.model.payment.OrderLine;
import dk.lorraria.android.api.model.shipping.Money;
import dk.lorraria.android.fields.FieldModel;

public class PaymentOrderLineItemFieldPresenter extends BaseFieldPresenter {

    private final OrderLine paymentItem;

    public PaymentOrderLineItemFieldPresenter(View view, OrderLine paymentItem) {
        super(view);
        this.paymentItem = paymentItem;
    }

    @Override
    public void onFieldModelChanged(FieldModel fieldModel) {
        // Nothing changed in FieldModel
    }

    @Override
    public void attach() {
        super.attach();

        TextView titleTextView = getView().findViewById(R.id.payment_item_title);
        TextView descriptionTextView =
                getView().findViewById(R.id.payment_item_description);
        TextView monthlyExpense =
                getView().findViewById(R.id.payment_item_monthly_expense);
        TextView priceTextView = getView().findViewById(R.id.payment_item_price);

        // A null order line leaves every view as inflated.
        if (paymentItem != null) {
            titleTextView.setText(paymentItem.getDescription());

            Money price = paymentItem.getAmount();
            if (price != null) {
                // The raw amount is turned into text with String.valueOf, so no currency or locale
                // formatting is applied.
                String priceStr = String.valueOf(price.amount);
                priceTextView.setText(priceStr);
            }
        }

    }

    @Override
    public void updateValidState() {
        // Nothing to validate
    }

    @Override
    public void setFocus() {
        // Nothing to focus
    }

}

/*
 * Fills a payment-item row from a SyiPaymentItemDto when attached. It shows title, description,
 * monthly expense and price where the DTO has them. When details exist, tapping the row opens a
 * details fragment on top of the screen. The row has no input, so validation, focus and
 * model-change hooks are no-ops.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.ui.fields.DetailsFragment;
import dk.lorraria.android.util.Value;

import io.swagger.client.model.SyiPaymentItemDetails;
import io.swagger.client.model.SyiPaymentItemDisplay;
import io.swagger.client.model.SyiPaymentItemDto;
import io.swagger.client.model.SyiPrice;

public class PaymentItemFieldPresenter extends BaseFieldPresenter {

    private final SyiPaymentItemDto mPaymentItem;

    public PaymentItemFieldPresenter(View view, SyiPaymentItemDto paymentItem) {
        super(view);
        mPaymentItem = paymentItem;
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

        // With no display object, the title, description and monthly-expense views keep whatever
        // the layout gives them.
        SyiPaymentItemDisplay display = mPaymentItem.getDisplay();
        if (display != null) {
            titleTextView.setText(display.getTitle());
            descriptionTextView.setText(display.getDescription());
            SyiPrice syiMontlyExpense = display.getMonthlyExpense();
            if (syiMontlyExpense != null) {
                // The server-formatted text is what is shown. The numeric value is not used for
                // display.
                String priceStr = syiMontlyExpense.getText();
                Value.of(syiMontlyExpense.getValue());
                monthlyExpense.setText(priceStr);
            }
        }

        SyiPrice price = mPaymentItem.getPrice();
        if (price != null) {
            String priceStr = price.getText();
            Value.of(price.getValue());
            priceTextView.setText(priceStr);
        }

        final SyiPaymentItemDetails details = mPaymentItem.getDetails();
        // The click listener is registered only when details exist, so rows without details do not
        // respond to taps.
        if (details != null) {
            getView().setOnClickListener(view -> {

                // The row's context must be a FragmentActivity, because the support fragment
                // manager is taken from it.
                FragmentActivity activity = (FragmentActivity) getView().getContext();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();

                String closeButtonTitle =
                        activity.getString(R.string.payment_details_close_button);
                // The fragment is added to R.id.container rather than replacing its content.
                // Adding to the back stack lets the back button remove the details fragment and
                // show the row again.
                fragmentManager.beginTransaction()
                    .add(R.id.container, DetailsFragment.newInstance(details, closeButtonTitle))
                    .addToBackStack(null)
                    .commit();
            });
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

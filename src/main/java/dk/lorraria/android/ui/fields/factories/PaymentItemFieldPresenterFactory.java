/*
 * Turns lists of payment items or order lines into pairs of row views and their presenters for a
 * payment screen. Each public method loops over its input and delegates each element to a private
 * per-element builder. That builder derives a FieldModel from the element, inflates the shared
 * payment-item row layout, wraps it in the matching presenter and sets the model on it. The two
 * returned lists are parallel and keep the input order.
 */
package dk.lorraria.android.ui.fields.factories;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import dk.lorraria.android.R;
import dk.lorraria.android.api.model.payment.OrderLine;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelFactory;
import dk.lorraria.android.ui.fields.FieldPresenter;
import dk.lorraria.android.ui.fields.presenters.PaymentItemFieldPresenter;
import dk.lorraria.android.ui.fields.presenters.PaymentOrderLineItemFieldPresenter;

import io.swagger.client.model.SyiPaymentItemDto;

import java.util.ArrayList;
import java.util.List;

public class PaymentItemFieldPresenterFactory {

    /**
     * Index i of the views list is the view of the presenter at index i. An empty input gives two
     * empty lists.
     */
    public static Pair<List<View>, List<FieldPresenter>> create(Activity activity,
            List<SyiPaymentItemDto> paymentItems) {

        List<FieldPresenter> cardPresenters = new ArrayList<>();
        List<View> views = new ArrayList<>();

        for (SyiPaymentItemDto paymentItem : paymentItems) {
            FieldPresenter fieldPresenter = create(activity, paymentItem);
            cardPresenters.add(fieldPresenter);
            views.add(fieldPresenter.getView());
        }

        return new Pair<>(views, cardPresenters);
    }

    /**
     * The FieldModel is built before the presenter and set right after construction, so the
     * presenter holds it before any caller can attach it.
     */
    private static FieldPresenter create(Activity activity, SyiPaymentItemDto paymentItem) {
        FieldModel fieldModel = FieldModelFactory.Companion.create(paymentItem);
            // Inflated with a null parent, so the view is detached and the caller decides where it
            // goes.
            View fieldRow = View.inflate(activity, R.layout.row_field_payment_item, null);
            FieldPresenter fieldPresenter = new PaymentItemFieldPresenter(fieldRow, paymentItem);
            fieldPresenter.setFieldModel(fieldModel);
        return fieldPresenter;
    }

    /**
     * Same parallel-list contract as create, but for OrderLine input. Each row uses the order-line
     * presenter on the same row layout as payment items.
     */
    public static Pair<List<View>, List<FieldPresenter>> createFromOrderLines(Activity activity,
                                                                      List<OrderLine> orderLines) {

        List<FieldPresenter> cardPresenters = new ArrayList<>();
        List<View> views = new ArrayList<>();

        for (OrderLine orderLine : orderLines) {
            FieldPresenter fieldPresenter = createFromOrderLine(activity, orderLine);
            cardPresenters.add(fieldPresenter);
            views.add(fieldPresenter.getView());
        }

        return new Pair<>(views, cardPresenters);
    }

    private static FieldPresenter createFromOrderLine(Activity activity, OrderLine orderLine) {
        FieldModel fieldModel = FieldModelFactory.Companion.create(orderLine);
        View fieldRow = View.inflate(activity, R.layout.row_field_payment_item, null);
        FieldPresenter fieldPresenter = new PaymentOrderLineItemFieldPresenter(fieldRow, orderLine);
        fieldPresenter.setFieldModel(fieldModel);
        return fieldPresenter;
    }

}

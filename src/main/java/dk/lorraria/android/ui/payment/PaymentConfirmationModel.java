/*
 * Declares what the payment confirmation screen needs from its data source, on top of
 * PaymentFlowModel: payment items, the running subscription, saved cards, terms text and links,
 * and the price total. It also declares two asynchronous calls: one prepares a new-card payment
 * and the other pays with a saved card. Callers pass in the confirmation DTO, the saved-card field
 * models and the selected field.
 */
package dk.lorraria.android.ui.payment;

import dk.lorraria.android.api.model.payment.SyiPaymentResponse;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelCollection;
import dk.lorraria.android.util.TypedCallback;

import io.swagger.client.model.SavedCardDto;
import io.swagger.client.model.SyiConfirmationDto;
import io.swagger.client.model.SyiPaymentDetailsDto;
import io.swagger.client.model.SyiPaymentItemDto;
import io.swagger.client.model.SyiRunningSubscription;

import java.util.List;
import java.util.Map;

public interface PaymentConfirmationModel extends PaymentFlowModel {

    /**
     * Keys of getTermsUrlMap. The presenter uses each key to find the link target for the matching
     * label in the terms text.
     */
    enum Terms {
        USER_TERMS,
        PRIVACY_TERMS,
        PAYMENT_TERMS,
        RETURN_POLICY,
        SHIPPING_TERMS
    }

    void setConfirmationDto(SyiConfirmationDto confirmationDto);

    /**
     * Reports the result through requestCallback. The presenter starts the payment only after
     * onSuccess arrives.
     */
    void setHasRunningSubscription(boolean hasRunningSubscription, TypedCallback<Object> requestCallback);

    List<SyiPaymentItemDto> getPaymentItems();

    SyiRunningSubscription getRunningSubscription();

    List<SavedCardDto> getSavedCards();

    Map<Terms, String> getTermsUrlMap();

    String getTermsText();

    void preparePayment(TypedCallback<SyiPaymentDetailsDto> requestCallback);

    void payWithSavedCard(TypedCallback<SyiPaymentResponse> requestCallback);

    void setSavedCardFields(FieldModelCollection fields);

    void setSelectedSavedCardField(FieldModel field);

    boolean useSavedCard();

    boolean hasSupportForRunningSubscription();

    double getPriceTotal();

    String getTrackingLabel();

    void setTrackingName(String trackingName);

    String getPageViewNameSuffix();
}

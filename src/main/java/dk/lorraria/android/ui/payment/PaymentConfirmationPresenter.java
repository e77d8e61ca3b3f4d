/*
 * Drives the payment confirmation screen. It builds the payment item and saved-card rows, writes
 * the terms text with links and the pay button label, and runs the payment when the user confirms.
 * The model, view and navigation are set after construction, and onPaymentLoaded must follow
 * setModel and setView, because every init step reads the model and returns early without a view.
 * onCreateAndPay checks the terms flag and, if the model supports it, updates the running
 * subscription first. It then picks either the saved-card call or the new-card preparation. Each
 * path is wrapped in begin, success and fail tracking and ends by dismissing the progress dialog.
 */
package dk.lorraria.android.ui.payment;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Pair;

import dk.lorraria.android.R;
import dk.lorraria.android.api.model.payment.SyiPaymentResponse;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelCollection;
import dk.lorraria.android.fields.FieldModelListener;
import dk.lorraria.android.formatters.NumberFormatter;
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryOrderConfirm;
import dk.lorraria.android.tracking.firebase.Tracker;
import dk.lorraria.android.ui.DialogHelper;
import dk.lorraria.android.ui.fields.FieldPresenter;
import dk.lorraria.android.ui.fields.FieldPresenterCollection;
import dk.lorraria.android.ui.fields.factories.PaymentItemFieldPresenterFactory;
import dk.lorraria.android.ui.fields.factories.SavedCardFieldPresenterFactory;
import dk.lorraria.android.util.TypedCallback;
import dk.dallatec.androidutil.tracking.EcgTracker;

import io.swagger.client.model.Ad;
import io.swagger.client.model.SavedCardDto;
import io.swagger.client.model.SavedCardTypeDto;
import io.swagger.client.model.SyiPaymentDetailsDto;
import io.swagger.client.model.SyiReceiptDto;
import io.swagger.client.model.SyiRunningSubscription;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import javax.inject.Inject;
import javax.inject.Named;

public class PaymentConfirmationPresenter implements FieldModelListener {

    /**
     * Implemented by the screen. The presenter pushes views and text into it and reads back the
     * activity and the dialog helper.
     */
    public interface View {
        void setPaymentItemViews(List<android.view.View> itemViews);
        void setSavedCardsViews(List<android.view.View> cardViews);
        void setTermsText(String termsText);
        void setTermsState(boolean termsAccepted);
        void setConfirmationButtonText(String buttonText);
        Activity getActivityContext();
        DialogHelper getDialogHelper();
        void initRunningSubscription(String termsText, boolean hasRunningSubscription, boolean notMonthlyToMonthly);
    }

    /**
     * Presenters for the payment item rows. They are replaced on each onPaymentLoaded and
     * re-attached by attach().
     */
    private final FieldPresenterCollection mPaymentItemPresenters = new FieldPresenterCollection();
    /**
     * Presenters for the saved-card rows, including the extra new-card row. Each row's field model
     * reports back to onFieldModelChanged.
     */
    private final FieldPresenterCollection mSavedCardFieldPresenters = new FieldPresenterCollection();
    private final Resources resources;
    private final NumberFormatter priceFormatter;

    private PaymentNavigation mNavigation;
    private View mView;
    /**
     * Starts false, so onCreateAndPay refuses to pay until setTermsAccept(true) has been called.
     */
    private boolean mTermsAccept;
    private PaymentConfirmationModel mModel;

    /**
     * Runs when any saved-card row's field model changes, because initSavedCardsPresenters
     * registers this presenter on each of them. The changed field becomes the model's selection,
     * and attach() refreshes every row so its state follows.
     */
    @Override
    public void onFieldModelChanged(FieldModel fieldModel) {
        mModel.setSelectedSavedCardField(fieldModel);
        attach();
    }

    public void setModel(PaymentConfirmationModel model) {
        mModel = model;
    }

    @Inject
    public PaymentConfirmationPresenter(Resources resources, @Named("paymentConfirmationPriceTotal") NumberFormatter priceFormatter) {
        this.resources = resources;
        this.priceFormatter = priceFormatter;
    }

    public void setView(View view) {
        mView = view;
    }

    public void setNavigation(PaymentNavigation navigation) {
        mNavigation = navigation;
    }

    /**
     * Stores the flag and mirrors it into the view when one is set, which keeps the checkbox and
     * the stored state in step.
     */
    public void setTermsAccept(boolean accepted) {
        mTermsAccept = accepted;
        if (mView != null) {
            mView.setTermsState(accepted);
        }
    }

    /**
     * Builds the screen in one pass: items, subscription, saved cards, terms and button label.
     * attach() comes last so it works on the freshly filled presenter collections. Without a
     * model, the load error dialog is shown instead.
     */
    public void onPaymentLoaded() {
        if (mModel != null) {
            EcgTracker.Companion.trackScreenView("OrderConfirm", null);

            initPaymentItemPresenters();
            initRunningSubscription();
            initSavedCardsPresenters();
            initTerms();
            if (mView != null) {
                // The button resource is a format string whose placeholder receives the model's
                // total, already formatted by the named price formatter.
                String btnText = String.format(Locale.getDefault(),
                        resources.getString(R.string.payment_confirmation_button),
                        priceFormatter.format(mModel.getPriceTotal())
                );
                mView.setConfirmationButtonText(btnText);
            }
            attach();
        } else {
            mView.getDialogHelper().showErrorDialog(resources.getString(R.string.payment_confirmation_load_error));
        }
    }

    /**
     * When the model supports it, notMonthlyToMonthly is forwarded as the model's
     * running-subscription flag. Payment starts only after that call succeeds, and an error there
     * goes to handleError without paying.
     */
    public void onCreateAndPay(final boolean notMonthlyToMonthly) {

        if (mTermsAccept) {
            if (mView != null) {
                // The dialog stays up through both asynchronous steps, and the success and error
                // callbacks dismiss it.
                mView.getDialogHelper().showProgressDialog();
            }

            if (mModel != null && mModel.hasSupportForRunningSubscription()) {
                mModel.setHasRunningSubscription(notMonthlyToMonthly, new TypedCallback<Object>() {

                    @Override
                    public void onSuccess(Object options) {
                        payWithNewOrSavedCard();
                    }

                    @Override
                    public void onError(Object error) {
                        handleError(error);
                    }
                });
            } else {
                payWithNewOrSavedCard();
            }
        } else {
            if (mView != null) {
                String warningMessage = resources.getString(R.string.payment_terms_required);
                mView.getDialogHelper().showErrorDialog(warningMessage);
            }
        }
    }

    /**
     * Chooses the path from useSavedCard. The saved-card call pays directly and, for a
     * SyiPaymentConfirmationModel, calls showVip with the published ad and the receipt. Otherwise
     * preparePayment fetches payment details, which are passed to showDibs along with the flow
     * name and tracking label.
     */
    private void payWithNewOrSavedCard() {
        if (mModel == null) {
            return;
        }
        if (mModel.useSavedCard()) {

            final DbaTrackCategoryOrderConfirm.Action action = DbaTrackCategoryOrderConfirm.Action.ConfirmPaymentSavedCard;
            // This begin is closed by success or fail in the callback, which uses the same action
            // and label.
            Tracker.Companion.getOrderConfirm().userEventStage(action, mModel.getTrackingLabel(), null).begin();

            mModel.payWithSavedCard(new TypedCallback<SyiPaymentResponse>() {
                @Override
                public void onSuccess(SyiPaymentResponse response) {
                    if (mView != null) {
                        mView.getDialogHelper().dismissProgressDialog();
                    }

                    Tracker.Companion.getOrderConfirm().userEventStage(action, mModel.getTrackingLabel(), null).success();

                    // Only this model type moves on to showVip. For other models, a saved-card
                    // success just closes the dialog.
                    if (mModel instanceof SyiPaymentConfirmationModel) {

                        Ad ad = response.getPublishResult().getAd();
                        SyiReceiptDto receipt = response.getReceipt();

                        mNavigation.showVip(ad, receipt);
                    }
                }

                @Override
                public void onError(Object error) {

                    Tracker.Companion.getOrderConfirm().userEventStage(action, mModel.getTrackingLabel(), null).fail();

                    handleError(error);
                }
            });
        } else {

            final DbaTrackCategoryOrderConfirm.Action action = DbaTrackCategoryOrderConfirm.Action.ConfirmPaymentNewCard;
            Tracker.Companion.getOrderConfirm().userEventStage(action, mModel.getTrackingLabel(), null).begin();

            mModel.preparePayment(new TypedCallback<SyiPaymentDetailsDto>() {
                @Override
                public void onSuccess(SyiPaymentDetailsDto paymentDto) {
                    if (mView != null) {
                        mView.getDialogHelper().dismissProgressDialog();

                        // Tracking success and navigation happen only while a view is set. Without
                        // one, this callback does nothing.
                        Tracker.Companion.getOrderConfirm().userEventStage(action, mModel.getTrackingLabel(), null).success();

                        mNavigation.showDibs(paymentDto, mModel.getFlowName(), mModel.getTrackingLabel());
                    }
                }

                @Override
                public void onError(Object error) {
                    if (mView != null) {
                        mView.getDialogHelper().dismissProgressDialog();
                    }

                    Tracker.Companion.getOrderConfirm().userEventStage(action, mModel.getTrackingLabel(), null).fail();

                    handleError(error);
                }
            });
        }
    }

    /**
     * Shared error exit for every failing call. It closes the progress dialog and passes the raw
     * error object to showErrorDialog.
     */
    private void handleError(Object error) {
        if (mView != null) {
            mView.getDialogHelper().dismissProgressDialog();

            mView.getDialogHelper().showErrorDialog(error);
        }
    }

    /**
     * The factory returns item views and their presenters as a Pair of parallel lists. The views
     * go to the screen, and the presenters replace the old collection, so repeated loads do not
     * pile up rows.
     */
    private void initPaymentItemPresenters() {
        if (mView == null) {
            return;
        }

        Pair<List<android.view.View>,List<FieldPresenter>> itemData =
                PaymentItemFieldPresenterFactory
                        .create(mView.getActivityContext(), mModel.getPaymentItems());

        List<android.view.View> itemViews = itemData.first;
        List<FieldPresenter> itemPresenters = itemData.second;

        mView.setPaymentItemViews(itemViews);
        mPaymentItemPresenters.clear();
        mPaymentItemPresenters.addRange(itemPresenters);
    }

    private void initRunningSubscription() {
        if (mView == null) {
            return;
        }

        SyiRunningSubscription runningSubscription = mModel.getRunningSubscription();

        // With no subscription data, the view's subscription section is left untouched.
        if (runningSubscription != null) {
            String termsOfRenewalText = runningSubscription.getTermsOfRenewalText();
            // The model's can-be-changed flag is what the view receives as notMonthlyToMonthly.
            boolean notMonthlyToMonthly = runningSubscription.getCanRunningSubscriptionBeChanged();
            boolean hasRunningSubscription = runningSubscription.getHasRunningSubscription();

            mView.initRunningSubscription(termsOfRenewalText, hasRunningSubscription, notMonthlyToMonthly);
        }
    }

    private void initSavedCardsPresenters() {

        if (mView == null) {
            return;
        }

        List<SavedCardDto> savedCards = mModel.getSavedCards();

        Pair<List<android.view.View>,List<FieldPresenter>> cardsData =
                SavedCardFieldPresenterFactory.create(mView.getActivityContext(), savedCards);

        List<android.view.View> cardViews = cardsData.first;
        List<FieldPresenter> cardPresenters = cardsData.second;

        // Adds a made-up card entry, named by the new-card string resource and not marked default,
        // so paying with a new card is always offered next to any saved cards.
        SavedCardDto newCardDto = new SavedCardDto();
        SavedCardTypeDto newCardTypeDto = new SavedCardTypeDto();
        newCardTypeDto.setName(resources.getString(R.string.payment_saved_cards_new_card));
        newCardDto.setCardType(newCardTypeDto);
        newCardDto.setIsDefault(false);

        FieldPresenter newCardPresenter = SavedCardFieldPresenterFactory.create(mView.getActivityContext(), newCardDto);

        // Appends to the lists the factory returned, so those lists must accept add.
        cardPresenters.add(newCardPresenter);
        cardViews.add(newCardPresenter.getView());

        FieldModelCollection savedCardFieldModels = new FieldModelCollection();
        // Every row, including the new-card one, gets this presenter as listener, which routes
        // selection changes to onFieldModelChanged.
        for (FieldPresenter p : cardPresenters) {
            FieldModel f = p.getFieldModel();
            f.addListener(this);
            savedCardFieldModels.add(f);
        }
        mView.setSavedCardsViews(cardViews);
        mModel.setSavedCardFields(savedCardFieldModels);
        // A size of 1 means there are no saved cards and only the new-card row exists. That row is
        // preselected by setting its value to "true" and passing it to the model, so the user need
        // not pick it.
        if (savedCardFieldModels.size() == 1) {
            newCardPresenter.getFieldModel().setValue("true");
            mModel.setSelectedSavedCardField(newCardPresenter.getFieldModel());
        }
        mSavedCardFieldPresenters.clear();
        mSavedCardFieldPresenters.addRange(cardPresenters);
    }

    private void initTerms() {
        if (mView == null) {
            return;
        }
        // Each label found in the terms text is wrapped in an anchor that points at the mapped
        // URL. For example, if USER_TERMS maps to a URL u, every occurrence of the user terms
        // label becomes a link to u whose visible text is still the label.
        Map<PaymentConfirmationModel.Terms,String> termsUrlMap = mModel.getTermsUrlMap();

        String termsText = mModel.getTermsText();

        termsText = termsText.replace(
                TermsLabels.USER_TERMS,
                getHtmlLink(
                        TermsLabels.USER_TERMS,
                        termsUrlMap.get(PaymentConfirmationModel.Terms.USER_TERMS)
                )
        );

        termsText = termsText.replace(
                TermsLabels.PRIVACY_TERMS,
                getHtmlLink(
                        TermsLabels.PRIVACY_TERMS,
                        termsUrlMap.get(
                                PaymentConfirmationModel.Terms.PRIVACY_TERMS
                        )
                )
        );

        termsText = termsText.replace(
                TermsLabels.PAYMENT_TERMS,
                getHtmlLink(
                        TermsLabels.PAYMENT_TERMS,
                        termsUrlMap.get(
                                PaymentConfirmationModel.Terms.PAYMENT_TERMS
                        )
                )
        );

        // The shipping payment terms label links to the payment terms URL
        termsText = termsText.replace(
                TermsLabels.SHIPPING_PAYMENT_TERMS,
                getHtmlLink(
                        TermsLabels.SHIPPING_PAYMENT_TERMS,
                        termsUrlMap.get(
                                PaymentConfirmationModel.Terms.PAYMENT_TERMS
                        )
                )
        );

        // The return policy label is short, so only whole words outside tags become links.
        termsText = termsText.replaceAll(
                "(?<!\\p{L})" + TermsLabels.RETURN_POLICY + "(?!\\p{L})(?![^<]*>)",
                Matcher.quoteReplacement(getHtmlLink(
                        TermsLabels.RETURN_POLICY,
                        termsUrlMap.get(
                                PaymentConfirmationModel.Terms.RETURN_POLICY
                        )
                ))
        );

        // Runs after the return policy step. That step's lookahead skips text inside a tag, so
        // URLs already placed in href attributes are not rewritten there. Matcher.quoteReplacement
        // keeps any dollar sign or backslash in a URL literal instead of reading it as a group
        // reference.
        termsText = termsText.replace(
                TermsLabels.SHIPPING_TERMS,
                getHtmlLink(
                        TermsLabels.SHIPPING_TERMS,
                        termsUrlMap.get(
                                PaymentConfirmationModel.Terms.SHIPPING_TERMS
                        )
                )
        );

        // The text handed to the view contains HTML anchors, so the view must render it as HTML
        // for the links to work.
        mView.setTermsText(termsText);
    }

    /**
     * Attaches and revalidates both presenter collections. It runs after loading and after every
     * saved-card selection change.
     */
    private void attach() {
        mPaymentItemPresenters.attach();
        mPaymentItemPresenters.updateValidState();
        mSavedCardFieldPresenters.attach();
        mSavedCardFieldPresenters.updateValidState();
    }

    /**
     * Puts the URL in href and the phrase as link text, so the label stays visible, now wrapped in
     * the link.
     */
    private String getHtmlLink(String phrase, String url) {
        return String.format(Locale.getDefault(), "<a href=\"%s\">%s</a>", url, phrase);
    }

    /**
     * Literal labels looked up in the model's terms text. They must match that text exactly,
     * including case, since matching is a plain replace or a case-sensitive regex.
     */
    public class TermsLabels {
        public static final String USER_TERMS = "brugervilkår";
        public static final String PRIVACY_TERMS = "persondatapolitik";
        public static final String SHIPPING_PAYMENT_TERMS = "betalingsvilkår";
        public static final String SHIPPING_TERMS = "handelsbetingelser";
        public static final String RETURN_POLICY = "her";
        public static final String PAYMENT_TERMS = "betalingsbetingelser";
    }
}

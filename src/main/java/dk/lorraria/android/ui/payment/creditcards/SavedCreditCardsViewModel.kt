/*
 * Runs a screen that pays with a saved card. The caller sets the flow type and the payment
 * request, then calls onStart, which gets a payment model for that flow type and loads the cards.
 * The cards are published through updateCards, with an AddNew entry first. Choosing a card pays
 * through the model and emits onPaymentAccepted once the payment is accepted. The add-new action
 * emits the request and the flow type. selectionInProgress makes sure only one of these actions
 * runs at a time.
 */
package dk.lorraria.android.ui.payment.creditcards

import androidx.lifecycle.MutableLiveData

import dk.lorraria.android.api.model.payment.CreditCard
import dk.lorraria.android.api.model.payment.CreditCardPaymentResponse
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySavedCreditCard
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.payment.factory.PaymentModel
import dk.lorraria.android.ui.payment.factory.PaymentModelFactory
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinRequest
import dk.lorraria.android.ui.viewmodel.DbaViewModel
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log

import javax.inject.Inject

class SavedCreditCardsViewModel @Inject constructor(
        private val paymentModelFactory: PaymentModelFactory
) : DbaViewModel() {

    private var paymentModel: PaymentModel? = null
    private var paymentRequest: PaymentDibsFlexWinRequest? = null
    private var flowType: String? = null

    /**
     * Set when a selection or add-new starts. It is cleared only by onStart, a declined payment or
     * an error, so after an accepted payment or an add-new, further taps are ignored until the
     * next onStart.
     */
    private var selectionInProgress: Boolean = false

    /**
     * Starts as an empty list, so the first load fetches from the model.
     */
    private var items: List<CreditCard>? = ArrayList()

    val updateCards = MutableLiveData<List<SavedCreditCardListItem>>()
    val onPaymentAccepted = MutableLiveData<Event<Pair<String?, String?>>>()
    val onAddNewCard = MutableLiveData<Event<Pair<PaymentDibsFlexWinRequest, String>>>()

    fun onStart() {
        selectionInProgress = false
        // The model is chosen from flowType, so setFlowType has to be called before onStart.
        paymentModel = paymentModelFactory.getPaymentModel(flowType)

        // With refresh set to true, every onStart fetches again whenever a payment model exists.
        loadItems(true)
    }

    fun setPaymentRequest(request: PaymentDibsFlexWinRequest) {
        this.paymentRequest = request
    }

    internal fun setFlowType(flowType: String?) {
        this.flowType = flowType
    }

    internal fun onCreditCardSelected(card: CreditCard) {
        if (selectionInProgress) {
            return
        }
        selectionInProgress = true

        Tracker.savedCreditCard.userEvent(DbaTrackCategorySavedCreditCard.Action.CardSelected)

        dialogEvents.showProgress()
        // A null payment request sends a null request id to the model.
        paymentModel?.acceptPaymentWithSavedCreditCard(paymentRequest?.paymentRequestId, card, object : TypedCallback<CreditCardPaymentResponse> {
            override fun onSuccess(result: CreditCardPaymentResponse) {
                dialogEvents.hideProgress()

                // A null accepted value counts as declined, the same as false.
                if (result.accepted == true) {
                    Tracker.savedCreditCard.userEventStage(DbaTrackCategorySavedCreditCard.Action.Payment, flowType).success()

                    onPaymentAccepted.value = Event(Pair(result.requestId, flowType))
                } else {
                    Log.error("Payment failed: ${result.declineReason}")

                    Tracker.savedCreditCard.userEventStage(DbaTrackCategorySavedCreditCard.Action.Payment, flowType).fail()

                    messageEvents.showError(result.declineReason)
                    // Clearing the flag lets the user choose a card again after a decline.
                    selectionInProgress = false
                }
            }

            override fun onError(error: Any?) {
                Tracker.savedCreditCard.userEventStage(DbaTrackCategorySavedCreditCard.Action.Payment, flowType).fail()

                dialogEvents.hideProgress()
                messageEvents.showError(error)
                selectionInProgress = false
            }
        })
    }

    internal fun onAddNewCard() {
        if (selectionInProgress) {
            return
        }
        selectionInProgress = true

        Tracker.savedCreditCard.userEvent(DbaTrackCategorySavedCreditCard.Action.AddNewCard)

        // The event is emitted only when both the request and the flow type are set.
        paymentRequest?.let { request ->
            flowType?.let {
                onAddNewCard.value = Event(Pair(request, it))
            }
        }
    }

    private fun loadItems(refresh: Boolean) {
        val items: List<CreditCard>? = this.items

        // With a payment model, reads as (items non-null and empty) or refresh, so the initial
        // empty list also triggers a fetch.
        if (paymentModel != null && (items != null && items.isEmpty() || refresh)) {
            dialogEvents.showProgress()
            paymentModel?.getCreditCards(object : TypedCallback<List<CreditCard>> {
                override fun onSuccess(result: List<CreditCard>) {
                    dialogEvents.hideProgress()
                    this@SavedCreditCardsViewModel.items = result
                    updateCards.value = createSavedCreditCardListItems()
                }

                // On error the old items stay as they were and updateCards is not emitted.
                override fun onError(error: Any?) {
                    dialogEvents.hideProgress()
                    messageEvents.showError(error)
                }
            })
        } else {
            // Without a payment model, or with items already loaded and no refresh, the current
            // list is published again without fetching.
            updateCards.value = createSavedCreditCardListItems()
        }
    }

    /**
     * The AddNew entry, which holds an empty CreditCard, always comes first, followed by one Card
     * entry per loaded card. For example, two cards give three items, and null items give only the
     * AddNew entry.
     */
    private fun createSavedCreditCardListItems(): List<SavedCreditCardListItem> {
        val result = ArrayList<SavedCreditCardListItem>()

        result.add(
                SavedCreditCardListItem(
                        CreditCard(),
                        CardListItemType.AddNew
                )
        )

        items?.let {
            result += it.map { creditCard ->
                SavedCreditCardListItem(
                        creditCard,
                        CardListItemType.Card
                )
            }
        }

        return result
    }
}

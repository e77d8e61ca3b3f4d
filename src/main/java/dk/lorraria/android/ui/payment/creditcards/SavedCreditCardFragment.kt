/*
 * Shows saved credit cards in a list and passes the user's choice to SavedCreditCardsViewModel.
 * The payment request arrives as JSON in the arguments. onActivityCreated parses it and hands it
 * to the view model with the flow name, and onStart then calls viewModel.onStart. The view model
 * answers through LiveData. Card lists fill the adapter. An accepted payment returns its id and
 * flow to the activity as RESULT_OK. A request for a new card starts
 * PaymentDibsFlexWinPaymentActivity with request code 2.
 */
package dk.lorraria.android.ui.payment.creditcards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.ui.fragment.DbaFragment
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinFlow
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinPaymentActivity
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinRequest
import dk.lorraria.android.ui.util.RecyclerViewEmptyObserver
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.list.EcgdkClickListener
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.tracking.EcgTracker

import java.lang.ref.WeakReference

class SavedCreditCardFragment : DbaFragment<SavedCreditCardsViewModel>(){

    /**
     * Null until initAdapter runs in onActivityCreated, so every use goes through a safe call.
     */
    private var listAdapter: EcgdkListAdapter<SavedCreditCardListItem, SavedCreditCardsAdapter.ViewHolder>? = null

    companion object {

        /**
         * Both strings are stored under the keys that onActivityCreated reads back.
         */
        fun newInstance(paymentRequestJson: String, trackingName: String) : SavedCreditCardFragment{
            val fragment = SavedCreditCardFragment()
            val args = Bundle()
            args.putString(PaymentDibsFlexWinFlow.PAYMENT_REQUEST_DATA, paymentRequestJson)
            args.putString(PaymentDibsFlexWinFlow.PAYMENT_FLOW, trackingName)
            fragment.arguments = args
            return  fragment
        }
    }

    private val listItemClickListener = object :EcgdkClickListener{
        override fun onItemClick(view: View, position: Int) {
            // A negative position such as -1 is ignored, so getItem is never called with it.
            if (position >= 0) {
                // The cast is to a nullable type, so a null item is skipped instead of throwing.
                val listItem = listAdapter?.getItem(position) as SavedCreditCardListItem?
                listItem?.let { item ->
                    when(item.type) {
                        CardListItemType.Card -> {
                            viewModel.onCreditCardSelected(item.dto)
                        }
                        CardListItemType.AddNew -> {
                            viewModel.onAddNewCard()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(getString(R.string.title_choose_saved_credit_card))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_credit_cards, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initAdapter()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.updateCards.observe(viewLifecycleOwner, Observer<List<SavedCreditCardListItem>> { updatedCards ->
            listAdapter?.setData(updatedCards)
        })

        // The pair holds the payment request id first and the flow name second. Both go to the
        // host activity, which then finishes.
        viewModel.onPaymentAccepted.observe(viewLifecycleOwner, EventObserver<Pair<String, String>> {paymentData ->
            val retData = Intent()
            retData.putExtra(PaymentDibsFlexWinFlow.PAYMENT_REQUEST_ID, paymentData.first)
            retData.putExtra(PaymentDibsFlexWinFlow.PAYMENT_FLOW, paymentData.second)
            activity?.setResult(Activity.RESULT_OK, retData)
            activity?.finish()
        })

        viewModel.onAddNewCard.observe(viewLifecycleOwner, EventObserver<Pair<PaymentDibsFlexWinRequest, String>> {
            if (isAdded) { // make sure fragment is not dismissed
                activity?.onBackPressed() // dismiss this fragment
                Log.breadcrumb("Nav:showPaymentConfirmation")
                val paymentConfirmation = Intent(activity!!, PaymentDibsFlexWinPaymentActivity::class.java)
                val paymentDataJson = jsonHelper.toJson(it.first)
                paymentConfirmation.putExtra(PaymentDibsFlexWinFlow.PAYMENT_REQUEST_DATA, paymentDataJson)
                paymentConfirmation.putExtra(PaymentDibsFlexWinFlow.PAYMENT_FLOW, it.second) //it.second is the trackingName value
                // Request code 2 is the one SavedCreditCardsActivity.onActivityResult checks.
                // There an OK result is forwarded to its own caller.
                activity!!.startActivityForResult(paymentConfirmation, 2)
            }
        })

        // If the JSON is missing or does not parse, neither paymentRequest nor flowType is set.
        // flowType is only assigned together with a parsed request.
        val paymentRequestData= arguments?.getString(PaymentDibsFlexWinFlow.PAYMENT_REQUEST_DATA, null)
        val paymentFlow = arguments?.getString(PaymentDibsFlexWinFlow.PAYMENT_FLOW, null)
        paymentRequestData?.let {
            val request = jsonHelper.fromJson(it, PaymentDibsFlexWinRequest::class.java)
            request?.let {
                viewModel.paymentRequest = request
                viewModel.flowType = paymentFlow
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EcgTracker.trackScreenView("SavedCreditCards")
        // Runs on every start, including a return from another activity. So the screen view is
        // tracked again and the view model is notified each time.
        viewModel.onStart()
    }

    override fun createViewModel(): SavedCreditCardsViewModel {
        val vm = ViewModelProvider(this, viewModelFactory)[SavedCreditCardsViewModel::class.java]
        applyDefaultObserversToViewModel(vm)
        return vm
    }

    private fun initAdapter() {
        listAdapter = SavedCreditCardsAdapter()
        listAdapter?.setItemClickListener(listItemClickListener)
        // The observer gets the list and empty views through weak references. It is registered
        // before the adapter is attached, so it is notified from the first setData.
        val dataObserver = RecyclerViewEmptyObserver(WeakReference(requireView().findViewById<RecyclerView>(R.id.list)), WeakReference(requireView().findViewById<TextView>(R.id.empty_view)))
        listAdapter?.registerAdapterDataObserver(dataObserver)
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.list).adapter = listAdapter
    }
}

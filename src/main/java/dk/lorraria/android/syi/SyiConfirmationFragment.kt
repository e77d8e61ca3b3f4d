/*
 * Shows a purchase confirmation screen: it renders payment rows, renewal terms and the pay button
 * label from a view model, and sends pay clicks and terms toggles back to it. Both view models are
 * scoped to the activity, so other screens of that activity share them. The fragment learns of
 * payment outcomes through the shared payment view model and hands each event to a callback object
 * built with this fragment. All observers are tied to the view lifecycle, and dependency injection
 * has to run before either view model is first used.
 */
package dk.lorraria.android.syi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSyiConfirmationBinding
import dk.lorraria.android.databinding.RowPaymentInfoBinding
import dk.lorraria.android.extensions.fromHtml
import dk.lorraria.android.extensions.setTextHTML
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.payment.ReepaySharedViewModel
import app.syi.callbacks.ErrorDialogCallback
import app.syi.callbacks.PayButtonEnabledCallback
import app.syi.callbacks.PaymentCloseCallback
import app.syi.callbacks.PaymentCompletedCallback
import app.syi.callbacks.PaymentFailureCallback
import app.syi.callbacks.PaymentInfoCallback
import app.syi.callbacks.PaymentResultCallback
import app.syi.callbacks.PaymentSuccessCallback
import javax.inject.Inject

class SyiConfirmationFragment : Fragment(R.layout.fragment_syi_confirmation) {

    internal val viewBinding by viewBinding(FragmentSyiConfirmationBinding::bind)

    @Inject
    lateinit var jsonHelper: JsonHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is a lateinit field, so this delegate can only be read after injection in
     * onCreate. Here it is first read in onViewCreated.
     */
    internal val viewModel: SyiConfirmationViewModel by activityViewModels { viewModelFactory }

    internal val paymentSharedViewModel: ReepaySharedViewModel by activityViewModels { viewModelFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit fields are set before any
        // restore logic or view model access. Reading them earlier throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupToolbarOnActivity(getString(R.string.confirm_purchase))

        // Using viewLifecycleOwner removes these observers when the view is destroyed. This stops
        // duplicates from piling up if the view is recreated while the fragment instance survives.
        viewModel.errorMessage.observe(this.viewLifecycleOwner, EventObserver(ErrorDialogCallback(this)))
        viewModel.updateUi.observe(this.viewLifecycleOwner, EventObserver { dto -> updateUi(dto) })
        viewModel.closeView.observe(this.viewLifecycleOwner, EventObserver(PaymentCloseCallback(this)))
        viewModel.showReceipt.observe(this.viewLifecycleOwner, EventObserver(PaymentCompletedCallback(this)))
        viewModel.showMyListings.observe(this.viewLifecycleOwner, EventObserver(PaymentResultCallback(this)))
        viewModel.setPayButtonEnabledState.observe(this.viewLifecycleOwner, EventObserver(PayButtonEnabledCallback(this)))
        viewModel.openPaymentWindow.observe(this.viewLifecycleOwner, EventObserver(PaymentInfoCallback(this)))
        // Every view model observer is attached by the time onLoad starts the loading.
        viewModel.onLoad()

        // Payment failure and success come through the shared payment view model, not through this
        // screen's own view model.
        paymentSharedViewModel.paymentFailure.observe(this.viewLifecycleOwner, EventObserver(PaymentFailureCallback(this)))
        paymentSharedViewModel.paymentSuccess.observe(this.viewLifecycleOwner, EventObserver(PaymentSuccessCallback(this)))

        viewBinding.btnPay.setOnClickListener {
            viewModel.onPayClicked()
        }

        // The listener also fires on programmatic setChecked calls.
        viewBinding.termsToggle.setOnCheckedChangeListener { _, checked -> viewModel.onTermsClicked(checked) }
    }

    // Rebuilds the payment item rows and the terms section from the view model's data.
    internal fun updateUi(dto: SyiConfirmationViewModel.SyiConfirmationUiDto) {
        // Clearing first stops rows from accumulating when updateUi runs again. For example, two
        // updates with three items each would otherwise show six rows.
        viewBinding.paymentItemsLayout.removeAllViews()
        dto.paymentItems.forEach { item ->
            val rowBinding = RowPaymentInfoBinding.inflate(layoutInflater, viewBinding.paymentItemsLayout, false)
            val paymentItemsLayout = viewBinding.paymentItemsLayout
            rowBinding.txtPaymentTitle.text = item.display.title
            rowBinding.txtPaymentDesc.text = item.display.description
            // The monthly expense is optional, and a null value leaves this field without text.
            rowBinding.txtPaymentMonthlyExpense.text = item.display.monthlyExpense?.text
            rowBinding.txtPaymentPrice.text = item.price.text
            paymentItemsLayout.addView(rowBinding.root)
        }
        // The title and the text both follow the same null check, so a missing renewal text hides
        // the whole section.
        viewBinding.runningSubscriptionTitle.showView(dto.termsOfRenewalText != null)
        viewBinding.runningSubscriptionText.showView(dto.termsOfRenewalText != null)
        viewBinding.runningSubscriptionText.text = dto.termsOfRenewalText
        viewBinding.terms.setTextHTML(dto.termsText.fromHtml(), true, OpenTermsLambda(this))
        viewBinding.btnPay.text = dto.buttonText
    }

}

/*
 * Shows the receipt for a shipping label, with either the email address the label was sent to or a
 * button to download the label PDF. onActivityCreated works out the receipt URL, hands it to the
 * view model, wires the two buttons and observes three view model events. onStart then calls
 * onLoad; on first creation this comes after the URL has been set.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.ui.viewmodel.ShippingReceiptViewModel
import dk.lorraria.android.util.IntentHelper

class ShippingReceiptFragment : DbaFragment<ShippingReceiptViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_shipping_receipt, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar(getString(R.string.title_shipping_receipt))

        // An explicit shippingReceiptUrl argument wins; otherwise the URL comes from the
        // navigation deep link stored in the arguments, and with neither the view model gets null.
        val url = arguments?.getString("shippingReceiptUrl", null)
            ?: arguments?.let { getNavDeepLinkUrl(it) }?.toString()

        getViewModel().shippingReceiptUrl = url

        val viewModel = getViewModel()

        // The safe call skips wiring if the layout lacks this button.
        view!!.findViewById<Button>(R.id.shipping_receipt_ok_button)?.setOnClickListener {
            getViewModel().onConfirm()
        }

        view!!.findViewById<Button>(R.id.download_pdf_label_button)
            ?.setOnClickListener {
                getViewModel().showPdf()
            }

        viewModel.showLabelPdf.observe(
            viewLifecycleOwner,
            EventObserver {
                // If openPdfFile reports failure, a generic unknown-error message is shown through
                // the view model's messageEvents.
                if (!IntentHelper.openPdfFile(activity, it)) {
                    viewModel.messageEvents.showError(getString(R.string.dialog_error_unknown))
                }
            }
        )

        viewModel.setShippingLabelReceiver.observe(
            viewLifecycleOwner,
            EventObserver { email ->
                view!!.findViewById<TextView>(R.id.shipping_receipt_email_receiver)?.let {
                    it.text = email
                }
            }
        )

        // The event's content is ignored; any emission hides the email header and receiver and
        // reveals the PDF download button.
        viewModel.showPdfLink.observe(
            viewLifecycleOwner,
            EventObserver {
                view!!.findViewById<TextView>(R.id.shipping_receipt_email_header)?.visibility =
                    View.GONE

                view!!.findViewById<TextView>(R.id.shipping_receipt_email_receiver)?.visibility =
                    View.GONE

                view!!.findViewById<Button>(R.id.download_pdf_label_button)?.visibility =
                    View.VISIBLE
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the receipt is loaded again each time the fragment returns to
        // the foreground.
        getViewModel().onLoad()
    }

    override fun createViewModel(): ShippingReceiptViewModel =
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ShippingReceiptViewModel::class.java).apply {
            applyDefaultObserversToViewModel(this)
        }
}

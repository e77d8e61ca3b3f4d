/*
 * Shows the receipt after a shipping purchase and leaves all logic to an injected presenter.
 * onCreate attaches this fragment as the view and resolves the shipping request id, and onStart
 * asks the presenter to load. The presenter answers through the ShippingWizardReceiptView methods,
 * which show the receiver email, open the label PDF, report a download error or dismiss. The
 * presenter's view is cleared in onDestroy.
 */
package dk.lorraria.android.ui.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.extensions.parseShippingReceiptLegacyDeepLink
import dk.lorraria.android.ui.BaseFragment
import dk.lorraria.android.util.IntentHelper
import java.io.File
import javax.inject.Inject

class ShippingWizardReceiptFragment : BaseFragment(), ShippingWizardReceiptView {

    @Inject
    lateinit var mPresenter: ShippingWizardReceiptPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede setView below, since mPresenter is lateinit and reading it before injection
        // throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        mPresenter.setView(this)

        // A legacy deep link takes precedence over the plain argument
        val args = arguments
        val deepLinkUrl = args?.getNavDeepLinkUrl()
        val deepLinkShipping = deepLinkUrl?.let { parseShippingReceiptLegacyDeepLink(it) }
        // Example: a deep link that parses to an id wins; if the link is absent or fails to parse,
        // the id stored by newInstance is used, which may itself be null.
        val shippingId = when {
            args != null && deepLinkUrl != null && deepLinkShipping != null -> deepLinkShipping
            else -> arguments?.getString(SHIPPING_REQUEST_ID_KEY, null)
        }
        mPresenter.setShippingRequestId(shippingId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the presenter's reference so it does not keep calling into a destroyed fragment.
        mPresenter.setView(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_shipping_wizard_receipt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup is nullable, so a layout without this button just gets no listener.
        requireView().findViewById<Button?>(R.id.shipping_receipt_ok_button)
                ?.setOnClickListener({ mPresenter.onConfirm() })

        requireView().findViewById<Button?>(R.id.download_pdf_label_button)
                ?.setOnClickListener({ mPresenter.showLabel() })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(getString(R.string.title_shipping_receipt))
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to the screen loads the receipt again.
        mPresenter.onLoad()
    }

    override fun setShippingLabelReceiver(receiverEmail: String) {
        requireView().findViewById<TextView?>(R.id.shipping_receipt_email_receiver)
                ?.text = receiverEmail
    }

    override fun dismiss() {
        activity?.finish()
    }

    override fun showLabelDownloadError(error: Any) {
        showErrorDialog(error)
    }

    override fun showLabelPdf(pdfFile: File) {
        // openPdfFile returns false when the file could not be opened, and that case becomes an
        // error dialog.
        if (!IntentHelper.openPdfFile(activity, pdfFile)) {
            showErrorDialog(getString(R.string.pdf_open_error))
        }
    }

    companion object {
        /**
         * Argument key, matching the intent extra the host activity reads; getString yields null
         * when a null id was stored.
         */
        private const val SHIPPING_REQUEST_ID_KEY = "shippingRequestId"
        fun newInstance(shippingRequestId: String?): ShippingWizardReceiptFragment {
            val fragment = ShippingWizardReceiptFragment()
            val args = Bundle().apply {
                putString(SHIPPING_REQUEST_ID_KEY, shippingRequestId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

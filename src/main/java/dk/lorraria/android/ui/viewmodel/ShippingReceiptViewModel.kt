/*
 * Drives the shipping receipt screen. On load it tracks a screen view and sends the receiver text
 * for the label; if a receipt URL has been set, it also fires an event to show the PDF link.
 * showPdf downloads the label from that URL into a fixed file in the app's external files
 * directory, then emits the file for display or reports an error. setShippingReceiptUrl has to be
 * called before onLoad for the URL-dependent steps to happen.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.services.ShippingServiceBff
import dk.lorraria.android.services.UserService
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.tracking.EcgTracker
import java.io.File
import javax.inject.Inject

class ShippingReceiptViewModel
@Inject
internal constructor(@AppContext internal val context: Context, private val userService: UserService, private val shippingService: ShippingServiceBff) : DbaViewModel() {

    val showLabelPdf = MutableLiveData<Event<File>>()
    val setShippingLabelReceiver = MutableLiveData<Event<String>>()
    val showPdfLink = MutableLiveData<Event<Boolean>>()

    private var shippingReceiptUrl: String? = null

    // The current user's email only when no receipt URL is set; with a URL set, or with no user or
    // no email, it is the empty string.
    private val currentUserEmail: String
        get() = if (shippingReceiptUrl == null) userService.currentUser?.email ?: "" else ""

    fun onLoad() {
        EcgTracker.trackScreenView("ShippingReceipt")
        setShippingLabelReceiver.value = Event(currentUserEmail)
        if (shippingReceiptUrl != null) {
            showPdfLink.execute()
        }
    }

    fun onConfirm() {
        navigationMainEvents.navigateUp.execute()
    }

    internal fun setShippingReceiptUrl(shippingReceiptUrl: String?) {
        this.shippingReceiptUrl = shippingReceiptUrl
    }

    internal fun showPdf() {
        if (shippingReceiptUrl != null) {
            // When external storage is unavailable this is null, and the method then neither
            // downloads nor reports anything.
            val externalFilesDir = context.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                // The same file name under the external files directory is used for every
                // download.
                shippingService.getShippingRequestLabelPdfFromUrl(shippingReceiptUrl!!, File(externalFilesDir.toString() + File.separator + "pakkelabel_download.pdf"), object : TypedCallback<File> {
                    override fun onSuccess(result: File?) {
                        // A successful call with no file is shown as a PDF open error, not as a
                        // silent no-op.
                        if (result == null) {
                            messageEvents.showError(context.getString(R.string.pdf_open_error))
                        } else {
                            showLabelPdf.value = Event(result)
                        }
                    }

                    override fun onError(error: Any?) {
                        messageEvents.showError(error)
                    }
                })
            }
        }
    }
}

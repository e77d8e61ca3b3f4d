/*
 * Loads one shipping receipt and its label PDF, and passes results to the screen as one-shot
 * LiveData events. onLoad must run first, because it stores the id that showPdf later uses.
 * showPdf fetches the PDF, writes it under the app's external files directory and emits the saved
 * file. Failures in either path become an errorMessage event that pairs the message with the value
 * 5000.
 */
package dk.lorraria.android.shipping

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.followees.listeners.deliverUrl
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.OkHttpHelper
import dk.lorraria.android.api.model.shipping.ShippingReceiptResponseDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.services.ShippingService
import java.io.File
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
class ShippingReceiptViewModel @Inject constructor(
    @AppContext private val context: Context,
    private val resources: Resources,
    private val shippingService: ShippingService
) : ViewModel() {

    /**
     * Set only by onLoad once a non-null id arrives; while it is null, showPdf reports
     * pdf_open_error instead of fetching.
     */
    private var shippingId: String? = null

    val showReceipt: MutableLiveData<Event<ShippingReceiptResponseDto>> by lazy { MutableLiveData<Event<ShippingReceiptResponseDto>>() }
    val showLabelPdf: MutableLiveData<Event<File>> by lazy { MutableLiveData<Event<File>>() }
    val closeView: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val errorMessage: MutableLiveData<Event<Pair<Any, Int>>> by lazy { MutableLiveData<Event<Pair<Any, Int>>>() }
    val openExternalUrl: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }

    /**
     * Resolves the resource to a String, which then goes to the Any overload; that overload also
     * takes caught exceptions, so errorMessage holds either a String or the Exception itself.
     */
    private fun showError(message: Int) = showError(resources.getString(message))
    private fun showError(message: Any) {
        errorMessage.value = Event(Pair(message, 5000))
    }

    fun onLoad(shippingId: String?) {
        uiJob {
            try {
                if (shippingId == null) {
                    showError(R.string.shipping_receipt_load_error)
                    return@uiJob
                }
                this@ShippingReceiptViewModel.shippingId = shippingId
                // The id is stored before this fetch, so a null receipt still leaves showPdf able
                // to try the PDF.
                val shippingReceiptResponse = shippingService.getShippingReceipt(shippingId) ?: return@uiJob showError(R.string.shipping_receipt_load_error)
                // postValue hands the event to the main thread later, unlike the direct value
                // assignments used elsewhere here.
                showReceipt.postValue(Event(shippingReceiptResponse))
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    fun openUrl(url: String) {
        deliverUrl(url, openExternalUrl)
    }

    fun showPdf() {
        uiJob {
            try {
                val shippingIdLocker = shippingId
                // getExternalFilesDir can return null when external storage is unavailable; a
                // missing id or a missing directory both end in pdf_open_error.
                val externalDir = if (shippingIdLocker != null)  context.getExternalFilesDir(null) else null
                if (shippingIdLocker == null || externalDir == null) {
                    showError(R.string.pdf_open_error)
                    return@uiJob
                }

                val responseBody = shippingService.getShippingReceiptPdf(shippingIdLocker)

                // Write pdf to disk
                val pdfFile = File(externalDir.toString() + File.separator + "pakke_label_" + shippingIdLocker + ".pdf")
                // For id A1 the file is <externalDir>/pakke_label_A1.pdf, so loading the same id
                // again reuses the same name; a null result is treated as a failed write.
                val outputFile = OkHttpHelper.writeResponseBodyToDisk(pdfFile, responseBody)
                if (outputFile == null) {
                    showError(R.string.pdf_open_error)
                    return@uiJob
                }
                showLabelPdf.value = Event(outputFile)

            } catch (e: Exception) {
                showError(e)
            }
        }
    }

}

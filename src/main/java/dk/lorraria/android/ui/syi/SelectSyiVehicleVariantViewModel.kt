/*
 * ViewModel for picking a vehicle variant after a license plate lookup: it reports the screen view
 * and the start of the selection step. On a pick, it sends the variant id to SyiModel inside uiJob
 * and drives the view through one-shot Event LiveData: progress dialog, keyboard hiding,
 * navigation to the hub, or an error text. The begin, success and fail tracking calls all use the
 * same stage name and SyiModel's gtmTrackingData.
 */
package dk.lorraria.android.ui.syi

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.exceptions.SyiIdNotSetException
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySyi
import dk.lorraria.android.tracking.firebase.Tracker
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.TrackingData
import io.swagger.client.model.VehicleVariant
import javax.inject.Inject

class SelectSyiVehicleVariantViewModel @Inject constructor(
    private val resources: Resources,
    private val syiModel: SyiModel
) : ViewModel() {

    /**
     * Each LiveData is created on first access through lazy, so observers and the execute calls
     * below share one instance.
     */
    private val showProgressDialogLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val showProgressDialog by showProgressDialogLazy

    private val hideKeyboardLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val hideKeyboard by hideKeyboardLazy

    private val showHubLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val showHub by showHubLazy

    private val showInformationLazy = lazy { MutableLiveData<Event<String>>() }
    val showInformation by showInformationLazy

    fun trackPageView() {
        EcgTracker.trackScreenView(
            "LicenseplateLookupSelectVariant",
            TrackingData(syiModel.gtmTrackingData)
        )
    }

    fun trackSelectVariantBegin() {
        Tracker.syi("LicenseplateLookupSelectVariant")
            .userEventStage(
                DbaTrackCategorySyi.Action.LicenseplateLookupSelectVariant,
                label = null,
                parameters = syiModel.gtmTrackingData
            )
            .begin()
    }

    fun setVehicleVariantAndShowHub(variant: VehicleVariant) {
        uiJob {
            try {
                // Without a syi id nothing is sent; the exception jumps to the catch, which tracks
                // a fail and shows the error text.
                val syiId = syiModel.getSyiId() ?: throw SyiIdNotSetException()
                showProgressDialog.execute(true)
                syiModel.selectVehicleVariant(syiId, variant.variantId)
                // The dialog is hidden here on success; if selectVehicleVariant throws, the catch
                // hides it instead.
                showProgressDialog.execute(false)
                hideKeyboard.execute()
                Tracker.syi("LicenseplateLookupSelectVariant")
                    .userEventStage(
                        DbaTrackCategorySyi.Action.LicenseplateLookupSelectVariant,
                        label = null,
                        parameters = syiModel.gtmTrackingData
                    )
                    .success()
                showHub.execute()
            } catch (e: Exception) {
                // Any exception in the try lands here, including one thrown after the success
                // tracking call.
                Tracker.syi("LicenseplateLookupSelectVariant")
                    .userEventStage(
                        DbaTrackCategorySyi.Action.LicenseplateLookupSelectVariant,
                        "Service error when choosing variant",
                        parameters = syiModel.gtmTrackingData
                    )
                    .fail()
                showProgressDialog.execute(false)
                showSelectVariantErrorMessage()
            }
        }
    }

    private fun showSelectVariantErrorMessage() {
        // postValue lets this be called off the main thread; observers get the new value later.
        showInformation.postValue(
            Event(resources.getString(R.string.licenseplate_lookup_select_variant_error_message))
        )
    }
}

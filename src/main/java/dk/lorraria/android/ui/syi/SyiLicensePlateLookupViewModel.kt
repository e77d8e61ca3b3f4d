/*
 * Runs a license plate lookup screen by calling SyiModel for the current SyiId and then either a
 * drilldown or a plate lookup, reporting back to the view only through the LiveData event streams
 * declared at the top. Each action runs inside uiJob and turns showProgressDialog on and off
 * around the model call. Any exception posts a localized error string through showInformation.
 * Tracking pairs begin stages, which callers trigger, with the success or fail stages recorded
 * inside the actions, all tagged with syiModel.gtmTrackingData.
 */
package dk.lorraria.android.ui.syi

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySyi
import dk.lorraria.android.tracking.firebase.Tracker
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.TrackingData
import io.swagger.client.model.Vehicle
import javax.inject.Inject

class SyiLicensePlateLookupViewModel @Inject constructor(
    private val resources: Resources,
    private val syiModel: SyiModel,
) : ViewModel() {
    /**
     * The Boolean streams are fired through the execute extension, while the Vehicle and String
     * streams below are set with postValue, each payload wrapped in Event.
     */
    val showProgressDialog: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val hideKeyboard: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val showHub: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val showVehicleVariantChoice: MutableLiveData<Event<Vehicle>> by lazy { MutableLiveData<Event<Vehicle>>() }
    val showInformation: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }

    fun initializeDrillDownAndShowHub(isDrillDown: Boolean) {
        uiJob {
            try {
                // A missing SyiId is thrown as an exception so the catch block below handles it
                // like a failed model call, before any progress dialog has been shown.
                val syiId = syiModel.getSyiId() ?: throw Exception("SyiId not found")
                showProgressDialog.execute(true)
                syiModel.initializeDrilldown(syiId, isDrillDown)
                showProgressDialog.execute(false)
                hideKeyboard.execute()
                Tracker.syi("LicenseplateLookup")
                    .userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookupDrilldown, null, syiModel.gtmTrackingData)
                    .success()
                showHub.execute()
            } catch (error: Exception) {
                Tracker.syi("LicenseplateLookup")
                    .userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookupDrilldown, null, syiModel.gtmTrackingData)
                    .fail()
                // The progress flag is reset here because the exception may come after it was
                // turned on.
                showProgressDialog.execute(false)
                showDrillDownErrorMessage()
            }
        }
    }

    fun lookupLicensePlate(licensePlate: String) {
        uiJob {
            try {
                val syiId = syiModel.getSyiId() ?: throw Exception("SyiId not found")
                showProgressDialog.execute(true)
                val vehicle = syiModel.lookupLicensePlate(syiId, licensePlate)
                showProgressDialog.execute(false)
                hideKeyboard.execute()
                // A vehicle with no variants counts as not found. It is tracked as a failure with
                // its own reason and shows the same message as a thrown exception, though the
                // progress dialog is already hidden at this point.
                if (!vehicle.variants.isEmpty()) {
                    Tracker.syi("LicenseplateLookup")
                        .userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookup, null, syiModel.gtmTrackingData)
                        .success()
                    showVehicleVariantChoice.postValue(Event(vehicle))
                } else {
                    trackLicensePlateLookupFail("Licenseplate not found")
                    showLicensePlateLookupErrorMessage()
                }
            } catch (error: Exception) {
                trackLicensePlateLookupFail("Error in lookup")
                showProgressDialog.execute(false)
                showLicensePlateLookupErrorMessage()
            }
        }
    }

    private fun showDrillDownErrorMessage() {
        showInformation.postValue(Event(resources.getString(R.string.licenseplate_lookup_drilldown_error_message)))
    }

    private fun showLicensePlateLookupErrorMessage() {
        showInformation.postValue(Event(resources.getString(R.string.licenseplate_lookup_error_message)))
    }

    /**
     * Only failures carry a reason string, which separates an empty result from an exception in
     * tracking.
     */
    private fun trackLicensePlateLookupFail(reason: String) {
        Tracker.syi("LicenseplateLookup")
            .userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookup, reason, syiModel.gtmTrackingData)
            .fail()
    }

    /**
     * This class never calls this method. A caller must start the lookup stage so that the success
     * or fail recorded in lookupLicensePlate has a matching begin.
     */
    fun trackLicensePlateLookupBegin() {
        Tracker.syi("LicenseplateLookup")
            .userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookup, null, syiModel.gtmTrackingData)
            .begin()
    }

    fun trackDrillDownBegin() {
        Tracker.syi("LicenseplateLookup")
            .userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookupDrilldown, null, syiModel.gtmTrackingData)
            .begin()
    }

    fun trackPageView() {
        EcgTracker.trackScreenView("LicenseplateLookup", TrackingData(syiModel.gtmTrackingData))
    }
}

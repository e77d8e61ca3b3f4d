/*
 * Handles the user's choice of a classification. It shows a progress dialog, records a tracking
 * "begin" stage and asks SyiModel to set the classification asynchronously. On success it hides
 * the keyboard, records "success", and either sends car groups on to the license plate lookup or
 * closes the view. On error it records "fail" and shows the error. The caller supplies the view
 * and the navigation, and cleanUp clears them, so any callback that arrives afterwards only does
 * its tracking.
 */
package dk.lorraria.android.ui.syi

import dk.lorraria.android.syi.ClassificationItem
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySyi
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.DialogHelper
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class SyiClassificationPresenter @Inject
constructor(
        private val syiModel: SyiModel) {

    private var syiNavigation: SyiNavigation? = null
    private var view: View? = null

    interface View {
        fun hideKeyboard()
        fun predictionBegin()
        fun setPredictions(predictions: List<ClassificationItem>)
        fun close()
        val dialogHelper: DialogHelper?
    }

    fun setView(view: View?) {
        this.view = view
    }

    fun onLoad() {
    }

    fun trackPageView() {
        EcgTracker.trackScreenView("SelectClassification", syiModel.trackingData)
    }

    fun setNavigation(navigation: SyiNavigation) {
        this.syiNavigation = navigation
    }

    // All three tracking calls use the same action and analyticsLabel, so begin, success and fail
    // belong to one stage.
    fun setClassification(classificationItem: ClassificationItem) {
        view?.dialogHelper?.showProgressDialog()
        Tracker.syi("PostAd")
                .userEventStage(
                        DbaTrackCategorySyi.Action.ClassificationSelected,
                        classificationItem.analyticsLabel,
                        null)
                .begin()
        syiModel.setClassification(classificationItem.id, object : SyiModel.ModelUpdatedCallback {
            override fun onSuccess() {
                view?.dialogHelper?.dismissProgressDialog()
                view?.hideKeyboard()
                Tracker.syi("PostAd")
                        .userEventStage(
                                DbaTrackCategorySyi.Action.ClassificationSelected,
                                classificationItem.analyticsLabel,
                                null)
                        .success()
                // For example, a groupTitle of "Biler" matches regardless of case, so the lookup
                // opens with the item id; any other group closes the view.
                if (shouldShowLicenseplateLookup(classificationItem)) {
                    syiNavigation?.showLicenseplateLookup(classificationItem.id)
                } else {
                    view?.close()
                }
            }

            // The view stays open on error, so the user can choose again.
            override fun onError(error: Any?) {
                Tracker.syi("PostAd")
                        .userEventStage(
                                DbaTrackCategorySyi.Action.ClassificationSelected,
                                classificationItem.analyticsLabel,
                                null)
                        .fail()
                view?.dialogHelper?.dismissProgressDialog()
                view?.dialogHelper?.showErrorDialog(error)
            }
        })

    }

    fun cleanUp() {
        view = null
        syiNavigation = null
    }
}

// Car categories get a license plate lookup step after classification
private fun shouldShowLicenseplateLookup(item: ClassificationItem?): Boolean {
    // Returns true only for a non-null item whose groupTitle is non-empty and equals one of the
    // two names, ignoring case. For example, "GULPLADEBILER" gives true, while null or "" gives
    // false.
    var showLicenseplate = false
    if (item != null) {
        val groupTitle = item.groupTitle
        if (groupTitle != null && groupTitle.length > 0
                && (item.groupTitle.equals("biler", ignoreCase = true)
                || item.groupTitle.equals("gulpladebiler", ignoreCase = true))) {
            showLicenseplate = true
        }
    }
    return showLicenseplate
}

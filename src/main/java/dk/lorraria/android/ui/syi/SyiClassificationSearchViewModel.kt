/*
 * A ViewModel for a classification search screen that turns typed text into suggestion lists with
 * a matching title, and applies the chosen classification to the shared syiModel. Query text
 * enters through onQueryTextChange, or through onPerformSearchWithText for a single search. It
 * passes through the predictive or recent-classification service, and the results reach the screen
 * as Event-wrapped LiveData values. setClassification then records a tracking funnel stage.
 * Depending on the outcome, it either posts an information message, opens a license plate lookup,
 * closes the screen, or reports an error.
 */
package dk.lorraria.android.ui.syi

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.services.PredictiveClassificationSearchService
import dk.lorraria.android.services.RecentClassificationService
import dk.lorraria.android.syi.ClassificationItem
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySyi
import dk.lorraria.android.tracking.firebase.Tracker
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.TrackingData
import errors.postError
import io.swagger.client.model.InformationMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class SyiClassificationSearchViewModel @Inject constructor(
        private val syiModel: SyiModel,
        private val resources: Resources,
        private val predictiveService: PredictiveClassificationSearchService,
        private val recentClassificationService: RecentClassificationService
) : ViewModel() {

    /**
     * Each stream is created only on first access through its delegated public property below, so
     * streams the screen never reads are never allocated.
     */
    private val showProgressDialogLazy = lazy { MutableLiveData<Event<Boolean>>() }
    private val showInformationMessageLazy = lazy { MutableLiveData<Event<InformationMessage>>() }
    private val updateTitleLazy = lazy { MutableLiveData<Event<String>>() }
    private val updateSuggestionsLazy = lazy { MutableLiveData<Event<List<ClassificationItem>>>() }
    private val showErrorLazy = lazy { MutableLiveData<Event<Exception>>() }
    private val showLicensePlateLookupLazy = lazy { MutableLiveData<Event<Int>>() }
    private val hideKeyboardLazy = lazy { MutableLiveData<Event<Boolean>>() }
    private val closeLazy = lazy { MutableLiveData<Event<Boolean>>() }

    val close: MutableLiveData<Event<Boolean>> by closeLazy
    val hideKeyboard: MutableLiveData<Event<Boolean>> by hideKeyboardLazy
    val searchHint: String
        get() = resources.getString(R.string.syi_classification_search_hint)
    val showError: MutableLiveData<Event<Exception>> by showErrorLazy
    val showInformationMessage: MutableLiveData<Event<InformationMessage>> by showInformationMessageLazy
    val showLicensePlateLookup: MutableLiveData<Event<Int>> by showLicensePlateLookupLazy
    val showProgressDialog: MutableLiveData<Event<Boolean>> by showProgressDialogLazy
    val updateSuggestions: MutableLiveData<Event<List<ClassificationItem>>> by updateSuggestionsLazy
    val updateTitle: MutableLiveData<Event<String>> by updateTitleLazy

    /**
     * The list and the title both come from the same search result. The progress flag is cleared
     * on both success and failure, but a failed search leaves the suggestions and title as they
     * were and posts nothing to showError.
     */
    fun onPerformSearchWithText(word: String) {
        uiJob {
            showProgressDialog.execute(true)
            try {
                val result = predictiveService.requestPredictiveSearch(word)
                showProgressDialog.execute(false)
                updateSuggestions.postValue(Event(SyiClassificationSearchResult(result, word).suggestions))
                updateTitle.postValue(Event(SyiClassificationSearchResult(result, word).resultText))
                showProgressDialog.execute(false)
            } catch (exc: Exception) {
                showProgressDialog.execute(false)
            }
        }
    }

    /**
     * The flow waits for 200 ms without new text and drops repeats of an unchanged query.
     * transformLatest cancels a lookup still running when a newer query arrives, so only the
     * newest query's result reaches the collector.
     */
    @FlowPreview
    fun onQueryTextChange(queryFlow: StateFlow<String>) {
        uiJob {
            queryFlow
                    .debounce(PREDICT_QUIET_PERIOD_MS)
                    .distinctUntilChanged()
                    .transformLatest { query ->

                        emit(
                                when {
                                    // For example, "" yields the recent classifications, and "ab"
                                    // (length 2) yields an empty list under the same
                                    // recent-searches title. "abc" reaches the predictive branch.
                                    query.length < MIN_LENGTH_BEFORE_PREDICTIVE -> {
                                        if (query.isEmpty()) {
                                            SyiClassificationSearchResult(recentClassificationService.getRecentClassifications(), resources.getString(R.string.syi_classification_recent_searches))
                                        } else {
                                            SyiClassificationSearchResult(listOf(), resources.getString(R.string.syi_classification_recent_searches))
                                        }
                                    }
                                    else -> {
                                        // The header resource is a format string that receives the
                                        // query, so the title names the search even when the
                                        // result list is empty.
                                        val format = resources.getString(R.string.syi_classification_search_result_header)
                                        try {
                                            // Catching here keeps an API failure from ending the
                                            // flow, so later keystrokes are still processed.
                                            SyiClassificationSearchResult(predictiveService.requestPredictiveSearch(query), String.format(format, query))
                                        } catch (exc: Exception) {
                                            // On an API error, show no results
                                            SyiClassificationSearchResult(listOf(), String.format(format, query))
                                        }

                                    }
                                }
                        )
                    }
                    .flowOn(Dispatchers.Default)
                    // Terminal operator
                    .collect { result: SyiClassificationSearchResult ->
                        updateSuggestions.postValue(Event(result.suggestions))
                        updateTitle.postValue(Event(result.resultText))
                        // The progress flag is cleared after every delivered result, covering any
                        // progress shown by onPerformSearchWithText.
                        showProgressDialog.execute(false)

                    }

        }
    }

    /**
     * Only the progress flag is cleared here, and the running query collection is left untouched.
     */
    fun onLeaveSearch() {
        showProgressDialog.execute(false)
    }

    /**
     * Fills the screen immediately with the same content an empty query produces, without waiting
     * for the debounce period.
     */
    fun onLoad() {
        val result = SyiClassificationSearchResult(recentClassificationService.getRecentClassifications(), resources.getString(R.string.syi_classification_recent_searches))
        updateSuggestions.postValue(Event(result.suggestions))
        updateTitle.postValue(Event(result.resultText))
    }

    /**
     * The funnel stage is begun before the classification is applied, and every path ends it as
     * either success or fail.
     */
    fun setClassification(classificationItem: ClassificationItem) {
        uiJob {
            showProgressDialog.execute(true)
            val funnelName = "PostAd"
            Tracker.syi(funnelName)
                    .userEventStage(DbaTrackCategorySyi.Action.ClassificationSelected, classificationItem.analyticsLabel, null)
                    .begin()

            try {
                syiModel.setClassification(classificationItem.id)
                showProgressDialog.execute(false)

                hideKeyboard.execute()
                // syiDto is read only after setClassification returns. A non-null information
                // message marks the stage as failed and leaves the screen open.
                val informationMessage = syiModel.syiDto?.informationMessage
                if (informationMessage != null) {
                    showInformationMessage.postValue(Event(informationMessage))
                    Tracker.syi(funnelName)
                            .userEventStage(DbaTrackCategorySyi.Action.ClassificationSelected, classificationItem.analyticsLabel, null)
                            .fail()

                } else {
                    Tracker.syi(funnelName)
                            .userEventStage(DbaTrackCategorySyi.Action.ClassificationSelected, classificationItem.analyticsLabel, null)
                            .success()
                    // Only a non-empty group title that equals either of these two titles,
                    // ignoring case, opens the license plate lookup with the item id. Every other
                    // item closes the screen.
                    if (classificationItem.groupTitle?.isNotEmpty() == true
                            && (classificationItem.groupTitle.equals("biler", true)
                                    || classificationItem.groupTitle.equals("gulpladebiler", true))
                    ) {
                        showLicensePlateLookup.postValue(Event(classificationItem.id))
                    } else {
                        close.execute()
                    }

                }

            } catch (exc: Exception) {
                // A thrown exception fails the funnel stage and hides progress, then posts the
                // exception to showError for the screen.
                Tracker.syi(funnelName)
                        .userEventStage(DbaTrackCategorySyi.Action.ClassificationSelected, classificationItem.analyticsLabel, null)
                        .fail()

                showProgressDialog.execute(false)
                postError(exc, showError)
            }

        }

    }

    /**
     * The screen view is sent with the tracking data currently held by syiModel.
     */
    fun trackPageView() {
        EcgTracker.trackScreenView("SelectClassification", TrackingData(syiModel.gtmTrackingData))
    }

    companion object {
        /**
         * The quiet period is the debounce delay in milliseconds. The minimum length is the query
         * length at which predictive search replaces the recent list.
         */
        const val PREDICT_QUIET_PERIOD_MS: Long = 200
        const val MIN_LENGTH_BEFORE_PREDICTIVE = 3
    }

}

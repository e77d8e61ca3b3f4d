/*
 * Hosts the lead qualification form in a web view and reacts to the events the page sends back.
 * When the view is created, it sets a device-specific user agent and then builds a
 * WebViewController around the web view and progress bar. A listener object routes each callback:
 * tracking data is enriched and forwarded to EcgWebTracker, and cancel or close pops the fragment.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import dk.lorraria.android.R
import dk.lorraria.android.extensions.dismissProgressDialog
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.extensions.showToast
import dk.lorraria.android.ui.util.VipTrackingData
import dk.lorraria.android.util.DeviceHelper
import dk.lorraria.android.util.WebViewController
import dk.dallatec.androidutil.tracking.EcgWebTracker
import dk.dallatec.androidutil.tracking.GtmTrackingDataLayer
import dk.dallatec.androidutil.tracking.WebTrackingLegacyNames
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Web fragment for the lead qualification form.
 * Handles cancelling, closing and tracking events coming from the page.
 */
class LeadQualificationFormFragment : WebViewFragment() {
    /**
     * Injected before use; it is passed straight into the WebViewController built in
     * onViewCreated.
     */
    @Inject
    lateinit var pulseTracking: PulseTrackingInterface

    /**
     * Maps the legacy event and key names that EcgWebTracker reads from tracking data.
     */
    private val legacyTrackingNames = WebTrackingLegacyNames(
        eventName = "sendTrackingEvent", screenViewEventName = "openScreen",
        eventKey = "event", screenNameKey = "screenName",
        eventCategoryKey = "trackingEventCategory",
        eventActionKey = "trackingEventAction",
        eventLabelKey = "trackingEventLabel"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user agent is replaced only when an activity is attached and the helper returns a
        // non-null string; otherwise the web view keeps its default.
        activity?.let { DeviceHelper.generateUserAgentString(it) }?.let { UA ->
            viewBinding.baseWebview.settings.userAgentString = UA
        }

        // No controller is built if the fragment has no activity, so no page events are handled in
        // that case.
        activity?.also { hostActivity ->
            WebViewController(
                WeakReference(hostActivity),
                WeakReference(viewBinding.baseWebview),
                progressBarWeakReference = WeakReference(viewBinding.webViewProgress), overrideUrlLoading = true,
                pulseTracking = pulseTracking,
                listener = object : WebViewController.EventListener {
                    override fun onTrackEvent(data: GtmTrackingDataLayer) {
                        // Empty tracking events are dropped without being sent.
                        if (data.map.isNotEmpty()) {
                            // The extra gtm values are merged in with putAll, so any key they
                            // share with the page data overwrites the page's value.
                            VipTrackingData.trackingData?.gtm?.let { data.map.putAll(it) }
                            EcgWebTracker(legacyTrackingNames).track(data)
                        }
                    }

                    override fun onCancelled() {
                        navigateUpSafe()
                    }

                    override fun onClose() {
                        activity?.apply {
                            // The success message is built by formatting lq_mail_success with
                            // headerText.
                            showToast(String.format(resources.getString(R.string.lq_mail_success), headerText), Toast.LENGTH_LONG)
                            // Qualified with the fragment so the fragment's own navigateUpSafe
                            // runs, not one resolved on the activity receiver of apply.
                            this@LeadQualificationFormFragment.navigateUpSafe()
                        }
                    }

                    override fun onPageFinishedHandler(url: String) {
                        activity?.dismissProgressDialog()
                    }

                    override fun onOverrideUrl(url: String): Boolean {
                        // Returns false for every URL.
                        return false
                    }
                }
            )
        }
    }
}

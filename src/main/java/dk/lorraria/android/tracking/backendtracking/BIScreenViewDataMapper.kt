/*
 * Filters "ecg_screen_view" events to three page types and adds the search URL and the raw organic
 * and top listing-id values to the shared helper's payload.
 */
package dk.lorraria.android.tracking.backendtracking

class BIScreenViewDataMapper : BackendTrackingDataMapper {

    private val pageTypes = listOf(
        "ResultsSearch",
        "ResultsBrowse",
        "VIP",
    )

    override fun mapData(eventName: String, parameters: Map<String, Any>): Map<String, Any>? {
        val result = mapCommonEventProperties(eventName, parameters) ?: return null

        parameters["dba_search_result_url"]?.let {
            result["url"] = it
        }

        // Copies keep the original values beside the helper's joined listingIds, so s_sr_oa "1,2"
        // and s_sr_ta "9" give listingIds "1,2,9".
        parameters[TrackingParamKeys.dataLayerOrganicAdListingIds]?.let {
            result[TrackingParamKeys.organicAdListingIds] = it
        }

        parameters[TrackingParamKeys.dataLayerTopAdListingIds]?.let {
            result[TrackingParamKeys.topAdListingIds] = it
        }

        return result
    }

    override fun shouldTrack(eventName: String, parameters: Map<String, Any>): Boolean {
        if (eventName.lowercase() != "ecg_screen_view".lowercase())
            return false

        // This is whole-value equality ignoring case, so "VIPMap" is rejected, and a non-String
        // p_t counts as absent.
        val pageType = parameters["p_t"] as? String
        if (pageType != null) {
            pageTypes.forEach {
                if (pageType.lowercase() == it.lowercase()) {
                    return true
                }
            }
        }

        return false
    }
}

/*
 * Filters events named "ecg_event" by category and action, then builds a payload from the shared
 * helper plus action, category and label. mapData does not repeat the filter, and it returns null
 * when a_id, the action or p_t is missing.
 */
package dk.lorraria.android.tracking.backendtracking

class BIEventDataMapper : BackendTrackingDataMapper {

    private val trackedActions = listOf(
        "R2SPhoneBegin",
        "R2SPhoneAttempt",
        "R2SEmailSuccess",
        "R2SEmailBegin",
        "R2SSMSSuccess",
        "R2SSMSAttempt",
        "R2SSMSBegin",
        "ViewMap",
        "ShareAdBegin",
        "R2SExternalBegin",
        "ClickOutBegin",
        "ViewUsersOtherAds",
        "WatchlistAdd"
    )

    /**
     * Matching is by prefix, ignoring case, so "VIPMap" passes through "VIP", while "sVIP" needs
     * its own entry because it starts with "s".
     */
    private val trackedCategories = listOf(
        "VIP",
        "sVIP",
        "R2SEmail"
    )

    // Case-insensitive prefix match; a null value only matches by plain containment
    private fun List<String>.matchesAnyPrefix(s: String?): Boolean {
        // These lists hold no nulls, so a missing or non-String parameter, which as? String turns
        // into null, never matches.
        val sLowerCase = s?.lowercase() ?: return contains(s)
        return any { sLowerCase.startsWith(it.lowercase()) }
    }

    override fun mapData(eventName: String, parameters: Map<String, Any>): Map<String, Any>? {
        if (parameters["a_id"] == null || parameters["ecg_event_action"] == null) return null // Required data not present
        val result = mapCommonEventProperties(eventName, parameters) ?: return null

        // The !! cannot throw because the action was checked above, and because a_id was present
        // the helper has already added listingId.
        result["action"] = parameters["ecg_event_action"]!!

        parameters["ecg_event_category"]?.let {
            result["category"] = it
        }

        parameters["ecg_event_label"]?.let {
            result["label"] = it
        }

        return result
    }

    override fun shouldTrack(eventName: String, parameters: Map<String, Any>): Boolean {
        if (eventName.lowercase() != "ecg_event".lowercase())
            return false

        return trackedCategories.matchesAnyPrefix(parameters["ecg_event_category"] as? String) &&
                trackedActions.matchesAnyPrefix(parameters["ecg_event_action"] as? String)
    }
}

/*
 * Builds the fields both mappers share: page type, event name, ad id and a combined listing-id
 * string. It returns null unless p_t is present, which makes each mapper's mapData return null
 * too.
 */
package dk.lorraria.android.tracking.backendtracking

fun mapCommonEventProperties(eventName: String, parameters: Map<String, Any>): MutableMap<String, Any>? {
    val pageType = parameters["p_t"]
    if (pageType != null) {
        val result = mutableMapOf<String, Any>(
            TrackingParamKeys.pageType to pageType,
            TrackingParamKeys.event to eventName
        )

        // a_id of any type is stored as its toString text.
        parameters[TrackingParamKeys.dataLayerAdId]?.let {
            result[TrackingParamKeys.listingId] = it.toString()
        }

        val preMap = parameters.toMutableMap()
        val listingIds = mutableListOf<Any>()

        // Only non-empty Strings count, and organic ids come before top ids. If neither qualifies,
        // no listingIds key is written.
        preMap[TrackingParamKeys.dataLayerOrganicAdListingIds]?.let {
            if (it is String && it.isNotEmpty())
                listingIds.add(it)
        }

        preMap[TrackingParamKeys.dataLayerTopAdListingIds]?.let {
            if (it is String && it.isNotEmpty())
                listingIds.add(it)
        }

        val listingIdsMaybe: String? = if (listingIds.size > 0) {
            listingIds.joinToString(",")
        } else {
            null
        }

        listingIdsMaybe?.let {
            result[TrackingParamKeys.listingIds] = it
        }

        return result
    }

    return null
}

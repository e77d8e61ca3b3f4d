/*
 * The three dataLayer constants name keys read from incoming parameters. pageType, event and the
 * listing-id constants name keys the mappers write, and url, action, category and label equal
 * literals the mappers write.
 */
package dk.lorraria.android.tracking.backendtracking

object TrackingParamKeys {
    const val dataLayerAdId = "a_id"
    const val dataLayerTopAdListingIds = "s_sr_ta"
    const val dataLayerOrganicAdListingIds = "s_sr_oa"

    const val pageType = "pageType"
    const val occurredOnUtc = "occurredOnUtc"
    const val event = "event"
    const val listingId = "listingId"
    const val listingIds = "listingIds"
    const val topAdListingIds = "topAdListingIds"
    const val organicAdListingIds = "organicAdListingIds"
    const val url = "url"
    const val action = "action"
    const val category = "category"
    const val label = "label"
    const val trackId = "trackId"
}

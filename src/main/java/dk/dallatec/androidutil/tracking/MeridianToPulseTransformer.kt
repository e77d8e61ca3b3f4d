/*
 * Maps screen-view names to shared page-type descriptions through a fixed lookup table, exposed as
 * the pulsePageType extension on String.
 */
package dk.dallatec.androidutil.tracking

private val frontpage = MeridianToPulseScreenViewDto("Frontpage")
private val listing = MeridianToPulseScreenViewDto("Listing")
/**
 * Unlike the other entries, this one sets sdrnType to "classified" and category to an empty string
 * instead of null.
 */
private val classifiedAd = MeridianToPulseScreenViewDto("ClassifiedAd", "classified", "")
private val form = MeridianToPulseScreenViewDto("Form")

private val screenViewToPageTypeMap = mapOf(
    // Frontpage
    "Homepage" to frontpage,

    // Listing
    "ResultsBrowse" to listing,
    "ResultsSearch" to listing,

    // ClassifiedAd
    "VIP" to classifiedAd,
    "eVIP" to classifiedAd,
    "sVIP" to classifiedAd,

    // Form
    "PostAdForm" to form,
    "EditAdForm" to form
)

private val pulseDefaultPageType = MeridianToPulseScreenViewDto("Page")

fun String.pulsePageType(): MeridianToPulseScreenViewDto {
    // Lookup is exact and case-sensitive: "eVIP" gives classifiedAd, while "vip" or any unlisted
    // name gives the Page type with sdrnType "page".
    return screenViewToPageTypeMap[this] ?: pulseDefaultPageType
}

/*
 * Holds one front page item for the UI: type, feed key and id are required, while links, URLs,
 * text and thumbnails default to null. The three flags are mutable yet still count in data class
 * equality and hashCode.
 */
package dk.lorraria.android.ui.util

import dk.lorraria.android.api.model.frontpage.FrontPageItemContentType
import dk.lorraria.android.api.model.shared.Link

data class FrontPageViewModelItem(
    val type: FrontPageItemContentType,
    val feedKey: String,
    val id: String,

    val dismissLink: Link? = null,
    val openLink: Link? = null,
    val openTrackingLink: Link? = null,

    val selfUrl: String? = null,
    val imageUrl: String? = null,

    val thumbnailImageUrls: List<String>? = null,
    val price: String? = null,
    val title: String? = null,
    val description: String? = null,
    val locationText: String? = null,

    var isFavorite: Boolean = false,
    var hasFeatureShipping: Boolean = false,
    var hasFeatureUrgency: Boolean = false,
)

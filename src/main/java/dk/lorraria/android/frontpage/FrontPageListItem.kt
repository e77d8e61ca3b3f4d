/*
 * Wraps a front page item and derives its grid span and view type from the content type, which the
 * adapter uses to choose layouts and binding.
 */
package dk.lorraria.android.frontpage

import dk.lorraria.android.api.model.frontpage.FrontPageItemContentType
import dk.lorraria.android.ui.util.FrontPageViewModelItem

data class FrontPageListItem(val dto: FrontPageViewModelItem) {
    /**
     * Gallery and shopping items fill one column; call to action and guide items span two.
     */
    val colSpan: Int
        get() = when (dto.type) {
            FrontPageItemContentType.Gallery, FrontPageItemContentType.DbaShopping -> 1
            else -> 2
        }

    /**
     * The when has no else, so it covers every content type, each mapping to one of the four
     * constants below.
     */
    val viewType: Int
        get() = when (dto.type) {
            FrontPageItemContentType.Gallery -> TYPE_GALLERY_ITEM
            FrontPageItemContentType.CallToAction -> TYPE_CTA_ITEM
            FrontPageItemContentType.Guide -> TYPE_GUIDE_ITEM
            FrontPageItemContentType.DbaShopping -> TYPE_DBA_SHOPPING_ITEM
        }

    val id: String
        get() {
            return dto.id
        }

    companion object {

        const val TYPE_GALLERY_ITEM = 0
        const val TYPE_GUIDE_ITEM = 1
        const val TYPE_CTA_ITEM = 2
        const val TYPE_DBA_SHOPPING_ITEM = 3
    }
}

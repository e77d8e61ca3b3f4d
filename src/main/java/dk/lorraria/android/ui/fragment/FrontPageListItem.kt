/*
 * Wraps one front-page data item for the paged list, taking its id from the data and deriving its
 * layout type and grid width from the content type.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.frontpage.FrontPageItemContentType
import dk.lorraria.android.ui.util.FrontPageViewModelItem
import dk.dallatec.androidutil.list.EcgdkListItem

class FrontPageListItem(val dto: FrontPageViewModelItem) : EcgdkListItem() {

    companion object {
        const val TYPE_GALLERY_ITEM = 0
        const val TYPE_GUIDE_ITEM = 1
        const val TYPE_CTA_ITEM = 2
    }

    override fun getId(): String = dto.id

    override fun getViewType(): Int {
        return when(dto.type) {
            FrontPageItemContentType.Gallery -> TYPE_GALLERY_ITEM
            FrontPageItemContentType.Guide -> TYPE_GUIDE_ITEM
            FrontPageItemContentType.CallToAction -> TYPE_CTA_ITEM
        }
    }

    override fun getColSpan(): Int {
        // Gallery items take one column, while guide and call-to-action items take two.
        return if (dto.type == FrontPageItemContentType.Gallery) 1 else 2
    }

    /**
     * The adapter fills this in when it binds a gallery row, so it is null until then and for
     * other types.
     */
    var imgTransitionName: String? = null
}

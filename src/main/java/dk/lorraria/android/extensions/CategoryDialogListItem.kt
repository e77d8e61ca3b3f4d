package dk.lorraria.android.extensions

import dk.dallatec.androidutil.list.EcgdkListItem

class CategoryDialogListItem(val dto: CategoryDialogItemDto) : EcgdkListItem() {
    override fun getViewType(): Int = if (dto.primary) CategoryDialogListAdapter.CATEGORY_L1 else CategoryDialogListAdapter.CATEGORY_L2

    /**
     * The id comes from the data-class hash, so items with equal title, count, url and primary
     * share an id.
     */
    override fun getId(): String = dto.hashCode().toString()

    override fun getColSpan(): Int = 1

}

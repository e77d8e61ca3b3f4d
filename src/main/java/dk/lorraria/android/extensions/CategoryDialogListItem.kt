/*
 * Wraps a category dto as a one-column list item. Its view type follows the primary flag, and its
 * id is the data class hash, so equal dtos share an id.
 */
package dk.lorraria.android.extensions

import dk.dallatec.androidutil.list.EcgdkListItem

class CategoryDialogListItem(val dto: CategoryDialogItemDto) : EcgdkListItem() {
    override val viewType: Int get() = if (dto.primary) CategoryDialogListAdapter.CATEGORY_L1 else CategoryDialogListAdapter.CATEGORY_L2

    override val id: String get() = dto.hashCode().toString()

    override val colSpan: Int get() = 1

}

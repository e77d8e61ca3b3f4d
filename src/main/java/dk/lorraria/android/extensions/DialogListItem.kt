package dk.lorraria.android.extensions

import dk.dallatec.androidutil.list.EcgdkListItem

class DialogListItem<T : DialogItemDto>(val dto: T) : EcgdkListItem() {

    /**
     * The id comes from the dto's hashCode, so dtos hashing equally share an id.
     */
    override fun getId(): String = dto.hashCode().toString()

    override fun getColSpan(): Int = 1

    /**
     * A single view type, matching DialogListAdapter's single layout.
     */
    override fun getViewType(): Int = 0

}

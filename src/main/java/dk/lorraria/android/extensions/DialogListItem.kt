/*
 * Wraps any DialogItemDto as a one-column item with view type 0 and an id taken from the dto's
 * hashCode.
 */
package dk.lorraria.android.extensions

import dk.dallatec.androidutil.list.EcgdkListItem

class DialogListItem<T : DialogItemDto>(val dto: T) : EcgdkListItem() {

    override val id: String get() = dto.hashCode().toString()

    override val colSpan: Int get() = 1

    override val viewType: Int get() = 0

}

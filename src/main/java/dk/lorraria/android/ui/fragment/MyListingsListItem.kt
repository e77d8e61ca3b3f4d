/*
 * Wraps one Ad or a group header for the paged list; the header flag picks the view type, and
 * every item spans one column.
 */
package dk.lorraria.android.ui.fragment

import dk.dallatec.androidutil.list.EcgdkListItem

import io.swagger.client.model.Ad

class MyListingsListItem(val dto: Ad?, header: Boolean, val headerGroup: String) : EcgdkListItem() {
    private val header: Boolean

    init {
        this.header = header
    }

    override val viewType: Int get() {
        return if (header) ViewTypeHeader else ViewTypeListing
    }

    /**
     * Uses the Ad's hash code as the id, falling back to headerGroup when dto is null.
     */
    override val id: String get() {
        return dto?.hashCode()?.toString() ?: headerGroup
    }

    override val colSpan: Int get() {
        return 1
    }

    companion object {
        const val ViewTypeHeader = 1
        const val ViewTypeListing = 0
    }
}

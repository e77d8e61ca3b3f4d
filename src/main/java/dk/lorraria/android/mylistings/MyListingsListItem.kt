/*
 * Wraps either an Ad or a header group name as one list row, giving view type 1 for headers and 0
 * for listings.
 */
package dk.lorraria.android.mylistings

import io.swagger.client.model.Ad

class MyListingsListItem(val dto: Ad?, private val isHeader: Boolean, val headerGroup: String) {

    companion object {
        const val ViewTypeListing = 0
        const val ViewTypeHeader = 1
    }

    fun getViewType(): Int {
        return when (isHeader) {
            true -> ViewTypeHeader
            false -> ViewTypeListing
        }
    }

    /**
     * The id is the Ad's hash code, or the header group name when there is no Ad.
     */
    fun getId(): String {
        return dto?.hashCode()?.toString() ?: headerGroup
    }
}

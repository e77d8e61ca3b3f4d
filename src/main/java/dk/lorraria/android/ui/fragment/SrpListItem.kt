/*
 * Wraps one row of a search result list, holding whichever payload fits its view type and
 * reporting view type, id and column span to the list base class. Because itemViewType is mutable,
 * setTransparent switches an existing item in place, and colSpan gives AdListing rows one column
 * and every other type two.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.intermingledcontent.DfpPlacement
import dk.lorraria.android.api.model.intermingledcontent.SrpTaxonomyCategoryDto
import dk.lorraria.android.api.model.shared.AdSenseBannerDto
import dk.dallatec.androidutil.list.EcgdkListItem
import io.swagger.client.model.Ad
import io.swagger.client.model.SearchAdvertising

class SrpListItem(
        var itemViewType: Int,
        val dto: Ad? = null,
        val dfpPlacement: DfpPlacement? = null,
        val searchAdvertising: SearchAdvertising? = null,
        val adSenseBanner: AdSenseBannerDto? = null,
        val taxonomyList: List<SrpTaxonomyCategoryDto>? = null
) : EcgdkListItem() {
    companion object {
        const val AdListing = 0
        const val TransparentItem = 1
        const val AdSenseItem = 2
        const val AdSenseItemAfsh = 3

        const val BannerItem = 4
        const val GridFillerItem = 5

        const val EmptyListingsItem = 6
        const val AdListingRow = 7
        const val CategoryChips = 8
    }

    fun setTransparent() {
        itemViewType = TransparentItem
    }

    override val viewType: Int get() {
        return itemViewType
    }

    override val id: String get() {
        // The id is the Ad's hashCode as text, or "0" when dto is null, so every item without an
        // ad shares the id "0".
        return dto?.hashCode()?.toString() ?: 0.toString()
    }

    override val colSpan: Int get() {
        return if (itemViewType == AdListing) 1 else 2
    }
}

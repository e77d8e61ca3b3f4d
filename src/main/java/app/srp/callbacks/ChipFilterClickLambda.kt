/*
 * A no-argument callback that holds one search response and one filter option, so a chip click can
 * hand both to the fragment's chip handler.
 */
package app.srp.callbacks

import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.srp.SearchResultPageFragment

class ChipFilterClickLambda(private val fragment: SearchResultPageFragment, private val searchResponse: SrpSearchResponseDto, private val filterOption: SrpFilterOptionDto) :
    () -> Unit {
    override fun invoke() {
        fragment.handleChipFilterClick(searchResponse, filterOption)
    }
}

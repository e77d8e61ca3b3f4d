/*
 * Forwards the search response DTO to telleTixViewModel.onClickStartCreate when the start-create
 * action fires.
 */
package app.srp.callbacks

import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.srp.SearchResultPageFragment

class StartCreateCallback(val fragment: SearchResultPageFragment) : Function1<SrpSearchResponseDto, Unit> {
    override fun invoke(dto: SrpSearchResponseDto) {
        fragment.telleTixViewModel.onClickStartCreate(dto)
    }
}

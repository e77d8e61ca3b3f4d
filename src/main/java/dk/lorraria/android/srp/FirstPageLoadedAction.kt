/*
 * Function object passing the first loaded search response to the result page view model.
 */
package dk.lorraria.android.srp

import dk.lorraria.android.api.model.srp.SrpSearchResponseDto

class FirstPageLoadedAction(private val viewModel: SearchResultPageViewModel) :
    (SrpSearchResponseDto) -> Unit {

    override fun invoke(data: SrpSearchResponseDto) {
        viewModel.onFirstPageLoaded(data)
    }

}

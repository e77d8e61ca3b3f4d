/*
 * Forwards only the button text to the range view model's setSearchButtonText through postEvent,
 * and ignores the search response argument.
 */
package app.srp.callbacks

import app.events.postEvent
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.srp.FilterRangeViewModel

class SearchButtonTextLambda(private val model: FilterRangeViewModel) : (SrpSearchResponseDto, String) -> Unit {
    override fun invoke(srpSearchResponseDto: SrpSearchResponseDto, buttonText: String) {
        postEvent(buttonText, model.setSearchButtonText)
    }
}

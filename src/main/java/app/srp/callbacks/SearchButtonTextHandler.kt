/*
 * Posts the given text to the select filter view model's setSearchButtonText through
 * PathEventLines; the search response argument is not read.
 */
package app.srp.callbacks

import app.path.vector.PathEventLines
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.srp.FilterSelectViewModel

class SearchButtonTextHandler(
    private val model: FilterSelectViewModel,
) : Function2<SrpSearchResponseDto, String, Unit> {
    override fun invoke(
        dto: SrpSearchResponseDto,
        text: String,
    ) {
        PathEventLines.postEvent(text, model.setSearchButtonText)
    }
}

/*
 * Hands a custom interscroll advertising event unchanged to the search results view model's
 * onShowInterscroll, doing nothing else with it.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.advertising.InterscrollCustomEventDto

class InterscrollHandler(
    private val fragment: SearchResultPageFragment,
) : Function1<InterscrollCustomEventDto, Unit> {
    override fun invoke(customEventDto: InterscrollCustomEventDto) {
        fragment.viewModel.onShowInterscroll(customEventDto)
    }
}

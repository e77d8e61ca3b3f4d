package dk.lorraria.android.compose.widget

import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

/** Konsument für ein Listing ohne Effekt. */
internal object ListingDtoConsumer : (ListingUiDto) -> Unit {
    /**
     * The listing argument is ignored, and all callers share this one instance.
     */
    override fun invoke(listing: ListingUiDto) {
        // Absichtlich ohne Effekt.
    }
}

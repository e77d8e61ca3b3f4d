/*
 * Data event pairing a listing id with its favorite flag, compared by value.
 */
package dk.lorraria.android.eventbus.events

data class FavoriteUpdateEvent(
  val listingId: String,
  val isFavorite: Boolean
)

/*
 * Favorite sort orders with stable integer codes.
 */
package dk.lorraria.android.feature.favorites.domain.model

enum class FavoriteSorting(val value: Int) {
    NewestOnTop(1),
    ActiveOnTop(2);

    companion object {
        /**
         * Throws NoSuchElementException for an unknown code.
         */
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}

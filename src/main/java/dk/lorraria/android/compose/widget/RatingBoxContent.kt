/*
 * Holds a composable lambda that shows SmileyRatingBox with a fixed title and a click handler that
 * does nothing.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.Composable

internal val ratingBoxContent: @Composable () -> Unit = {
    SmileyRatingBox(
        title = "Hvordan var din oplevelse med denne side?",
        onRatingClick = {}
    )
}

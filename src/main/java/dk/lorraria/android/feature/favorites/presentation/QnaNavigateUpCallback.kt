/*
 * Navigate-up action for the Qna favorites screen; it pops back through the fragment's navigation
 * controller.
 */
package dk.lorraria.android.feature.favorites.presentation

import androidx.navigation.fragment.findNavController

class QnaNavigateUpCallback(private val fragment: FavoritesQnaFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }

}

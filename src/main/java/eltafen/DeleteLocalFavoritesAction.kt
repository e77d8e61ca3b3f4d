/*
 * Dialog button action that deletes local favorites through the activity's favorite synchronizer.
 * It ignores the dialog it is given.
 */
package eltafen

import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.ui.activity.MainActivity

class DeleteLocalFavoritesAction(private val activity: MainActivity) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        activity.favoriteSynchronizer.deleteLocalFavorites()
    }

}

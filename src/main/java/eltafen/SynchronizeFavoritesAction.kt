/*
 * Dialog button action that asks the activity's view model to synchronize favorites, ignoring the
 * dialog it receives.
 */
package eltafen

import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.ui.activity.MainActivity

class SynchronizeFavoritesAction(private val activity: MainActivity) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        activity.viewModel.synchronizeFavorites()
    }

}

/*
 * Shows a message dialog that asks whether to synchronize favorites or delete the local ones. The
 * Boolean it is invoked with is ignored.
 */
package eltafen

import dk.lorraria.android.R
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.ui.activity.MainActivity

class FavoritesSyncDialogShower(private val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Each button label is followed by its action. Synchronize goes to the view model, and
        // delete goes to the favorite synchronizer.
        activity.showMessageDialog2(
                activity.getString(R.string.favorites_sync_title),
                activity.getString(R.string.favorites_sync_message),
                activity.getString(R.string.favorites_sync_synchronize),
                SynchronizeFavoritesAction(activity),
                activity.getString(R.string.favorites_sync_delete),
                DeleteLocalFavoritesAction(activity)
        )
    }

}

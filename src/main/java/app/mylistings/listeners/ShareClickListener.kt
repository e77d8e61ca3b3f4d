/*
 * On click, opens the share options list of the adapter's sharing helper, titled with the
 * vip_share_chooser string.
 */
package app.mylistings.listeners

import android.view.View

import dk.lorraria.android.R
import dk.lorraria.android.mylistings.MyListingsAdapter
import dk.lorraria.android.mylistings.MyListingsListItem
import dk.lorraria.android.mylistings.ShareTargetCallback

class ShareClickListener(
    val view: View,
    val adapter: MyListingsAdapter,
    val item: MyListingsListItem,
    val shareText: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A new callback is built on every click from the view, adapter, item and share text
        // stored in this listener, and the stored view supplies the context and the resources.
        val callback = ShareTargetCallback(view, adapter, item, shareText)
        adapter.sharingHelper.showShareOptionsList(
            view.context,
            view.resources.getString(R.string.vip_share_chooser),
            callback
        )
    }
}

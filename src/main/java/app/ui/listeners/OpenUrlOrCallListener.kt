/*
 * The untyped payload is read according to kind. Kind 0 needs a String, and any other kind needs a
 * ContactOptionDto whose data goes to the seller call. The fragment must be a
 * SellersOtherItemsFragment for the non-zero kind.
 */
package app.ui.listeners

import android.view.View
import androidx.fragment.app.Fragment
import dk.lorraria.android.api.model.profile.ContactOptionDto
import dk.lorraria.android.soi.SellersOtherItemsFragment
import dk.dallatec.androidutil.extensions.openUrlInBrowser

// kind 0: open the url in a browser, otherwise call the seller
class OpenUrlOrCallListener(val fragment: Fragment, val payload: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val urlString = payload as String
                // If the fragment has no activity, the safe call makes the click do nothing.
                fragment.activity?.openUrlInBrowser(urlString)
            }
            else -> {
                val sellersFragment = fragment as SellersOtherItemsFragment
                val contactOption = payload as ContactOptionDto
                sellersFragment.viewModel.onSellerCall(contactOption.data)
            }
        }
    }
}

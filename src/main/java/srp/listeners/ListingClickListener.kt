/*
 * Reports a click on a listing through the adapter's onItemClick callback, giving the listing and
 * its holder's position.
 */
package srp.listeners

import android.view.View
import dk.lorraria.android.api.model.srp.SrpListingDto
import dk.lorraria.android.srp.adapter.SrpAdapter

class ListingClickListener(
    private val adapter: SrpAdapter,
    private val ad: SrpListingDto,
    private val viewHolder: SrpAdapter.ViewHolder,
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The position is taken at click time and may be RecyclerView.NO_POSITION for an unbound
        // holder.
        adapter.onItemClick.invoke(ad, viewHolder.absoluteAdapterPosition)
    }
}

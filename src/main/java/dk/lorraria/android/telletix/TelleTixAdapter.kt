/*
 * Shows search agents from a paging source as rows with push and e-mail switches, and supports
 * multi-selection through a delegated helper. onBindViewHolder records recyclable holders in
 * boundViewHolders and onViewRecycled drops them. Each bind rewires the click, long-click and
 * switch listeners to the row's current item. The two objects at the end take a reported Boolean
 * and do nothing with it.
 */
package dk.lorraria.android.telletix

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.telletix.callbacks.EmailToggleListener
import app.telletix.callbacks.ItemClickListener
import app.telletix.callbacks.ItemLongClickListener
import app.telletix.callbacks.PushToggleListener
import dk.lorraria.android.R
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.databinding.RowSearchAgentListItemBinding
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.util.AdapterMultiSelection
import dk.lorraria.android.util.AdapterMultiSelectionImpl

/**
 * The selection helper's action callback forwards the menu item and the selected positions,
 * asserting the item is non-null, so a null menu item throws.
 */
class TelleTixAdapter(
        val viewModel: TelleTixViewModel,
        internal val onItemClick: (View, SearchAgent, Int) -> Unit,
        internal val onItemLongClick: (View, SearchAgent, Int) -> Unit,
        private val onActionItemClicked: (MenuItem, List<Int>) -> Unit)
    : PagingDataAdapter<SearchAgent, TelleTixAdapter.ViewHolder>(TelleTixDiffUtilCallBack()), AdapterMultiSelection by AdapterMultiSelectionImpl<SearchAgent>({ item, positions -> onActionItemClicked(item!!, positions) }) {


    inner class ViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        fun bindItem(item: SearchAgent) {
            val b = RowSearchAgentListItemBinding.bind(this.itemView)
            val adapter = this@TelleTixAdapter
            // The row's activated state mirrors whether its position is selected, so selection
            // survives rebinding and recycling.
            this.itemView.isActivated = adapter.isSelected(absoluteAdapterPosition)
            this.itemView.setOnClickListener(ItemClickListener(item, this, adapter))
            this.itemView.setOnLongClickListener(ItemLongClickListener(item, this, adapter))

            // Listeners are cleared before isChecked is set. Otherwise a recycled row's switch
            // would fire the previous item's toggle listener and report a change the user never
            // made.
            b.switchPush.setOnCheckedChangeListener(null)
            b.switchEmail.setOnCheckedChangeListener(null)

            b.txtTitle.text = item.name
            b.txtDate.text = item.created

            b.switchPush.isChecked = item.pushNotification
            b.switchPush.isEnabled = item.notificationsAllowed

            b.switchEmail.isChecked = item.emailNotification
            b.switchEmail.isEnabled = item.notificationsAllowed

            b.switchPush.setOnCheckedChangeListener(PushToggleListener(adapter, item))
            b.switchEmail.setOnCheckedChangeListener(EmailToggleListener(adapter, item))
        }

    }

    // Returns null instead of throwing when the position falls outside the current list, for
    // example a stale position after the list shrank.
    fun getListItem(adapterPosition: Int): SearchAgent? {
        return try {
            getItem(adapterPosition)
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    override fun onBindViewHolder(holder: TelleTixAdapter.ViewHolder, position: Int) {
        // Only recyclable holders are tracked, which matches the removal in onViewRecycled.
        if (holder.isRecyclable)
            boundViewHolders.add(holder)

        val itemViewType = getItemViewType(position)
        // Paging returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        val item = getItem(position)
        // Only the default view type (0) is bound
        if (itemViewType == 0 && item != null) {
            holder.bindItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelleTixAdapter.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.row_search_agent_list_item))
    }

    override fun onViewRecycled(holder: TelleTixAdapter.ViewHolder) {
        super.onViewRecycled(holder)
        boundViewHolders.remove(holder)
    }

}

/**
 * Ignores the switch value that the view model reports back after a push toggle.
 */
object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}

/**
 * Ignores the switch value that the view model reports back after an e-mail toggle.
 */
object NoOpBooleanCallbackAlt : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}

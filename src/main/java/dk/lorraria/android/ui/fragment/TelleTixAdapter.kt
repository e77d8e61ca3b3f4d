/*
 * Paged list adapter that shows search agents as rows with a title, a creation date, and push and
 * email switches. Each switch change is forwarded to TelleTixViewModel along with the row's agent.
 * Every row is inflated from the same layout, but only view type 0 with a non-null item is bound.
 */
package dk.lorraria.android.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import dk.lorraria.android.R
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.ui.viewmodel.TelleTixViewModel
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.list.EcgdkPagedListViewHolder

class TelleTixAdapter(val viewModel: TelleTixViewModel) : EcgdkPagedListAdapter<SearchAgentListItem, TelleTixAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            this,
            parent.inflate(R.layout.row_search_agent_list_item)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vt = getItemViewType(position)
        val item = getItem(position)
        // Positions with another view type or a null item are left unbound.
        if (vt == 0 && item != null) {
            (holder as ViewHolder).bindItem(item)
        }
    }

    inner class ViewHolder(adapter: TelleTixAdapter, itemView: View) : EcgdkPagedListViewHolder(adapter, itemView) {

        fun bindItem(item: SearchAgentListItem) {

            val v = itemView

            // reset
            super.bindItem()
            // Listeners are cleared before the switches are set from the new item. Otherwise a
            // recycled row would report the old agent's toggle to the view model.
            v.findViewById<Switch>(R.id.switchPush).setOnCheckedChangeListener(null)
            v.findViewById<Switch>(R.id.switchEmail).setOnCheckedChangeListener(null)

            v.apply {
                findViewById<TextView>(R.id.txtTitle).text = item.dto.name
                // With no decoration, the date text is set to null.
                findViewById<TextView>(R.id.txtDate).text = item.dto.decoration?.created
                findViewById<Switch>(R.id.switchPush).isChecked = item.dto.channels.push
                findViewById<Switch>(R.id.switchEmail).isChecked = item.dto.channels.email

                // Listeners are attached only after the checked states are set, so binding itself
                // sends no toggle.
                findViewById<Switch>(R.id.switchPush).setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onTogglePush(item.dto, isChecked)
                }

                findViewById<Switch>(R.id.switchEmail).setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onToggleEmail(item.dto, isChecked)
                }

            }

        }
    }
}

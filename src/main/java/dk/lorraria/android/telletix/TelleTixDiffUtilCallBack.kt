package dk.lorraria.android.telletix

import androidx.recyclerview.widget.DiffUtil
import dk.lorraria.android.api.model.searchagent.SearchAgent

/**
 * Saved searches are the same item when their ids match, and unchanged when all their fields are
 * equal.
 */
class TelleTixDiffUtilCallBack : DiffUtil.ItemCallback<SearchAgent>() {

    override fun areItemsTheSame(oldItem: SearchAgent, newItem: SearchAgent) = oldItem.searchAgentId == newItem.searchAgentId

    override fun areContentsTheSame(oldItem: SearchAgent, newItem: SearchAgent) = oldItem == newItem
}

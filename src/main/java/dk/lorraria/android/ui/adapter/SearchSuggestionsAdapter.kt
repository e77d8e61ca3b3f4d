/*
 * Shows a mixed list of recent searches, predictive classifications, server suggestions and a
 * search-all row, each with its own layout and click callback. setData hands new items to
 * RecyclerViewHelper. getItemViewType reads each item's viewType, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder calls the bind method for the item's first non-null
 * source. Every click callback receives the row's adapter position read when it is tapped, and the
 * three data callbacks also receive the item.
 */
package dk.lorraria.android.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.api.model.search.SearchSuggestionDto
import dk.lorraria.android.databinding.RowSearchSuggestionPredictiveBinding
import dk.lorraria.android.databinding.RowSearchSuggestionRecentBinding
import dk.lorraria.android.databinding.RowSearchSuggestionV3Binding
import dk.lorraria.android.extensions.formatAsAbundance
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.search.RecentSearch
import dk.lorraria.android.util.RecyclerViewHelper
import io.swagger.client.model.PredictiveSearchClassificationDto

class SearchSuggestionsAdapter(
    val onClickRecent: (item: RecentSearch, position: Int) -> Unit,
    val onClickPredictive: (item: PredictiveSearchClassificationDto, position: Int) -> Unit,
    val onClickSuggestion: (item: SearchSuggestionDto, position: Int) -> Unit,
    val onClickSearchAll: (position: Int) -> Unit
) : RecyclerView.Adapter<SearchSuggestionsAdapter.ViewHolder>() {

    /**
     * The list starts empty, so no rows appear until setData is called.
     */
    private val helper = RecyclerViewHelper(this, mutableListOf<SearchSuggestionItem>())

    fun getItem(adapterPosition: Int): SearchSuggestionItem? {
        return helper.getItem(adapterPosition)
    }

    override fun getItemCount(): Int {
        return helper.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item falls back to 0, which is TYPE_RECENT.
        return getItem(position)?.viewType ?: 0
    }

    fun setData(data: List<SearchSuggestionItem>) {
        helper.setData(data)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The checks run in the same order as SearchSuggestionItem.viewType, so the bind method
        // matches the layout inflated for that type. An item with both recent and predictive set
        // gets the recent layout and is bound as recent.
        if (item?.recent != null) holder.bindRecentItem(item.recent)
        else if (item?.predictive != null) holder.bindPredictiveItem(item.predictive)
        else if (item?.suggestion != null) holder.bindSuggestionItem(item.suggestion)
        else holder.bindSearchAllDbaItem()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any other view type, TYPE_ALL_DBA among them, gets the search-all layout.
        return when (viewType) {
            SearchSuggestionItem.TYPE_RECENT -> ViewHolder(parent.inflate(R.layout.row_search_suggestion_recent))
            SearchSuggestionItem.TYPE_PREDICTIVE -> ViewHolder(parent.inflate(R.layout.row_search_suggestion_predictive))
            SearchSuggestionItem.TYPE_SUGGESTION -> ViewHolder(parent.inflate(R.layout.row_search_suggestion_v3))
            else -> ViewHolder(parent.inflate(R.layout.row_search_suggestion_all))
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindPredictiveItem(predictive: PredictiveSearchClassificationDto) =
            with(itemView) {
                val binding = RowSearchSuggestionPredictiveBinding.bind(itemView)
                binding.name.setText(predictive.name)
                binding.placement.setText(predictive.placementDisplayText)
                // A missing hit count is shown as 0, formatted through formatAsAbundance.
                binding.hits.setText((predictive.hits ?: 0L).formatAsAbundance())
                itemView.setOnClickListener { onClickPredictive(predictive, adapterPosition) }
            }

        fun bindRecentItem(recent: RecentSearch) = with(itemView) {
            val binding = RowSearchSuggestionRecentBinding.bind(itemView)
            binding.text.setText(recent.searchText)
            binding.hits.setText(recent.hits.toLong().formatAsAbundance())
            itemView.setOnClickListener { onClickRecent(recent, adapterPosition) }
        }

        /**
         * The search-all row has no data to show, so binding only sets its click listener.
         */
        fun bindSearchAllDbaItem() = itemView.setOnClickListener { onClickSearchAll(adapterPosition) }

        fun bindSuggestionItem(suggestion: SearchSuggestionDto) = with(itemView) {
            val binding = RowSearchSuggestionV3Binding.bind(itemView)
            binding.name.setText(suggestion.formattedSearchTerm)
            // Visibility is set on every bind, so a recycled row hides the description or count
            // whenever this suggestion has none.
            binding.placement.isVisible = suggestion.descriptionText != null
            binding.placement.setText(suggestion.descriptionText)
            binding.hits.isVisible = suggestion.hits != null
            binding.hits.setText(suggestion.hits?.toLong()?.formatAsAbundance())
            itemView.setOnClickListener { onClickSuggestion(suggestion, adapterPosition) }
        }
    }
}

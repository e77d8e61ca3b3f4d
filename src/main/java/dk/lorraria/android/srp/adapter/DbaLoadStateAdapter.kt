/*
 * Paging's LoadStateAdapter shows this row only for loading and error states at the edge of the
 * list. bind maps each LoadState to which of the spinner, the retry button and the error text are
 * visible. The retry lambda given by the list's owner runs on each tap of the retry button.
 */
package dk.lorraria.android.srp.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.databinding.RowLoadStateFooterItemBinding
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.R

/**
 * Header or footer row of the paged search results: a spinner while a page loads, and the error
 * with a retry button when it failed.
 */
class DbaLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<DbaLoadStateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        ViewHolder(RowLoadStateFooterItemBinding.bind(parent.inflate(R.layout.row_load_state_footer_item)))

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) = holder.bind(loadState)

    inner class ViewHolder(private val binding: RowLoadStateFooterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            // A NotLoading state hides all three views.
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.retryButton.isVisible = loadState is LoadState.Error
            binding.errorMsg.isVisible = loadState is LoadState.Error
            // Set to null outside an error, so the text from an earlier error does not linger in a
            // reused row.
            binding.errorMsg.text = (loadState as? LoadState.Error)?.error?.localizedMessage
            // Set on every bind; it always calls the lambda passed to the adapter, whatever the
            // state.
            binding.retryButton.setOnClickListener { retry() }
        }
    }
}

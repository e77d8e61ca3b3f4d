/*
 * Sends a tap on a predictive search row to the adapter with that row's classification and
 * position.
 */
package app.ui.click

import android.view.View
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter
import io.swagger.client.model.PredictiveSearchClassificationDto

class PredictiveSearchClickListener(
    val adapter: SearchSuggestionsAdapter,
    val predictive: PredictiveSearchClassificationDto,
    val holder: SearchSuggestionsAdapter.ViewHolder): View.OnClickListener {

    override fun onClick(v: View?) {
        // The position is read from the holder at click time, so it follows later moves of the
        // row, and RecyclerView gives NO_POSITION (-1) for an unbound holder.
        adapter.onClickPredictive(predictive, holder.absoluteAdapterPosition)
    }
}

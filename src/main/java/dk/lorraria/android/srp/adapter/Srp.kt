package dk.lorraria.android.srp.adapter

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge as MaterialBadge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose parts of the search result rows.
 */
object Srp {

    /**
     * The shipping badge on a result's picture; a row result gets more room around it than a grid
     * tile.
     */
    @Composable
    fun Badge(shippingLabel: String, isRow: Boolean = true) {
        MaterialBadge(modifier = Modifier.padding(if (isRow) 8.dp else 4.dp)) {
            Text(text = shippingLabel)
        }
    }
}

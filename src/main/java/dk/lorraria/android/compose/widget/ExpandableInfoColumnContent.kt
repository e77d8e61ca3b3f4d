/*
 * Supplies a fixed composable that feeds ExpandableInfoColumn two identical rows, each with a
 * check icon, a short title and a longer text for the expanded state.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable

data object ExpandableInfoColumnContent {
    val instance = @Composable {
        // The row list is built inline rather than remembered, so a new list is created each time
        // this lambda recomposes.
        ExpandableInfoColumn(
            rows =
                listOf(
                    ExpandableInfoRowData(
                        title = "Some title",
                        icon = Icons.Default.Check,
                        expandText = "Long text goes here that is shown when expanded",
                    ),
                    ExpandableInfoRowData(
                        title = "Some title",
                        icon = Icons.Default.Check,
                        expandText = "Long text goes here that is shown when expanded",
                    )
                )
        )
    }
}

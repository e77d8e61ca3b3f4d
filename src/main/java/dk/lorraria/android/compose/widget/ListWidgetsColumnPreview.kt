/*
 * Shows one ListItemWithDeleteSupport at the top of a Column, with ListWidgetsRowContentPreview as
 * its row content.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ListWidgetsColumnPreview() {
    Column(verticalArrangement = Arrangement.Top) {
        ListItemWithDeleteSupport(
            "someId",
            { },
            mutableStateListOf<String>().apply { add("someId") },
            true,
            false
        ) { ListWidgetsRowContentPreview() }
    }
}

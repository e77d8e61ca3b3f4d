/*
 * Supplies a RowScope composable that draws the delete drawable with 25 dp of horizontal padding,
 * so it can sit inside a row.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.lorraria.android.R

data object ListWidgetsDeleteIcon {
    /**
     * Because contentDescription is null, accessibility services treat the image as decorative and
     * announce nothing for it.
     */
    val instance: @Composable RowScope.() -> Unit = {
        val modifier =
            Modifier.padding(
                horizontal = 25.dp
            )

        Image(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = null,
            modifier = modifier
        )
    }
}

/*
 * Supplies one reusable composable lambda that draws the centered email and notifications title in
 * h5 style, with an extra-large gap above and a default gap below.
 */
package dk.lorraria.android.feature.login.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer

internal class EmailTitleLambda {
    companion object {
        /**
         * The ColumnScope receiver means it only runs inside a column, so it can be passed
         * straight in as a column's content.
         */
        val instance: @Composable ColumnScope.() -> Unit = {
            VSpacer(Spacing.x2Large)
            val title = stringResource(R.string.email_and_notifications_title)
            Text(text = title, style = MaterialTheme.typography.h5, textAlign = TextAlign.Center)
            VSpacer(Spacing.default)
        }
    }
}

/*
 * Holds two composable lambdas as single shared instances, so every caller gets the same objects
 * instead of new ones per composition.
 */
package dk.lorraria.android.feature.user.presentation

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.lorraria.android.R

/**
 * The e-mail subscriptions top bar's title and back icon (see app.user.ui.NotificationsTopBarLambda).
 */
object `ComposableSingletons$MarketingConsentFragmentKt` {
    /**
     * The title text is read from resources each time this lambda is composed.
     */
    val `lambda-1`: @Composable () -> Unit = { Text(text = stringResource(id = R.string.email_and_notifications_title)) }

    /**
     * A null content description marks the arrow as decorative, so accessibility services skip it.
     */
    val `lambda-2`: @Composable () -> Unit = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }
}

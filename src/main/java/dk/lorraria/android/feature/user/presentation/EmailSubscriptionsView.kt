/*
 * Draws a scrolling column of email subscription groups, each as a title followed by one switch
 * and description per subscription. Every switch change is passed to the view model's
 * onSubscriptionChanged as the subscription's type and its new checked value. Subscriptions whose
 * type is Unknown are filtered twice: a group with no known type is skipped entirely, and inside a
 * shown group only known types get a switch. Optional header and footer content sits at the top
 * and bottom of the same scrolling column.
 */
package dk.lorraria.android.feature.user.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.lorraria.android.api.model.user.EmailSubscription
import dk.lorraria.android.api.model.user.EmailSubscriptionGroup
import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.api.model.user.SubscriptionType
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer
import dk.lorraria.android.compose.widget.SwitchText

@Composable
fun EmailSubscriptionsView(
    subscriptionUpdateViewModel: CanUpdateEmailSubscription,
    subscriptionResponse: EmailSubscriptionResponse,
    scrollState: ScrollState,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // The caller's ScrollState drives verticalScroll, so the caller controls and can read the
    // scroll position; padding is horizontal only.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = Spacing.large, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The header and footer run with this Column as receiver, so they can use ColumnScope
        // modifiers; when null, nothing is drawn in their place.
        header?.invoke(this)
        // Only groups with at least one known subscription type are shown
        subscriptionResponse.groups.forEach { group ->
            group.subscriptions.firstOrNull { subscription -> subscription.type() != SubscriptionType.Unknown }
                ?.let {
                    // For a group that is empty or holds only Unknown types, firstOrNull yields
                    // null, so neither its spacer nor its title appears.
                    SubscriptionGroupView(
                        group,
                        onChange = subscriptionUpdateViewModel::onSubscriptionChanged
                    )
                }
        }
        footer?.invoke(this)
    }
}

/**
 * Renders the view with the preview mocks on a white background, using a fresh remembered scroll
 * state.
 */
@Preview
@Composable
fun PreviewEmailSubscriptionsView() {
    Column(
        modifier = Modifier.background(DbaColor.white),
        verticalArrangement = Arrangement.Top,
    ) {
        EmailSubscriptionsView(
            CanUpdateEmailSubscription.previewMock(),
            EmailSubscriptionResponse.previewMock(),
            rememberScrollState()
        )
    }
}

@Composable
private fun SubscriptionGroupView(
    group: EmailSubscriptionGroup,
    onChange: (SubscriptionType, Boolean) -> Unit,
) {
    VSpacer(height = Spacing.xLarge)
    Text(text = group.title, style = MaterialTheme.typography.h6)
    // In a mixed group such as [Unknown, known], only the known subscription gets a switch.
    group.subscriptions.forEach { subscription ->
        if (subscription.type() != SubscriptionType.Unknown) {
            SubscriptionToggleView(subscription, onChange)
        }
    }
}

@Composable
private fun SubscriptionToggleView(
    subscription: EmailSubscription,
    onChange: (SubscriptionType, Boolean) -> Unit,
) {
    // The state is remembered without keys, so it keeps its first value across recompositions even
    // if a later isSubscribed differs.
    var checked by remember { mutableStateOf(subscription.isSubscribed) }
    // The callback is called before the local state flips, and the switch shows the new value
    // whatever the view model does with the change.
    SwitchText(
        text = subscription.title,
        checked = checked,
        style = MaterialTheme.typography.subtitle2,
        onCheckedChange = { value ->
            onChange(subscription.type(), value)
            checked = value
        }
    )
    Text(
        text = subscription.description,
        style = MaterialTheme.typography.caption
    )
}

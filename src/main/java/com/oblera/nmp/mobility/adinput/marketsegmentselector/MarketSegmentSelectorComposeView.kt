/*
 * Hosts the Compose market segment selector in a legacy fragment, reading state and events from
 * the fragment's view model. It renders the screen with remembered callbacks, hands each
 * navigation event to the fragment and acknowledges it, and starts search observation and the
 * segment fetch on entering composition.
 */
package com.oblera.nmp.mobility.adinput.marketsegmentselector

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import com.oblera.nmp.mobility.adinput.marketsegmentselector.model.MarketSegmentItemWrapper
import com.oblera.nmp.mobility.adinput.marketsegmentselector.ui.MobilityMarketSegmentSelectorScreen
import com.oblera.nmp.warp.NMPTheme

internal class MarketSegmentSelectorComposeView(
    private val fragment: LegacyMobilityMarketSegmentSelectorFragment,
    context: Context,
) : AbstractComposeView(context) {

    @Composable
    override fun Content() = NMPTheme {
        val uiState by fragment.viewModel.state
        // Keyed on fragment, so the same lambdas are passed across recompositions.
        val navigateBack = remember(fragment) { { fragment.navigateBack() } }
        val onMarketItemSelected = remember(fragment) { { item: MarketSegmentItemWrapper -> fragment.viewModel.onMarketItemSelected(item) } }

        MobilityMarketSegmentSelectorScreen(
            uiState = uiState,
            onBackClick = navigateBack,
            onMarketItemSelected = onMarketItemSelected,
        )

        val event = fragment.viewModel.event
        val navigationEvent by event
        // Runs again whenever the event changes, and once for the initial value.
        LaunchedEffect(navigationEvent) {
            fragment.handleNavigationEvent(navigationEvent)
            fragment.viewModel.onNavigationEventReceived()
        }

        // Runs once per entry into composition, observing search before fetching.
        LaunchedEffect(Unit) {
            fragment.viewModel.observeSearchState()
            fragment.viewModel.fetchMarketSegment()
        }
    }
}

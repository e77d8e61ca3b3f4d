/*
 * Shows the market segment selector screen in a Compose view owned by its fragment, reading the
 * fragment's view model state and navigation event, and sending back-navigation and item picks to
 * the fragment and view model.
 */
package com.oblera.nmp.mobility.adinput.marketsegmentselector

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.AbstractComposeView
import com.oblera.nmp.mobility.adinput.marketsegmentselector.ui.MobilityMarketSegmentSelectorScreen
import com.oblera.nmp.warp.NMPTheme

class MobilityMarketSegmentSelectorFragmentOnCreateView1(
    private val fragment: MobilityMarketSegmentSelectorFragment,
    context: Context
) : AbstractComposeView(context) {
    @Composable
    override fun Content() {
        NMPTheme {
            val state = fragment.viewModel.state
            val event = fragment.viewModel.event
            MobilityMarketSegmentSelectorScreen(
                state = state.value,
                navigateBack = { fragment.navigateBack() },
                itemSelected = { item -> fragment.viewModel.onMarketItemSelected(item) },
            )

            // Handle the pending navigation event, then mark it as consumed
            LaunchedEffect(event.value) {
                // The effect restarts whenever event.value changes; the fragment handles the event
                // before the view model is told it was received.
                fragment.handleNavigationEvent(navigationEvent = event.value)
                fragment.viewModel.onNavigationEventReceived()
            }

            // A Unit key keeps this effect from restarting on recomposition.
            LaunchedEffect(Unit) {
                fragment.fragmentEffect()
            }
        }
    }
}

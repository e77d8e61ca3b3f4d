/*
 * Hosts a search-result cell inside a RecyclerView row through a ComposeView. Binding maps a
 * SearchQuestCell to view state with the injected mapper and wraps the optional callbacks so they
 * report a SearchQuest tracking event built from that cell. It then sets the Compose content under
 * a favorites snackbar handler and the theme, and picks the list or grid item from the display
 * mode fixed at construction.
 */
package com.oblera.nmp.mobility.search.compose

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.oblera.nmp.foundation.search.ui.Display
import com.oblera.nmp.foundation.search.ui.cell.SearchQuestCell
import com.oblera.nmp.mobility.search.compose.grid.MobilityGridResultItem
import com.oblera.nmp.mobility.search.compose.list.MobilityListResultItem
import com.oblera.nmp.mobility.search.mapper.cell.SearchQuestCellMapper
import com.oblera.nmp.mobility.search.resultpage.MobilitySearchResultTrackingType
import com.oblera.nmp.warp.NMPTheme
import no.fenrivex.favorites.ui.LegacyFavoriteSnackbarHandler
import no.fenrivex.favorites.ui.LocalFavoriteSnackbarHandler

class MobilityViewHolderCompose(
    private val composeView: ComposeView,
    private val parent: ViewGroup,
    private val display: Display,
    private val searchQuestCellMapper: SearchQuestCellMapper
) : RecyclerView.ViewHolder(composeView) {
    /**
     * Both callbacks are optional; when null, clicks still reach the inner lambdas but do nothing.
     */
    fun bindViewHolder(
        input: SearchQuestCell,
        onClickAction: ((MobilitySearchResultTrackingType) -> Unit)? = null,
        onHighlightInfoClick: ((MobilitySearchResultTrackingType) -> Unit)? = null
    ) {
        renderContent(
            viewState = searchQuestCellMapper.map(input),
            onClick = { onClickAction?.invoke(MobilitySearchResultTrackingType.SearchQuest(input)) },
            onHighlightInfoClick = { onHighlightInfoClick?.invoke(MobilitySearchResultTrackingType.SearchQuest(input)) }
        )
    }

    private fun renderContent(
        viewState: MobilitySearchResultViewState,
        onClick: (() -> Unit)?,
        onHighlightInfoClick: (MobilitySearchResultViewState) -> Unit
    ) {
        // Every bind calls setContent again, replacing the row's content with the newly mapped
        // state and callbacks.
        composeView.setContent {
            CompositionLocalProvider(
                LocalFavoriteSnackbarHandler provides LegacyFavoriteSnackbarHandler(parent)
            ) {
                NMPTheme {
                    ViewHolder(
                        viewState,
                        onClick = remember(onClick) { { _: Long -> onClick?.invoke() } },
                        onHighlightInfoClick
                    )
                }
            }
        }
    }

    @Composable
    internal fun ViewHolder(
        state: MobilitySearchResultViewState,
        onClick: ((Long) -> Unit)?,
        onHighlightInfoClick: ((MobilitySearchResultViewState) -> Unit)? = null
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The display mode comes from the constructor, so a holder uses the same layout for
            // every cell it binds.
            when (display) {
                Display.LIST -> {
                    MobilityListResultItem(
                        viewState = state,
                        onClick = onClick,
                        onHighlightInfoClick = onHighlightInfoClick
                    )
                }
                Display.GRID -> {
                    MobilityGridResultItem(
                        viewState = state,
                        onClick = onClick,
                        onHighlightInfoClick = onHighlightInfoClick
                    )
                }
            }
        }
    }
}

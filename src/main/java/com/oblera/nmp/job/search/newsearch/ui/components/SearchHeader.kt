/*
 * Builds a search header that stacks a search field with autocomplete, a filter button and a
 * closing divider. It keeps no state of its own: the query, suggestions, applied filters and
 * search parameters all come in as arguments, and each user action goes back out through a
 * callback. Removing a filter pill is the one place where the header chooses a route, sending
 * either a view model intent or a tag-controller event depending on the filter's id.
 */
package com.oblera.nmp.job.search.newsearch.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.oblera.nmp.job.search.newsearch.viewmodel.JobNewSearchIntent
import com.oblera.nmp.warp.theme.WarpTheme

import no.fenrivex.bottomsheetfilter.controller.FilterTagEvent
import no.fenrivex.bottomsheetfilter.controller.FilterTagEventController
import no.fenrivex.charcoal.controllers.selection.FilterSelection

/**
 * Callers own every value shown here. The header redraws only what they pass and hands edits,
 * searches, suggestion taps and filter clicks straight back.
 */
@Composable
internal fun SearchHeader(
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onFilterClick: () -> Unit,
    showFilterPills: Boolean,
    appliedFilterSelections: List<FilterSelection>,
    searchParams: Map<String, List<String>>,
    onIntent: (JobNewSearchIntent) -> Unit,
    filterTagEventController: FilterTagEventController,
    autocompleteSuggestions: List<String>,
    onSuggestionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is chained after the caller's modifier, so any padding or size the caller
    // sets sits outside the coloured area.
    Column(
        modifier = modifier
            .background(WarpTheme.colors.background.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchInputWithAutocomplete(
            query = searchQuery,
            onQueryChange = onSearchQueryChange,
            onSearch = onSearch,
            autocompleteSuggestions = autocompleteSuggestions,
            onSuggestionClick = onSuggestionClick,
            modifier = Modifier.fillMaxWidth(),
        )

        FilterButton(
            onClick = onFilterClick,
            content = if (showFilterPills) {
                {
                    FilterPills(
                        activeFilters = appliedFilterSelections,
                        searchParams = searchParams,
                        onRemoveFilter = { filterId ->
                            // The free-text query goes through the view model, other filters through the tag controller
                            if (filterId == "q") {
                                onIntent(JobNewSearchIntent.RemoveFilter("q"))
                            } else {
                                filterTagEventController.send(
                                    FilterTagEvent.RemoveFilterTag(filterId)
                                )
                            }
                        },
                        modifier = Modifier.weight(1f),
                    )
                }
            } else {
                null
            },
        )

        Spacer(modifier = Modifier.height(WarpTheme.dimensions.space1))

        // A 1 dp line in the default border colour, set off by the theme spacer above, marks where
        // the header ends.
        HorizontalDivider(
            thickness = 1.dp,
            color = WarpTheme.colors.border.default
        )
    }
}

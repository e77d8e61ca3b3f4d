package com.oblera.nmp.job.search.smartsearch.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Scrolls to the last user input.
 * Posts only when there is user input history.
 */
internal suspend fun JobSmartSearchViewModel.handleScrollToLastUserInput(
    syntax: SimpleSyntax<JobSmartSearchState, JobSmartSearchSideEffect>
) {
    // With an empty input history no side effect is posted.
    if (syntax.state.inputHistory.isNotEmpty()) {
        syntax.postSideEffect(JobSmartSearchSideEffect.ScrollToInputHistoryLastItem)
    }
}

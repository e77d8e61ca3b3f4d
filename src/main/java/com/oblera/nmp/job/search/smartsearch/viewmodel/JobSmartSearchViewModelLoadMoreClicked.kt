/*
 * Marks one conversation item as the last card and raises its load-more count in state, then
 * tracks the click with that item's position, the index of the last conversation item and the new
 * count.
 */
package com.oblera.nmp.job.search.smartsearch.viewmodel

import com.oblera.nmp.job.search.smartsearch.tracking.JobSmartSearchTracking
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Increments the load-more click count for the conversation at [conversationIndex]
 * and fires the corresponding pulse tracking event.
 */
internal suspend fun JobSmartSearchViewModel.handleLoadMoreClicked(
    conversationIndex: Int,
    syntax: SimpleSyntax<JobSmartSearchState, JobSmartSearchSideEffect>
) {
    val conversation = syntax.state.conversation
    // Built from the state read before reduce, so an out-of-range conversationIndex throws here
    // before any state changes.
    val updatedConversation = conversation.toMutableList().apply {
        this[conversationIndex] = this[conversationIndex].copy(
            isLastCard = true,
            loadMoreClickCount = this[conversationIndex].loadMoreClickCount + 1
        )
    }

    syntax.reduce {
        state.copy(
            conversation = updatedConversation
        )
    }

    // Tracking reads state after the reduce, so with 3 conversation items responseNumber is 2.
    pulseTrackerHelper.track(
        JobSmartSearchTracking.trackClickViewMoreAdsInListDetailViewSmartSearch(
            adPosition = conversationIndex,
            responseNumber = syntax.state.conversation.size - 1,
            clickLoadMoreNumber = updatedConversation[conversationIndex].loadMoreClickCount
        )
    )
}

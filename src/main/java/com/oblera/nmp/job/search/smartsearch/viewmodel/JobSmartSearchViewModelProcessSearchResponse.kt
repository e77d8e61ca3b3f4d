/*
 * Turns a smart-search service result into state. On success it tracks the result, appends a
 * conversation item built from the response, and adds the response's history and ad counts to
 * state. On failure it appends an error card. Success ends early only when scrollToLastUserInput()
 * returns non-null. Otherwise control falls through to the error branch as well. Both branches
 * clear isLoading and isInitialState.
 */
package com.oblera.nmp.job.search.smartsearch.viewmodel

import arrow.core.Either
import com.oblera.nmp.job.search.smartsearch.data.model.JobSmartSearchConversationModel
import com.oblera.nmp.job.search.smartsearch.data.model.JobSmartSearchResponse
import com.oblera.nmp.job.search.smartsearch.data.model.SmartSearchHistory
import com.oblera.nmp.job.search.smartsearch.data.model.toRequestHistory
import com.oblera.nmp.job.search.smartsearch.tracking.JobSmartSearchTracking
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * If the service call was successful, tracks the result and appends a new conversation item
 * containing the response; otherwise, or when no scroll could be started, appends an error
 * conversation item.
 */
internal suspend fun JobSmartSearchViewModel.handleSearchResponse(
    serviceCall: Either<Throwable, JobSmartSearchResponse>,
    syntax: SimpleSyntax<JobSmartSearchState, JobSmartSearchSideEffect>
) {
    val success = serviceCall.getOrNull()
    if (success != null) {
        // jobRecommendAds counts only this response's items, while jobDirectAds adds this
        // response's SEARCH items to the searchAdsCount held before this call: with searchAdsCount
        // 4 and 2 SEARCH items it reports 6. dataSource is compared ignoring case.
        pulseTrackerHelper.track(
            JobSmartSearchTracking.trackViewQueryResultSmartSearch(
                queryRequest = success.history.userText,
                adsCount = success.items.size,
                relevantResults = success.items.take(6),
                currentIteration = success.meta.currentIteration,
                questionNumber = success.meta.currentIteration,
                queryResponse = success.history.modelText,
                jobRecommendAds = success.items.count {
                    it.dataSource.equals("RECOMMENDATION", ignoreCase = true)
                },
                jobDirectAds = syntax.state.searchAdsCount + success.items.count {
                    it.dataSource.equals("SEARCH", ignoreCase = true)
                },
                0
            )
        )

        // An existing conversationLanguage is kept, and contextLanguage is used only while it is
        // null; the recommendation and search counters grow by this response's matching items.
        syntax.reduce {
            state.copy(
                isLoading = false,
                conversation = state.conversation.toMutableList().apply {
                    // uid is the list size before adding, so with 2 existing items the new item
                    // gets uid 2, which matches its index.
                    add(
                        JobSmartSearchConversationModel(
                            uid = state.conversation.size,
                            ads = success.items,
                            historyReceivedAdUids = success.items,
                            origami = success.dynamicFilterList,
                            recommendedOrigami = success.dynamicFilterList,
                            history = success.history
                        )
                    )
                },
                isInitialState = false,
                conversationLanguage = state.conversationLanguage
                    ?: success.meta.contextLanguage,
                conversationHistory = state.conversationHistory.toMutableList().apply {
                    // Appended so the next request built in handleSendInput carries this turn in
                    // its history.
                    add(success.history.toRequestHistory())
                },
                recommendationAdsCount =
                    state.recommendationAdsCount +
                    success.items.count {
                        it.dataSource.equals("RECOMMENDATION", ignoreCase = true)
                    },
                searchAdsCount = state.searchAdsCount +
                    success.items.count {
                        it.dataSource.equals("SEARCH", ignoreCase = true)
                    }
            )
        }

        // A null result does not return, so the error card below is appended after the success
        // item.
        if (scrollToLastUserInput() != null) {
            return
        }
    }

    // Reached on failure or a null scroll result; the error card carries an empty
    // SmartSearchHistory, and isError is set.
    syntax.reduce {
        state.copy(
            isLoading = false,
            conversation = state.conversation + JobSmartSearchConversationModel(
                history = SmartSearchHistory(),
                isErrorCard = true
            ),
            isError = true,
            isInitialState = false
        )
    }
}

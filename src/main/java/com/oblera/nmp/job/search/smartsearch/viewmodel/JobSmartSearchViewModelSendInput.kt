/*
 * Sends a user query. It records the query in input history and sets loading, then builds the
 * request from the conversation language and history. Next it clears the input, hides the keyboard
 * and scrolls. Finally it calls the repository and passes the Either result to
 * processSearchResponse.
 */
package com.oblera.nmp.job.search.smartsearch.viewmodel

import com.oblera.nmp.job.search.smartsearch.data.model.JobSmartSearchInputModel
import com.oblera.nmp.job.search.smartsearch.data.model.SmartSearchInputHistoryItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun JobSmartSearchViewModel.handleSendInput(
    input: String,
    syntax: SimpleSyntax<JobSmartSearchState, JobSmartSearchSideEffect>
) {
    syntax.reduce {
        state.copy(
            isLoading = true,
            sendEnabled = true,
            inputHistory = state.inputHistory +
                SmartSearchInputHistoryItem(text = input),
            isError = false
        )
    }

    // Read after the first reduce; conversationLanguage may still be null here, before any
    // response has set it.
    val requestModel = JobSmartSearchInputModel(
        language = syntax.state.conversationLanguage,
        history = syntax.state.conversationHistory,
        query = input
    )

    syntax.reduce { state.copy(inputText = "") }
    syntax.postSideEffect(JobSmartSearchSideEffect.HideKeyboardOnSend)
    scrollToLastUserInput()

    val serviceCall = repository.postSmartSearchInput(requestModel)
    processSearchResponse(serviceCall)
}

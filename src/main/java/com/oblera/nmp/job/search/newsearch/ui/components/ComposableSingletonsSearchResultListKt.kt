/*
 * Holds two composable lambdas: a loading layout for a lazy list item, and a SearchResultList with
 * no results, loading off and no-op callbacks.
 */
package com.oblera.nmp.job.search.newsearch.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import no.fenrivex.ui.components.compose.result.ComposeLoadingLayout

internal object ComposableSingletonsSearchResultListKt {
    /**
     * The LazyItemScope receiver means this can only be invoked where lazy list item content is
     * expected.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        ComposeLoadingLayout()
    }

    internal val lambda_2: @Composable () -> Unit = {
        SearchResultList(
            results = emptyList(),
            onLoadNextPage = {},
            onItemClick = {},
            onRetryClick = { },
            isLoading = false,
        )
    }
}

/*
 * Holds three composable lambdas, each rendering one search state view: loading, an error with a
 * fixed network message and no-op retry, and empty.
 */
package com.oblera.nmp.job.search.newsearch.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchStateViewsKt {
    internal val lambda_1: @Composable () -> Unit = {
        LoadingStateView()
    }

    internal val lambda_2: @Composable () -> Unit = {
        ErrorStateView(
            "Network error. Please check your connection.",
            onRetry = {},
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        EmptyStateView({})
    }
}

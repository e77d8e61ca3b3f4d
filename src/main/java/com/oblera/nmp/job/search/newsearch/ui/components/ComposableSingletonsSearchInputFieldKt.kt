/*
 * Holds one composable lambda that draws the job search placeholder string as WarpText in the
 * theme's placeholder text color.
 */
package com.oblera.nmp.job.search.newsearch.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblera.nmp.job.search.R
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.theme.WarpTheme

internal object ComposableSingletonsSearchInputFieldKt {
    /**
     * stringResource resolves at composition time, so this lambda works only when invoked from
     * composable code.
     */
    internal val lambda_1: @Composable () -> Unit = {
        WarpText(
            stringResource(R.string.job_new_search_search_placeholder),
            color = WarpTheme.colors
                .text
                .placeholder,
        )
    }
}

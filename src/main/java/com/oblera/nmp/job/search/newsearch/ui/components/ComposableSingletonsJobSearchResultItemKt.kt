/*
 * Holds one composable lambda that builds a fixed sample job search result and renders it through
 * JobSearchResultItemGrid with an empty click handler.
 */
package com.oblera.nmp.job.search.newsearch.ui.components

import androidx.compose.runtime.Composable
import com.oblera.nmp.foundation.search.ui.compose.SearchResultComposeItem
import no.fenrivex.status.Ribbon
import no.fenrivex.status.RibbonStyle
import no.finntech.search.commons.SearchKey

internal object ComposableSingletonsJobSearchResultItemKt {
    /**
     * The sample sets a sponsored ribbon and showFavorite to true next to the text fields, so the
     * grid item is drawn with all of these settings at once.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val item = SearchResultComposeItem(
            title = "Senior Android Developer",
            primaryInfo = "Oslo",
            id = 12345L,
            searchKey = SearchKey.SEARCH_ID_JOB_FULLTIME,
            companyName = "Example Employer Inc",
            ribbon = Ribbon("Fremhevet", RibbonStyle.SPONSORED),
            showFavorite = true,
        )
        JobSearchResultItemGrid(item = item, onClick = {})
    }
}

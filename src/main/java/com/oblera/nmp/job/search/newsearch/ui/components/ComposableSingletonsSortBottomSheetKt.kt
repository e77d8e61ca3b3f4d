/*
 * Holds one composable lambda that builds three sample sort options and shows them in
 * SortBottomSheet with selection changes ignored.
 */
package com.oblera.nmp.job.search.newsearch.ui.components

import androidx.compose.runtime.Composable
import com.oblera.nmp.job.search.R
import com.oblera.nmp.job.search.newsearch.domain.model.JobSortOption

internal object ComposableSingletonsSortBottomSheetKt {
    /**
     * Each option pairs a sort type with a resource label and an apiValue string; selectedValue is
     * matched by apiValue, so "PUBLISHED_DESC" corresponds to the second option rather than the
     * type name PUBLISHED.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val options = listOf(
            JobSortOption(
                type = JobSortOption.SortType.RELEVANCE,
                labelResId = R.string.job_sort_option_relevance,
                apiValue = "RELEVANCE",
            ),
            JobSortOption(
                type = JobSortOption.SortType.PUBLISHED,
                labelResId = R.string.job_sort_option_published,
                apiValue = "PUBLISHED_DESC",
            ),
            JobSortOption(
                type = JobSortOption.SortType.CLOSEST,
                labelResId = R.string.job_sort_option_closest,
                apiValue = "CLOSEST",
            ),
        )
        SortBottomSheet(
            sortOptions = options,
            selectedValue = "PUBLISHED_DESC",
            onSelectionChanged = {},
        )
    }
}

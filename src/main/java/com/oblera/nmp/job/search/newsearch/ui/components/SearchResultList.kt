/*
 * Renders search results as a lazy vertical list of job cells and banner cells, with optional
 * header and disclaimer rows above them and a progress row below while more results load. The
 * public SearchResultList passes every argument unchanged to a private view. That view watches the
 * scroll position through the list state and calls onLoadMore when the user nears the end. Job
 * cells report views and clicks by ad id through the caller's callbacks, while banner cells draw
 * from a BannerPool taken from Koin.
 */
package com.oblera.nmp.job.search.newsearch.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.oblera.nmp.foundation.advertising.banners.ui.BannerPool
import com.oblera.nmp.foundation.search.searchresults.BannerCell
import com.oblera.nmp.foundation.search.ui.cell.Cell
import com.oblera.nmp.foundation.search.ui.cell.SearchQuestCell
import com.oblera.nmp.warp.NMPTheme
import org.koin.core.context.GlobalContext

/**
 * Forwards every argument to the private view, so the defaults declared here are the ones in
 * effect, including the list state remembered at this call site, and the private view's own
 * defaults are never used.
 */
@Composable
fun SearchResultList(
    cells: List<Cell>,
    onItemClick: (Long) -> Unit,
    onItemView: (Long) -> Unit,
    onLoadMore: () -> Unit,
    isLoadingMore: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    listState: LazyListState = rememberLazyListState(),
    headerContent: (@Composable () -> Unit)? = null,
    legalDisclaimerContent: (@Composable () -> Unit)? = null
) {
    // List View
    SearchResultListView(
        cells = cells,
        onItemClick = onItemClick,
        onItemView = onItemView,
        onLoadMore = onLoadMore,
        isLoadingMore = isLoadingMore,
        modifier = modifier,
        listState = listState,
        contentPadding = contentPadding,
        headerContent = headerContent,
        legalDisclaimerContent = legalDisclaimerContent)
}

@Composable
private fun SearchResultListView(
    cells: List<Cell>,
    onItemClick: (Long) -> Unit,
    onItemView: (Long) -> Unit,
    onLoadMore: () -> Unit,
    isLoadingMore: Boolean,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    headerContent: (@Composable () -> Unit)? = null,
    legalDisclaimerContent: (@Composable () -> Unit)? = null
) {
    // True once the last visible item is within three items of the end of the list
    val shouldLoadMore by remember(isLoadingMore) {
        // Re-reads layout info on each scroll, but the state only changes when the boolean flips.
        // The count includes the header, disclaimer and loading rows, so with 20 rows in total the
        // last visible index must reach 17. Keying remember on isLoadingMore rebuilds this so it
        // sees the current flag.
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val totalItemsCount = listState.layoutInfo.totalItemsCount
            lastVisibleItem != null && lastVisibleItem.index >= totalItemsCount - 3 && !isLoadingMore && totalItemsCount > 0
        }
    }

    // Runs onLoadMore only when the flag turns true, not again while it stays true. The flag is
    // false during a load, so if the user is still near the end when loading finishes, it turns
    // true again and starts another load.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            onLoadMore()
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // Add header content if provided
        headerContent?.let { header ->
            item(key = "search_header") {
                header()
            }
        }

        // Add legal disclaimer if provided
        legalDisclaimerContent?.let { legalHeader ->
            item(key = "legal_header") {
                legalHeader()
            }
        }

        // Rows appear in the order header, disclaimer, cells, loading row. Keys must be unique
        // across all of them. They come from each cell's hash, so a cell whose hash changes gets a
        // new item slot and loses its remembered state.
        items(cells,
            key = { cell ->
                when (cell) {
                    is BannerCell -> "banner_${cell.hashCode()}"
                    else -> "cell_${cell.adId}_${cell.hashCode()}"
                }
            }) { cell ->
            when (cell) {
                is SearchQuestCell -> {
                    // JOB VIEW
                    val jobItem = cell.toSearchResultComposeItem(LocalContext.current)

                    // Report a view once per ad id
                    LaunchedEffect(cell.adId) {
                        // Lazy items leave composition when they scroll out of view, so this runs
                        // again when a cell scrolls back in, as well as when its ad id changes.
                        onItemView(cell.adId)
                    }

                    // Handle click
                    val handleClick = remember(onItemClick, cell) {
                        {
                            // Remembered against both the callback and the cell, so the item gets
                            // the same lambda across recompositions until either of them changes.
                            onItemClick(cell.adId)
                        }
                    }

                    JobSearchResultItem(
                        item = jobItem,
                        onViewJobDetails = handleClick
                    )
                }
                is BannerCell -> {
                    // BANNER VIEW
                    // Resolve the banner pool from Koin's root scope
                    val rootKoinScope = GlobalContext.get().scopeRegistry.rootScope
                    // remember has no keys, so the pool is fetched once and reused for as long as
                    // this banner item stays composed.
                    val bannerPool = remember { rootKoinScope.get<BannerPool>() }

                    // Position of the banner among all cells
                    val bannerIndex = cells.indexOf(cell)

                    // bannerIndex counts only cells, not the header or disclaimer rows. With both
                    // rows present and cells [job, job, banner], it is 2 while the lazy index is
                    // 4. indexOf returns the position of the first equal cell. Cells of any other
                    // type emit nothing.
                    BannerCellComposable(
                        bannerCell = cell,
                        bannerIndex = bannerIndex,
                        bannerPool = bannerPool
                    )
                }
            }
        }

        // Loading indicator at the bottom
        if (isLoadingMore) {
            // Added only while loading, and it counts toward the totalItemsCount that the
            // load-more check reads.
            item(key = "loading_more") {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(modifier = Modifier.padding(end = 8.dp))
                    Text(text = "EndRow")
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SearchResultListPreview() {
    // Shows placeholder text inside the theme rather than the list itself.
    NMPTheme(content = {
        Text("SearchResultList Preview: This will adapt to unified data model")
    })
}

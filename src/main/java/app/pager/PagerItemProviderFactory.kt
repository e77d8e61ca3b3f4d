/*
 * Builds a PagerLazyLayoutItemProvider from the current PagerPageContent on each call and pairs it
 * with a key-to-index map limited to the pager state's nearestRange, so each provider matches the
 * content read at that moment.
 */
package app.pager

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

internal class PagerItemProviderFactory(
    private val pageContentState: State<PagerPageContent>,
    private val pagerState: PagerState
) : () -> PagerLazyLayoutItemProvider {
    override fun invoke(): PagerLazyLayoutItemProvider {
        val content = pageContentState.value
        return PagerLazyLayoutItemProvider(
            pagerState, content, NearestRangeKeyIndexMap(pagerState.nearestRange, content)
        )
    }
}

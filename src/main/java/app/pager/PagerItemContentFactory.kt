/*
 * Builds a PagerPageContent from the page lambda, key factory and page count each time it is
 * invoked, reading the State and count at call time rather than at construction.
 */
package app.pager

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class PagerItemContentFactory(
    private val pageContent: State<@Composable PagerScope.(Int) -> Unit>,
    private val keyFactory: (Int) -> Any,
    private val pageCountProvider: () -> Int
) : () -> PagerPageContent {
    override fun invoke(): PagerPageContent {
        val content = pageContent.value
        return PagerPageContent(pageCountProvider(), keyFactory, content)
    }
}

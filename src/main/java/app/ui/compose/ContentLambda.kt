/*
 * Invokes content once with value and adds no layout or state.
 */
package app.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun ContentLambda(
    content: @Composable (Int) -> Unit,
    value: Int,
) {
    content.invoke(value)
}

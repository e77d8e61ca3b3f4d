/*
 * Holds one shared no-op lambda for use wherever a default callback is needed.
 */
package app.ui.compose

object EmptyCallback {
    val EMPTY: () -> Unit = {}
}

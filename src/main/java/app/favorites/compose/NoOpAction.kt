/*
 * Callback object that does nothing when invoked; one shared singleton instance.
 */
package app.favorites.compose

private object NoOpAction : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}

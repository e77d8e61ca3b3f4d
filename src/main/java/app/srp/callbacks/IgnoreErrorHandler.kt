/*
 * Error callback that discards every exception; ignoringHandler is one shared instance for reuse.
 */
package app.srp.callbacks

class IgnoreErrorHandler : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        // ignore
    }

    companion object {
        val ignoringHandler = IgnoreErrorHandler()
    }
}

package dk.lorraria.android.compose.widget

/** Leitet den Aufruf an eine übergebene Action weiter. */
internal class ForwardingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Each call forwards exactly once, and exceptions from the wrapped action reach the
        // caller.
        action()
    }
}

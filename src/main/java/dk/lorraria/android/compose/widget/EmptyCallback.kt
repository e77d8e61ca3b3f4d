package dk.lorraria.android.compose.widget

/** Callback ohne Effekt. */
internal object EmptyCallback : () -> Unit {
    /**
     * Same behaviour as NoOpAction, but a distinct object, so the two never compare equal.
     */
    override fun invoke() {
        // Absichtlich ohne Effekt.
    }
}

package dk.lorraria.android.compose.widget

/** Action ohne Effekt. */
internal object NoOpAction : () -> Unit {
    /**
     * Being an object, every use passes the same instance, so references to it compare equal.
     */
    override fun invoke() {
        // Absichtlich ohne Effekt.
    }
}

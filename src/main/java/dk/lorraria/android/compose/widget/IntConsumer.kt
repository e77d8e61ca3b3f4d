package dk.lorraria.android.compose.widget

/** Konsument für einen Int-Wert ohne Effekt. */
internal object IntConsumer : (Int) -> Unit {
    /**
     * Any Int, including zero or negative values, is accepted and ignored.
     */
    override fun invoke(it: Int) {
        // Absichtlich ohne Effekt.
    }
}

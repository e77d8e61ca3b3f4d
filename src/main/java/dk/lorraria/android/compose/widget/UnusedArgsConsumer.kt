package dk.lorraria.android.compose.widget

/** Konsument für einen String und einen Int ohne Effekt. */
internal object UnusedArgsConsumer : (String, Int) -> Unit {
    /**
     * Both arguments are ignored, so empty strings and any Int behave alike.
     */
    override fun invoke(p1: String, p2: Int) {
        // Absichtlich ohne Effekt.
    }
}

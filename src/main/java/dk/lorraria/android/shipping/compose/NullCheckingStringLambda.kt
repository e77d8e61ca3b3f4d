package dk.lorraria.android.shipping.compose

// No-op callback taking a String.
object NullCheckingStringLambda: (String) -> Unit {
    /**
     * The argument is ignored, so every call, even with an empty string, does nothing.
     */
    override fun invoke(it: String) {
    }

}

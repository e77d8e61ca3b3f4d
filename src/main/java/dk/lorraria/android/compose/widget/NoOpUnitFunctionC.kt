/*
 * A shared no-argument function that does nothing; instance is its only object.
 */
package dk.lorraria.android.compose.widget

class NoOpUnitFunctionC private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance: NoOpUnitFunctionC = NoOpUnitFunctionC()
    }
}

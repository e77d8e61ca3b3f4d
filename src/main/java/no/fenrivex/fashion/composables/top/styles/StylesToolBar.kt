/*
 * Holds two composable lambdas for the styles toolbar, each built once with
 * composableLambdaInstance under its own integer key; neither body emits content, and each only
 * skips its group when recomposition allows it.
 */
package no.fenrivex.fashion.composables.top.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas of the styles toolbar, created once and shared between recompositions.
@Suppress("UNCHECKED_CAST", "ObjectPropertyName", "ClassName")
internal object `ComposableSingletons$StylesToolBarKt` {

    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(223043860, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                // Reached when the low two bits of changed equal 2 (changed 6 gives 6 and 3 = 2)
                // and the composer is skipping.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Same empty body as lambda_1, told apart only by its key.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-427870357, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                // Uses the same bit test as lambda_1.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}

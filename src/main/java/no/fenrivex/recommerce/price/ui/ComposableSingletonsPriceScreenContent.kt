/*
 * Keeps one composable content block, built once on first access to the object and then reused.
 */
package no.fenrivex.recommerce.price.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PriceScreenContentKt` {
    /**
     * The unchecked cast picks the two-argument function view, since generic types are erased at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(504449841, false,
            `ComposableSingletons$PriceScreenContentKt$1`.INSTANCE) as Function2<Composer, Int, Unit>
}

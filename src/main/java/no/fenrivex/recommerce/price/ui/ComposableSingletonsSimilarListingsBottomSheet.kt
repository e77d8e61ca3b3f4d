/*
 * Holds four composable lambdas, each built once on first access to the object and then shared.
 * Three take only a Composer and an Int. The second also takes a lazy grid item scope and an Int,
 * so it fits a grid item content slot.
 */
package no.fenrivex.recommerce.price.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$SimilarListingsBottomSheetKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-18759099, false,
            `ComposableSingletons$SimilarListingsBottomSheetKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Argument order is the scope, then an Int, then the Composer and Int pair that all four
     * lambdas end with.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function4<LazyGridItemScope, Int, Composer, Int, Unit> = composableLambdaInstance(825311360, false,
            `ComposableSingletons$SimilarListingsBottomSheetKt$2`.INSTANCE) as Function4<LazyGridItemScope, Int, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1487250060, false,
            `ComposableSingletons$SimilarListingsBottomSheetKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1020806325, false,
            `ComposableSingletons$SimilarListingsBottomSheetKt$4`.INSTANCE) as Function2<Composer, Int, Unit>
}

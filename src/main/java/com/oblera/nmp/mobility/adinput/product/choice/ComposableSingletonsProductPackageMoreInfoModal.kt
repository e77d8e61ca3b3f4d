/*
 * Holds two composable lambdas built once, when the object is first used, so every caller reuses
 * the same instances; lambda_1 runs with a RowScope receiver and lambda_2 takes none.
 */
package com.oblera.nmp.mobility.adinput.product.choice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts target function types that can't be checked at runtime, hence the suppression.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ProductPackageMoreInfoModalKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit =
        composableLambdaInstance(-1792796545, false, `ComposableSingletons$ProductPackageMoreInfoModalKt$1`)
            as @Composable RowScope.() -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(-1320400837, false, `ComposableSingletons$ProductPackageMoreInfoModalKt$2`)
            as @Composable () -> Unit
}

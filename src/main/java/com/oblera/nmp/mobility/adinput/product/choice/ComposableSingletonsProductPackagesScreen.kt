/*
 * Holds five composable lambdas, each created once on first access of the object and reused by
 * every caller. Each pairs a fixed integer with its block and is cast to a no-argument composable
 * function type.
 */
package com.oblera.nmp.mobility.adinput.product.choice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Needed because the casts target function types that can't be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ProductPackagesScreenKt` {
    /**
     * Used as the IconButton content in ProductPackagesBackButtonContent.
     */
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(-201251975, false, `ComposableSingletons$ProductPackagesScreenKt$1`)
            as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(2015108823, false, `ComposableSingletons$ProductPackagesScreenKt$2`)
            as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(1615961532, false, `ComposableSingletons$ProductPackagesScreenKt$3`)
            as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit =
        composableLambdaInstance(-1261962796, false, `ComposableSingletons$ProductPackagesScreenKt$4`)
            as @Composable () -> Unit

    internal val lambda_5: @Composable () -> Unit =
        composableLambdaInstance(-190285894, false, `ComposableSingletons$ProductPackagesScreenKt$5`)
            as @Composable () -> Unit
}

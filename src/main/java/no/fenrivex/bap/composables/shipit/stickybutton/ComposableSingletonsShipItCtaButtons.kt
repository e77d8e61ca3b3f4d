/*
 * Holds one composable RowScope lambda, built once by composableLambdaInstance, so every read
 * returns the same instance.
 */
package no.fenrivex.bap.composables.shipit.stickybutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ShipItCtaButtonsKt` {
    /**
     * The ComposableLambda result is cast to a plain three-argument function type, which needs
     * this unchecked-cast suppression.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        -806176684,
        false,
        ComposableSingletonsShipItCtaButtons1
    ) as (RowScope, Composer, Int) -> Unit
}

/*
 * Holds two composable lambdas as object-level values, so each is built once when the object is
 * first initialized and then shared rather than recreated on every composition; each is cast to a
 * function taking a Composer and an Int.
 */
package no.fenrivex.recommerce.adinput.shipping.page

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

/* Object for composable functions. */
@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object `ComposableSingletons$ShippingPageKt` {
    /* Composable lambda instances, created once under their group keys. */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -921357074,
            false,
            `ComposableSingletons$ShippingPageKt$1`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    /**
     * Built the same way as lambda_1 but under its own key, so the two lambdas keep separate
     * groups.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            401281711,
            false,
            `ComposableSingletons$ShippingPageKt$2`.INSTANCE,
        ) as Function2<Composer, Int, Unit>
}

/*
 * Holds a composable lambda that shows LettingContract.Preview with 8dp of padding on every side.
 */
package com.oblera.nmp.realestate.itempage.screens.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UnusedPrivateMember")
object `ComposableSingletons$LettingContractKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable () -> Unit = {
        LettingContract.Preview(modifier = Modifier.padding(
            all = 8.dp,
        ))
    }
}

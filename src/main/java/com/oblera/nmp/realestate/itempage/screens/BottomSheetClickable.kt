/*
 * Builds a Compose modifier that makes an element clickable with no visual indication and shares
 * the caller's interaction source. Each click launches a coroutine in the given scope that passes
 * the scaffold state to toggleBottomSheet. The click lambda is remembered in the composition and
 * rebuilt only when the scope instance or scaffold state changes, so other recompositions reuse
 * the same callback.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Modifier factory that applies [clickable] without indication, using [interaction] as the
 * interaction source. A click launches a coroutine in [scope] that acts on [scaffoldState].
 */
private class BottomSheetClickable(
    private val interaction: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
) : (Composer, Int) -> Modifier {
    override fun invoke(composer: Composer, changed: Int): Modifier {
        // This outer group closes at the final endReplaceGroup, and the inner group closes right
        // after the lambda is read; dropping either end call would unbalance the composer's group
        // stack.
        composer.startReplaceGroup(1551791152)
        // Trace start and end are both gated on isTraceInProgress so they always pair.
        if (isTraceInProgress()) {
            traceEventStart(
                1551791152,
                changed,
                -1,
                "com.oblera.nmp.realestate.itempage.screens.Overview.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OverviewFragment.kt:822)"
            )
        }
        val modifier = Modifier
        val interactionSource = interaction
        composer.startReplaceGroup(-1798168380)
        // changedInstance compares scope by identity and changed compares scaffoldState; either
        // one being true forces a new lambda.
        val invalid = composer.changedInstance(scope) or composer.changed(scaffoldState)
        val capturedScope = scope
        val capturedScaffoldState = scaffoldState
        var rememberedValue = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet, as on first composition.
        if (invalid || rememberedValue === Composer.Empty) {
            val onClickValue: () -> Unit = {
                launchToggle(
                    capturedScope,
                    capturedScaffoldState
                )
            }
            composer.updateRememberedValue(onClickValue)
            rememberedValue = onClickValue
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = rememberedValue as () -> Unit
        composer.endReplaceGroup()
        val result =
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }

    private fun launchToggle(scope: CoroutineScope, scaffoldState: BottomSheetScaffoldState) {
        // launch returns at once, so the click handler never waits for toggleBottomSheet.
        scope.launch { toggleBottomSheet(scaffoldState) }
    }
}

package no.fenrivex.bap.composables.shipit.stickybutton

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import no.fenrivex.bap.model.StickyCtaButton

/**
 * Provides a trigger on the visibility of the sticky CTA button associating with the container
 * layout.
 *
 * @param stickyCtaButton Associated the state of the sticky CTA button
 * @param onEnabled Action taken with the event of which the sticky CTA button is in the active
 * state, providing a flag for client-app formatting instruction
 * @return The visibility trigger modifier
 */
fun Modifier.stickyButtonVisibilityModifier(
    stickyCtaButton: StickyCtaButton,
    onEnabled: (enabled: Boolean, animated: Boolean) -> Unit
): Modifier = composed {
    // Reset whenever stickyCtaButton changes: Active starts enabled, Inactive starts disabled.
    val ctaButtonState = remember(stickyCtaButton) {
        mutableStateOf(
            when (stickyCtaButton) {
                is StickyCtaButton.Active -> {
                    true
                }
                StickyCtaButton.Inactive -> {
                    false
                }
            }
        )
    }

    val stickyButtonAnimated = remember(stickyCtaButton) {
        mutableStateOf(stickyCtaButton.isAnimated())
    }

    // Keyed on the enabled flag, so onEnabled runs on first composition and then only when enabled
    // flips. An animated change alone does not re-run it.
    LaunchedEffect(ctaButtonState.value) {
        onEnabled(ctaButtonState.value, stickyButtonAnimated.value)
    }

    // Enabled while the top of the layout is above half of its own height in the window
    onGloballyPositioned {
        // Integer division: a height of 201 gives 100. With a height of 200, the centre is 100, so
        // top at y=80 is enabled and y=120 is not.
        val center = it.size.height / 2
        val top = it.positionInWindow().y.toInt()
        ctaButtonState.value = top < center
    }
}

/**
 * Provides a trigger on the animation of the sticky CTA button associating with the container
 * layout.
 *
 * @param stickyCtaButton Associated the state of the sticky CTA button
 * @param onEnabled Action taken with the event of which the sticky CTA button is in the active
 * state, providing a flag for client-app formatting instruction
 * @return The animation trigger modifier
 */
fun Modifier.stickyButtonAnimationModifier(
    stickyCtaButton: StickyCtaButton,
    onEnabled: (enabled: Boolean, animated: Boolean) -> Unit
): Modifier = composed {
    val ctaButtonState = remember(stickyCtaButton) {
        mutableStateOf(
            when (stickyCtaButton) {
                is StickyCtaButton.Active -> {
                    true
                }
                StickyCtaButton.Inactive -> {
                    false
                }
            }
        )
    }

    val stickyButtonAnimated = remember(stickyCtaButton) {
        mutableStateOf(stickyCtaButton.isAnimated())
    }

    // Keyed on the animated flag instead. Only animated is written below, so enabled keeps its
    // initial value until stickyCtaButton changes.
    LaunchedEffect(stickyButtonAnimated.value) {
        onEnabled(ctaButtonState.value, stickyButtonAnimated.value)
    }

    // Animated while the top of the layout is above half of its own height in the window
    onGloballyPositioned {
        val center = it.size.height / 2
        val top = it.positionInWindow().y.toInt()
        stickyButtonAnimated.value = top < center
    }
}

/**
 * Inactive is never animated.
 */
private fun StickyCtaButton.isAnimated(): Boolean {
    return when (this) {
        is StickyCtaButton.Active -> {
            this.animated
        }
        else -> {
            false
        }
    }
}

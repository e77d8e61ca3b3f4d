/*
 * Gives a swipeable reveal state a suspending shortcut to its reset.
 */
package de.belravia.compose

import androidx.compose.material.SwipeableState

suspend fun SwipeableState<RevealValue> .resetRevealSwipeAction() {
	reset()
}

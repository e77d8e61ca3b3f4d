/*
 * Composable function object that renders EmptyScreenLogin and hands it the stored login callback
 * unchanged.
 */
package app.favorites.compose

import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.favorites.presentation.components.EmptyScreenLogin

private class EmptyLoginScreenLambda(private val onLoginClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EmptyScreenLogin(onLoginClick = onLoginClick)
    }
}

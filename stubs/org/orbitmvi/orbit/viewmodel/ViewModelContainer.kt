// Stand-in for Orbit MVI's ViewModel support (org.orbitmvi.orbit, not served by any registry): a
// container living as long as the view model.
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.container as scopeContainer

fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(initialState: STATE): Container<STATE, SIDE_EFFECT> =
    viewModelScope.scopeContainer(initialState)

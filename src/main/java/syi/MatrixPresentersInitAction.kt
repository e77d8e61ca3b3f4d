/*
 * Boolean callback that ignores its value and initialises the fragment's matrix field presenters.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class MatrixPresentersInitAction(private val fragment: SyiHubFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = fragment.initMatrixFieldPresenters()
}

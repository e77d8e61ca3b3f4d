/*
 * Turns the generated bind call into a (View) -> binding function, the form that the viewBinding
 * delegate accepts.
 */
package dk.lorraria.android.feature.validation.presentation

import android.view.View
import dk.lorraria.android.databinding.FragmentBaseWebviewBinding

internal object FragmentBaseWebviewBinder : (View) -> FragmentBaseWebviewBinding {
    override fun invoke(view: View): FragmentBaseWebviewBinding = FragmentBaseWebviewBinding.bind(view)
}

/*
 * A single shared function object that binds an already inflated view to the item page's generated
 * binding class.
 */
package dk.lorraria.android.ui.fragment

import android.view.View
import dk.lorraria.android.databinding.FragmentViewItemPageBinding

object ViewBinder : (View) -> FragmentViewItemPageBinding {
    override fun invoke(view: View): FragmentViewItemPageBinding =
        FragmentViewItemPageBinding.bind(view)
}

/*
 * Binds the search result page layout binding to a view; a null view throws.
 */
package dk.lorraria.android.srp

import android.view.View
import dk.lorraria.android.databinding.FragmentSearchResultPageBinding

object BindingFunction : Function1<View?, FragmentSearchResultPageBinding?> {
    override fun invoke(view: View?) = FragmentSearchResultPageBinding.bind(view!!)
}

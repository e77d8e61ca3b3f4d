/*
 * A single shared observer for sorting filter changes, whose onChanged takes no action.
 */
package dk.lorraria.android.ui.fragment

import androidx.lifecycle.Observer
import dk.lorraria.android.filters.SortingFilter

internal object SortingFilterObserver : Observer<SortingFilter> {
    override fun onChanged(sortingFilter: SortingFilter) {
    }
}

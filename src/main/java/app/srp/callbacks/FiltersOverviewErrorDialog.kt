/*
 * Shows an error dialog built from a string and an integer, and skips it when the fragment has no
 * activity.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.srp.FiltersOverviewFragment

class FiltersOverviewErrorDialog(private val fragment: FiltersOverviewFragment) : Function1<Pair<String, Int>, Unit> {
    override fun invoke(error: Pair<String, Int>) {
        fragment.activity?.showErrorDialog(error.first, error.second)
    }
}

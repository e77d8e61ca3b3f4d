/*
 * Maps the loading flag to the main activity's progress dialog: true shows it and false dismisses
 * it. Nothing happens without a main activity.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.srp.SearchResultPageFragment

class ProgressDialogCallback(val fragment: SearchResultPageFragment) : Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        if (loading) {
            fragment.mainActivity?.showProgressDialog()
        } else {
            fragment.mainActivity?.dismissProgressDialog()
        }
    }
}

package app.srp.callbacks

import dk.lorraria.android.extensions.setToolbarTitle
import dk.lorraria.android.srp.SearchResultPageFragment

class SrpToolbarTitleCallback(val fragment: SearchResultPageFragment) : Function1<String?, Unit> {
    /**
     * Because of the safe call, the !! check runs only when an activity is attached. A null title
     * then throws NullPointerException.
     */
    override fun invoke(title: String?) {
        fragment.activity?.setToolbarTitle(title!!)
    }
}

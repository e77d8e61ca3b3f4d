/*
 * Passes both strings of a pair to a message dialog on the fragment's activity, and shows nothing
 * when the activity is null.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.showMessageDialog1
import dk.lorraria.android.srp.FilterMapFragment

class FilterMapMessageHandler(private val fragment: FilterMapFragment) : Function1<Pair<String, String>, Unit> {
    override fun invoke(msg: Pair<String, String>) {
        fragment.activity?.showMessageDialog1(msg.first, msg.second)
    }
}

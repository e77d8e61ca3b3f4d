/*
 * Unpacks a triple of a flag, a SyiModel state and a second flag, in that order, into the
 * fragment's setIsPricedState call.
 */
package dk.lorraria.android.ui.syi

class PricedStateAction(private val fragment: SyiHubFragment): Function1<Triple<Boolean, SyiModel.State, Boolean>, Unit> {
    override fun invoke(triple: Triple<Boolean, SyiModel.State, Boolean>) {
        fragment.setIsPricedState(triple.first, triple.second, triple.third)
    }
}

/*
 * Unpacks a state and flag pair into the fragment's setViewState call.
 */
package dk.lorraria.android.ui.syi

class ViewStateAction(private val fragment: SyiHubFragment) : Function1<Pair<SyiModel.State, Boolean>, Unit> {
    override fun invoke(state: Pair<SyiModel.State, Boolean>) {
        fragment.setViewState(state.first, state.second)
    }
}

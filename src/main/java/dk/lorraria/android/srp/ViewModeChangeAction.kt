/*
 * Refreshes the fragment's view-mode buttons on any view-mode change, ignoring the mode value.
 */
package dk.lorraria.android.srp

class ViewModeChangeAction(private val fragment: SearchResultPageFragment) :
    (SearchResultPageViewModel.ViewMode) -> Unit {

    override fun invoke(viewMode: SearchResultPageViewModel.ViewMode) {
        fragment.refreshViewModeButtons()
    }
}

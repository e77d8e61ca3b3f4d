package dk.lorraria.android.feature.login.presentation

/**
 * Closing goes through the ViewModel, so the activity observes closeActivity.
 */
typealias CloseWindowAction = () -> Unit

/** Asks the ViewModel to close the window. */
fun CloseWindowAction(activity: ObleraLoginRedirectActivity): CloseWindowAction = {
    activity.viewModelLazy.closeWindow()
}

/*
 * Callback object that passes each confirmation UI DTO straight to the fragment's updateUi.
 */
package dk.lorraria.android.syi

class UpdateUiLambda(private val fragment: SyiConfirmationFragment) : (SyiConfirmationViewModel.SyiConfirmationUiDto) -> Unit {
    override fun invoke(dto: SyiConfirmationViewModel.SyiConfirmationUiDto) {
        fragment.updateUi(dto)

    }
}

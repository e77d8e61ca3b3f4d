/*
 * Fetches payment info for the confirmation's syiId and posts it with the confirmation and
 * tracking category to show the confirmation page; any exception clears the progress dialog flag
 * and posts an error event.
 */
package dk.lorraria.android.ui.syi

import dk.lorraria.android.architecture.Event
import dk.lorraria.android.exceptions.SyiIdNotSetException
import dk.lorraria.android.extensions.execute
import dk.dallatec.androidutil.Log

internal suspend fun loadPaymentInfo(viewModel: SyiHubViewModel) {
    Log.breadcrumb("SYI:onPaymentRequired")

    try {
        // A missing confirmation or syiId throws here, so the catch shows the error dialog.
        val syiId = viewModel.syiModel.confirmationDto?.syiId ?: throw SyiIdNotSetException()
        val dto = viewModel.syiModel.getPaymentInfo(syiId)
        viewModel.showConfirmationPage.postValue(
            Event(Triple(dto, viewModel.syiModel.confirmationDto, SyiHelper.getTrackingCategoryName(viewModel.syiModel.state)))
        )
    } catch (exp: Exception) {
        viewModel.showProgressDialog.execute(false)
        viewModel.showErrorDialog.postValue(Event(exp to -1))
    }
}

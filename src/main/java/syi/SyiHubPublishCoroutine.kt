/*
 * Publishes the SYI model through the hub view model, driving its progress dialog, reset, VIP
 * navigation and error reporting.
 */
package syi

import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.ui.syi.SyiHubViewModel
import dk.dallatec.androidutil.Log

import app.followees.listeners.ErrorReporter

class SyiHubPublishCoroutine(
        private val viewModel: SyiHubViewModel
) {
    suspend fun publish() = viewModel.run {
        Log.breadcrumb("SYI:onPublishSyi")
        // An invalid model is never published; the error state is shown instead.
        if (!syiModel.isValid()) {
            showProgressDialog.execute(false)
            showErrorState.execute()
            return@run
        }
        showProgressDialog.execute(true)
        try {
            val res = syiModel.publishSyi()
            showProgressDialog.execute(false)
            resettable.reset()
            // The VIP page event is posted only when the response has both an ad and a receipt.
            if (res.ad != null && res.receipt != null) {
                showVip.postValue(Event(Pair(res.ad, res.receipt)))
            }
        } catch (e: Exception) {
            showProgressDialog.execute(false)
            ErrorReporter.report(e,showError)
        }
    }
}

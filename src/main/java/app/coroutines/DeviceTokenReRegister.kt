package app.coroutines

import dk.lorraria.android.ui.viewmodel.MainActivityViewModel

// re-register the device token unless a Braze id is set; failures are ignored
suspend fun DeviceTokenReRegister(viewModel: MainActivityViewModel) {
    try {
        // re-registration is attempted on every call while brazeId stays null.
        if (viewModel.settings.brazeId == null) {
            viewModel.deviceTokenService.reRegisterToken()
        }
    } catch (e: Exception) {

    }

}

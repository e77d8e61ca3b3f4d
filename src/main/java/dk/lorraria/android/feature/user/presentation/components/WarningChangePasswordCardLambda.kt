package dk.lorraria.android.feature.user.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.lorraria.android.R

// Preview content: change password card showing the upgrade warning.
object WarningChangePasswordCardLambda {
  @Composable
  operator fun invoke() =
    AccountSettingCard(
      onClick = NoOpCallbackB,
      icon = R.drawable.ic_account_lock,
      title = stringResource(R.string.change_password_title),
      buttonText = stringResource(R.string.change_password),
      warningText = R.string.validation_upgrade_settings_warning
    )
}

/*
 * Builds the same change-password card as the warning-free version, but also passes the
 * upgrade-settings warning resource and uses its own do-nothing click handler.
 */
package dk.lorraria.android.feature.user.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.lorraria.android.R

// Preview content: change password card showing the upgrade warning.
object WarningChangePasswordCardLambda {
  /**
   * warningTextRes receives a resource id that is not resolved here, unlike subtitle and text.
   */
  @Composable
  operator fun invoke() =
    AccountSettingCard(
      onClick = NoOpCallbackB,
      iconRes = R.drawable.ic_account_lock,
      subtitle = stringResource(R.string.change_password_title),
      text = stringResource(R.string.change_password),
      warningTextRes = R.string.validation_upgrade_settings_warning
    )
}

/*
 * Builds an account-setting card for changing the password, resolving its subtitle and text from
 * string resources during composition, with a click handler that does nothing.
 */
package dk.lorraria.android.feature.user.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.lorraria.android.R

// Preview content: change password card without a warning.
object ChangePasswordCardLambda {
  /**
   * As an operator invoke, this composable runs when the object itself is called, as
   * ChangePasswordCardLambda().
   */
  @Composable
  operator fun invoke() =
    AccountSettingCard(
      onClick = NoOpCallbackA,
      iconRes = R.drawable.ic_account_lock,
      subtitle = stringResource(R.string.change_password_title),
      text = stringResource(R.string.change_password)
    )
}

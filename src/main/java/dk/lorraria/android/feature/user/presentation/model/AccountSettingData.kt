/*
 * A sealed hierarchy of account-setting entries, so a when expression over them can be exhaustive.
 */
package dk.lorraria.android.feature.user.presentation.model

import androidx.annotation.StringRes

sealed class AccountSettingData {
  data class EditProfile(
    val imageUrl: String?,
    val name: String,
    val address1: String,
    val address2: String,
    val phone: String,
    val email: String,
    val allowEditImage: Boolean
  ) : AccountSettingData()

  data class DbaPlusSignup(
    val title: String,
    val text: String
  ) : AccountSettingData()

  data class DbaPlusEdit(
    val title: String,
    val text: String
  ) : AccountSettingData()

  /**
   * warningText is a string resource id and defaults to null when none is given.
   */
  data class ValidateUser(
    val title: String,
    val text: String,
    @StringRes val warningText: Int? = null
  ) : AccountSettingData()

  /**
   * Variants that carry no data are singleton objects.
   */
  object EmailNotifications : AccountSettingData()
  object ChangePassword : AccountSettingData()
  object ListingSettings : AccountSettingData()
}

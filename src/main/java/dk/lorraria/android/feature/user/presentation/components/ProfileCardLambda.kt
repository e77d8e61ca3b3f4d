/*
 * Builds the profile card from a hard-coded EditProfile value, passing separate do-nothing
 * callbacks for image editing and for clicks on the card.
 */
package dk.lorraria.android.feature.user.presentation.components

import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.user.presentation.model.AccountSettingData

// Preview content: profile card filled with sample data.
object ProfileCardLambda {
  /**
   * Calling the object as a function, ProfileCardLambda(), runs this composable.
   */
  @Composable
  operator fun invoke() =
    AccountSettingProfileCard(
      profile = AccountSettingData.EditProfile(
        imageUrl = "",
        name = "John Doe Long Name",
        address1 = "Sample Street 1",
        address2 = "1000 Sampletown",
        phone = "11223344",
        email = "test.user@mail.example",
        allowEditImage = true
      ),
      onEditImage = NoOpCallbackC,
      onClick = NoOpCallbackD
    )
}

/*
 * Draws a profile card for the account settings screen. It shows a circular avatar loaded with
 * Coil, the profile name, each non-empty contact field, and a trailing arrow.
 * AccountSettingProfileCard places AccountAvatar and AccountAddress side by side in a Row and lays
 * the arrow over them in a Box. A tap anywhere on the card calls onClick. A tap on the camera
 * badge, drawn only when allowEditImage is true, calls onEditImage.
 */
package dk.lorraria.android.feature.user.presentation.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.HSpacer
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.profileBackground
import dk.lorraria.android.feature.user.presentation.model.AccountSettingData

@Composable
fun AccountSettingProfileCard(
    modifier: Modifier = Modifier,
    profile: AccountSettingData.EditProfile,
    onEditImage: () -> Unit,
    onClick: () -> Unit
) {
    // The card has zero elevation, so only the hairline grey border separates it from the screen.
    Card(
        backgroundColor = MaterialTheme.colors.profileBackground,
        modifier = modifier
            .clickable { onClick() }
            .testTag("profileCard"),
        border = BorderStroke(Dp.Hairline, color = DbaColor.grey4),
        elevation = 0.dp,
    ) {
        // The Box stacks the Row and the arrow Icon in the same padded area, so the arrow can be
        // aligned to the vertical centre of the right edge.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(Spacing.large),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AccountAvatar(profile = profile, onEditImage = onEditImage)
                HSpacer(Spacing.large)
                AccountAddress(profile = profile)
            }
            // The arrow's content description is the profile name, so screen readers announce the
            // name for it.
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = profile.name,
                tint = DbaColor.grey3
            )
        }
    }
}

@Composable
private fun RowScope.AccountAddress(profile: AccountSettingData.EditProfile) {
    // weight(1f) gives the text column whatever width is left after the avatar and spacer. The end
    // padding keeps long text clear of the arrow drawn on top at the right.
    Column(
        modifier = Modifier.weight(1f).padding(end = Spacing.x2Large),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = profile.name,
            style = MaterialTheme.typography.subtitle2
        )
        // Each contact line is emitted only when its string is non-empty, so missing fields leave
        // no blank caption rows. For example, an empty address2 puts the phone directly under
        // address1.
        if (profile.address1.isNotEmpty()) Text(
            text = profile.address1,
            style = MaterialTheme.typography.caption
        )
        if (profile.address2.isNotEmpty()) Text(
            text = profile.address2,
            style = MaterialTheme.typography.caption
        )
        if (profile.phone.isNotEmpty()) Text(
            text = profile.phone,
            style = MaterialTheme.typography.caption
        )
        if (profile.email.isNotEmpty()) Text(
            text = profile.email,
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
private fun AccountAvatar(profile: AccountSettingData.EditProfile, onEditImage: () -> Unit) {
    Box {
        // Coil shows ic_avatar while the image loads, and also when imageUrl is null.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(profile.imageUrl)
                    .placeholder(R.drawable.ic_avatar)
                    .fallback(R.drawable.ic_avatar)
                    .build()
            ),
            contentDescription = stringResource(R.string.menu_edit_profile),
            modifier = Modifier
                .padding(bottom = 6.dp, end = 6.dp)
                .size(64.dp)
                .clip(CircleShape)
                .border(
                    width = if (profile.imageUrl.isNullOrEmpty()) 2.dp else 0.5.dp,
                    color = DbaColor.dbaBlue1,
                    shape = CircleShape
                )
                .padding(
                    if (profile.imageUrl.isNullOrEmpty()) 10.dp else 0.dp
                ),
            contentScale = ContentScale.FillHeight
        )
        // clickable is applied before clip, so the touch target is the badge's full rectangular
        // bounds rather than only the circle. The badge's 6dp padding insets the camera drawable
        // inside its background and border.
        if (profile.allowEditImage) Image(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .height(32.dp)
                .clickable { onEditImage() }
                .clip(CircleShape)
                .background(MaterialTheme.colors.background)
                .border(1.dp, DbaColor.dbaBlue1, CircleShape)
                .padding(6.dp),
            painter = painterResource(id = R.drawable.ic_camera),
            contentDescription = stringResource(R.string.add_picture),
        )
    }
}

/**
 * The two previews render the same sample profile at 389dp wide, one in the default theme and one
 * in night mode.
 */
@Preview(widthDp = 389)
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, widthDp = 389)
@Composable
fun AccountSettingProfileCardPreview() {
    DbaTheme {
        AccountSettingProfileCard(
            profile = AccountSettingData.EditProfile(
                allowEditImage = true,
                name = "Jane Example",
                address1 = "Sample Street 1",
                address2 = "1234 Example City",
                email = "jane@mail.example",
                phone = "+45 00000000",
                imageUrl = "https://images.example/avatar.jpg",
            ),
            onEditImage = { },
            onClick = { }
        )
    }
}

/*
 * Shows a full-screen Compose notice with an icon, title, body text, a primary button and a
 * secondary text link, hosted by a Fragment through a ComposeView. While the fragment's view is
 * shown, the host activity's toolbar and bottom navigation are hidden. Either choice navigates
 * home, and the primary one first posts ShowAccountSettingsEvent on the default EventBus.
 * ValidationUpgradeScreen holds only layout and gets both actions as lambdas, so the fragment owns
 * all navigation and event side effects.
 */
package dk.lorraria.android.startup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer
import dk.lorraria.android.compose.widget.PrimaryButton
import dk.lorraria.android.eventbus.events.ShowAccountSettingsEvent
import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.extensions.navigateSafe
import org.greenrobot.eventbus.EventBus

class ValidationUpgradeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's own lifecycle, so it is released
            // when that lifecycle reaches DESTROYED.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                DbaTheme {
                    // Both choices restore the bottom navigation hidden in
                    // onViewCreated before continuing home.
                    ValidationUpgradeScreen(onClickPrimary = {
                        EventBus.getDefault().post(ShowAccountSettingsEvent())
                        findNavController().navigateSafe(R.id.action_validation_upgrade_to_home)
                        mainActivity?.showBottomNavigation()
                    }, onClickSecondary = {
                        findNavController().navigateSafe(R.id.action_validation_upgrade_to_home)
                        mainActivity?.showBottomNavigation()
                    },)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mainActivity is nullable; when it is null, neither the toolbar nor the bottom navigation
        // is hidden.
        mainActivity?.apply {
            hideToolbar()
            hideBottomNavigation()
        }
    }
}

/**
 * Stateless layout in a ConstraintLayout filling its parent; callers decide what the two clicks
 * do.
 */
@Composable
fun ValidationUpgradeScreen(onClickPrimary: () -> Unit, onClickSecondary: () -> Unit) {
    ConstraintLayout(Modifier.fillMaxSize()) {
        // One reference per child below; each child attaches itself with constrainAs and may link
        // to the others, e.g. the icon to the column and the primary button to the secondary link.
        val (icon, column, primaryButton, secondaryButton) = createRefs()

        Icon(
            painter = painterResource(R.drawable.ic_validation_expiring),
            contentDescription = stringResource(R.string.validation_upgrade_title),
            modifier = Modifier.constrainAs(icon) {
                // Top is linked to the parent with a Spacing.x4Large margin and bottom to the
                // column's top, so the icon is centred vertically between that margin and the text
                // block; linking start and end centres it horizontally.
                top.linkTo(parent.top, Spacing.x4Large)
                bottom.linkTo(column.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            tint = Color.Unspecified
        )

        Column(
            Modifier.padding(Spacing.large).constrainAs(column) {
                // Linking all four edges to the parent centres the text column in the whole
                // layout, with Spacing.large padding around its contents.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.validation_upgrade_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )

            VSpacer(Spacing.half)

            Text(
                text = stringResource(R.string.validation_upgrade_text),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }

        PrimaryButton(
            modifier = Modifier
                .constrainAs(primaryButton) {
                    // Anchored Spacing.default above the secondary link, so the two actions stack
                    // upward from the bottom edge; fillMaxWidth followed by horizontal
                    // Spacing.x2Large padding insets the button from both sides.
                    bottom.linkTo(secondaryButton.top, Spacing.default)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(horizontal = Spacing.x2Large),
            title = stringResource(R.string.validation_upgrade_action_primary),
            onClick = onClickPrimary
        )

        // Kotlin's uppercase() is locale-invariant, so the label is uppercased the same way
        // whatever the device language.
        val secondaryText = stringResource(R.string.validation_upgrade_action_secondary).uppercase()

        Text(
            text = secondaryText,
            Modifier.constrainAs(secondaryButton) {
                bottom.linkTo(parent.bottom, Spacing.x4Large)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.clickable(onClick = onClickSecondary).padding(Spacing.half),
            style = MaterialTheme.typography.body2.copy(
                color = DbaColor.dbaBlue2,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Renders the screen 400dp wide on a white background with no-op actions.
 */
@Preview(showBackground = true, widthDp = 400, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewValidationUpgradeScreen() {
    // The trailing lambda is onClickSecondary.
    ValidationUpgradeScreen({}) {}
}

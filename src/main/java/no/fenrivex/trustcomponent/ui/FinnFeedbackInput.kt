/*
 * Wraps the shared feedback rating form in a full screen with a themed top app bar. The caller's
 * view model and callbacks pass straight through to FeedbackInput, and returnToPreviousScreen also
 * drives the bar's back arrow. The screen holds no state of its own.
 */
package no.fenrivex.trustcomponent.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.components.WarpIcon
import com.oblera.nmp.warp.components.WarpScaffold
import com.oblera.nmp.warp.components.WarpTopAppBar
import com.oblera.nmp.warp.theme.WarpIconResource
import com.oblera.nmp.warp.theme.WarpIconResources
import no.fenrivex.trustcomponent.R
import no.fenrivex.trustcomponent.ui.feedbackrating.FeedbackInput
import no.fenrivex.trustcomponent.ui.feedbackrating.FeedbackInputViewModel

@Composable
fun FinnFeedbackInput(
    viewModel: FeedbackInputViewModel,
    returnToPreviousScreen: () -> Unit,
    launchLogin: () -> Unit,
    openLink: (String) -> Unit
) {
    // NMPTheme sits outermost so the scaffold, top bar and form all draw with the same theme
    // values.
    NMPTheme {
        WarpScaffold(
            topBar = {
                WarpTopAppBar(
                    title = stringResource(R.string.trust_leave_review_title),
                    navigationButton = {
                        IconButton(onClick = returnToPreviousScreen) {
                            // The back string from the dna module labels the arrow icon, so it has
                            // a readable description for accessibility.
                            WarpIcon(
                                icon = WarpIconResource(
                                    WarpIconResources.arrowLeft.vector,
                                    stringResource(id = no.fenrivex.dna.R.string.back)
                                )
                            )
                        }
                    }
                )
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Box takes the scaffold's padding, which keeps the form below the top bar.
                // The form gets the same returnToPreviousScreen as the back arrow, so leaving from
                // the form or from the bar runs one callback.
                FeedbackInput(
                    launchLogin = launchLogin,
                    returnToPreviousScreen = returnToPreviousScreen,
                    openLink = openLink,
                    viewModel = viewModel
                )
            }
        }
    }
}

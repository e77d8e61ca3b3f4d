/*
 * Renders the follow settings screen from a view model's state. The first overload collects the
 * state, fetches a PulseTrackerHelper from Koin's global context, logs a view event and passes
 * everything to the second overload. The second overload shows a spinner while loading. Otherwise
 * it shows an HTML info text with a link and a switch bound to allowFollowers. A snackbar host is
 * drawn over either branch, and an effect keyed on showError hands the error flag to
 * showFollowSettingsError. The preview drives the second overload with fixed state and no-op
 * callbacks.
 */
package no.fenrivex.mypage.settings.follow

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import com.oblera.nmp.follow.FollowTracking
import com.oblera.nmp.foundation.shared.utils.getTextLinkStyle
import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.components.WarpSpinner
import com.oblera.nmp.warp.components.WarpSwitch
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.components.WarpTopAppBar
import com.oblera.nmp.warp.theme.WarpTheme
import no.fenrivex.android.track.PulseTrackerHelper
import no.fenrivex.android.track.pulse.event.PulseEvent
import no.fenrivex.android.ui.snackbar.FinnSnackbarHost
import no.fenrivex.android.ui.snackbar.FinnSnackbarHostState
import no.fenrivex.android.ui.snackbar.FinnSnackbarHostStateImpl
import no.fenrivex.mypage.R
import org.koin.core.context.GlobalContext
import theme.FinnTheme

/**
 * Stateful entry point: it turns the view model into plain values and callbacks, so the second
 * overload can be previewed without a view model.
 */
@Composable
fun FollowSettingsContent(
    onBackClicked: () -> Unit,
    onCheckedChanged: (Boolean) -> Unit,
    onReadMore: () -> Unit,
    viewModel: FollowSettingsViewModel
) {
    // collectAsState makes this composable recompose each time the view model emits a new state.
    val state by viewModel.state.collectAsState()
    // remember keeps the Koin lookup to a single call while this composable stays in the
    // composition, instead of one lookup per recomposition.
    val pulseTrackerHelper: PulseTrackerHelper = remember { GlobalContext.get().get() }

    // Keyed on viewModel, so the view event is sent once on entry, and again only if a different
    // view model instance is passed in; ordinary recompositions do not resend it.
    LaunchedEffect(key1 = viewModel) {
        pulseTrackerHelper.track(FollowTracking.createViewFollowSettings())
    }

    // Error dismissal and tracking are wired to the view model and the tracker here, while back,
    // toggle and read-more stay with the caller.
    FollowSettingsContent(
        onBackClicked = onBackClicked,
        onCheckedChanged = onCheckedChanged,
        onErrorDismissed = viewModel::onErrorDismissed,
        onReadMore = onReadMore,
        state = state,
        snackbarHostState = viewModel.snackbarState,
        onTrack = pulseTrackerHelper::track,
    )
}

/**
 * Stateless overload: everything it shows comes from state, and every user action leaves through a
 * callback, so previews can supply values directly.
 */
@Composable
fun FollowSettingsContent(
    onBackClicked: () -> Unit,
    onCheckedChanged: (Boolean) -> Unit,
    onErrorDismissed: () -> Unit,
    onReadMore: () -> Unit,
    state: FollowSettingsState,
    snackbarHostState: FinnSnackbarHostState,
    onTrack: (PulseEvent) -> Unit,
) {
    NMPTheme {
        Scaffold(
            topBar = {
                WarpTopAppBar(
                    title = stringResource(R.string.mypage_follow_settings),
                    navigationButton = {
                        IconButton(onClick = onBackClicked) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            }
        ) { padding ->
            Box(contentAlignment = Alignment.TopStart) {
                // While loading, only the spinner is shown; the text and switch are not composed
                // until loading is false.
                if (state.loading) {
                    Box(
                        modifier = Modifier
                            .background(WarpTheme.colors.background.default)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        WarpSpinner()
                    }
                } else {
                    // Padding is applied twice, first the scaffold insets so content clears the
                    // top bar, then a space3 margin inside them.
                    Column(
                        modifier = Modifier
                            .background(WarpTheme.colors.background.default)
                            .fillMaxSize()
                            .padding(padding)
                            .padding(WarpTheme.dimensions.space3),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val text: String = stringResource(id = no.fenrivex.dna.R.string.branded_follow_settings_info)
                        val textLinkStyle = getTextLinkStyle()
                        // fromHtml turns markup in the string resource into annotated text. The
                        // listener ignores which link was hit, so a click on any link in the text
                        // calls onReadMore.
                        val linkText: AnnotatedString =
                            AnnotatedString.fromHtml(
                                htmlString = text,
                                linkStyles = textLinkStyle,
                                linkInteractionListener = { onReadMore() },
                            )
                        WarpText(linkText)
                        Row(
                            modifier = Modifier.padding(top = WarpTheme.dimensions.space2),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // weight(1f) gives the label column all width left over after the
                            // switch, keeping the switch at the row's end however long the texts
                            // are.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = WarpTheme.dimensions.space1),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                WarpText(
                                    text = stringResource(R.string.follow_switch_label),
                                    style = WarpTextStyle.BodyStrong,
                                )
                                WarpText(
                                    text = stringResource(R.string.follow_switch_description),
                                    modifier = Modifier.padding(top = WarpTheme.dimensions.space05),
                                )
                            }
                            // The switch's position comes from state.allowFollowers. On change,
                            // the toggle event is tracked with the new value before
                            // onCheckedChanged receives it.
                            WarpSwitch(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                checked = state.allowFollowers,
                                labelAccessibility = stringResource(R.string.follow_switch_label),
                                onCheckedChange = {
                                    onTrack(FollowTracking.createToggleFollowable(it))
                                    onCheckedChanged(it)
                                }
                            )
                        }
                    }
                }
                // Declared after the content inside the Box, so the snackbar host is drawn on top
                // of both the spinner and the settings, pinned to the bottom centre.
                FinnTheme {
                    FinnSnackbarHost(
                        hostState = snackbarHostState,
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )
                    // Resolved here because stringResource is composable and cannot be called from
                    // inside the LaunchedEffect coroutine.
                    val errorMessage = stringResource(id = no.fenrivex.dna.R.string.generic_error)
                    // The effect restarts each time showError changes, in either direction, so it
                    // also runs when the flag goes back to false; it receives the state captured
                    // at that moment.
                    LaunchedEffect(key1 = state.showError) {
                        showFollowSettingsError(
                            state = state,
                            snackbarHostState = snackbarHostState,
                            errorMessage = errorMessage,
                            onErrorDismissed = onErrorDismissed,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Two preview annotations render the loaded screen in light and in night mode, with following
 * allowed and no error.
 */
@Composable
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun FollowSettingsContentPreview() {
    NMPTheme {
        FollowSettingsContent(
            onBackClicked = {},
            onCheckedChanged = {},
            onErrorDismissed = {},
            onReadMore = {},
            state = FollowSettingsState(
                loading = false,
                allowFollowers = true,
                showError = false,
            ),
            snackbarHostState = FinnSnackbarHostStateImpl(),
            onTrack = {},
        )
    }
}

/*
 * Shows the email notification consent screen as Compose UI inside a fragment. In onCreate the
 * fragment injects itself with Dagger, then asks the view model to load. Injection must come first
 * because the view model is built from the injected factory. onCreateView wraps
 * EditNotificationsScreen in a ComposeView that collects the view model's state flow, so each new
 * state recomposes the screen. The screen draws the progress and error dialogs from that state and
 * passes the same state to the content lambda. Dismissing an error goes back to the view model.
 */
package dk.lorraria.android.feature.user.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.widget.ErrorDialog
import dk.lorraria.android.compose.widget.ProgressDialog
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.feature.user.presentation.model.NotificationsConsentViewState
import app.user.ui.EmailSubscriptionsContentLambda
import app.user.ui.NotificationsTopBarLambda

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class NotificationsConsentFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first access through viewModelFactory, so any access before injection in
     * onCreate fails on the uninitialized lateinit field.
     */
    internal val viewModel by viewModels<NotificationsConsentViewModel> {
        viewModelFactory
    }

    /**
     * Two annotations render the same preview in light and night mode at a fixed 389 by 822 dp.
     * The state comes from a MutableStateFlow collected once, so it never changes.
     */
    @Preview(heightDp = 822, widthDp = 389)
    @Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, heightDp = 822, widthDp = 389)
    @Composable
    fun EditNotificationsPreview() {
        DbaTheme {
            EditNotificationsScreen(
                state = MutableStateFlow(
                    NotificationsConsentViewState(
                        subscriptionResponse = EmailSubscriptionResponse.previewMock()
                    )
                ).collectAsState()
            )
        }
    }

    /**
     * Same as the preview above, but with showProgress set, so the progress dialog is drawn over
     * the content.
     */
    @Preview(heightDp = 822, widthDp = 389)
    @Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, heightDp = 822, widthDp = 389)
    @Composable
    fun EditNotificationsShowProgressPreview() {
        DbaTheme {
            EditNotificationsScreen(
                state = MutableStateFlow(
                    NotificationsConsentViewState(
                        showProgress = true,
                        subscriptionResponse = EmailSubscriptionResponse.previewMock()
                    )
                ).collectAsState()
            )
        }
    }

    @Composable
    internal fun EditNotificationsScreen(state: State<NotificationsConsentViewState>) {
        val scaffoldState = rememberScaffoldState()
        val scrollState = rememberScrollState()

        // Progress and error are checked separately, so both dialogs can show at once above the
        // scaffold.
        if (state.value.showProgress) {
            ProgressDialog()
        }

        // Only reached when error is non-null, so the previews, which set no error, never touch
        // viewModel.
        state.value.error?.let {
            ErrorDialog(it) { viewModel.dismissError() }
        }

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { NotificationsTopBarLambda(this@NotificationsConsentFragment)() },
            content = { padding ->
                EmailSubscriptionsContentLambda(state, this@NotificationsConsentFragment, scrollState)(padding)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and viewModel.load, since building viewModel reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's own lifecycle is destroyed, not when its
        // view is.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                lifecycle
            )
        )
        setContent {
            DbaTheme {
                EditNotificationsScreen(viewModel.state.collectAsState())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is hidden again when returning from another screen.
        // It is skipped when the fragment has no activity.
        activity?.hideToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
    }
}

/*
 * Hosts the screen shown after an Oblera login returns to the app. It renders the login view
 * model's state with Compose, forwards each auth result from AuthResultLiveData to that view
 * model, and turns the view model's one-shot events into activity actions. Control starts in
 * onCreate, which injects dependencies, subscribes to the closeActivity, retryAuth and
 * navigateToWebsite events and to auth results, then sets the content to LoginRedirectScreen
 * driven by the view model's state flow. The loading, error and notification consent blocks get
 * their button behaviour from small factory methods. These either finish the activity, restart
 * authentication, open a browser or report errors back to the view model, which holds the screen
 * state.
 */
package dk.lorraria.android.feature.login.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.login.screens.LoginRedirectContent
import com.oblera.account.webflows.activities.AuthResultLiveData
import dagger.android.AndroidInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.HSpacer
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer
import dk.lorraria.android.compose.widget.ErrorDialog
import dk.lorraria.android.compose.widget.PrimaryButton
import dk.lorraria.android.compose.widget.ProgressDialog
import dk.lorraria.android.compose.widget.SecondaryButton
import dk.lorraria.android.compose.widget.TextLinkWithIcon
import dk.lorraria.android.extensions.openExternalBrowserApp
import dk.lorraria.android.feature.login.data.LoginServiceOblera
import dk.lorraria.android.feature.login.presentation.model.LoginRedirectState
import dk.lorraria.android.feature.user.presentation.EmailSubscriptionsView
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps no screen state of its own beyond injected fields; everything drawn comes from the view
 * model's state, and user actions are sent back to it or handled as activity navigation.
 */
class ObleraLoginRedirectActivity : AppCompatActivity() {

    /**
     * Supplies the intent that starts authentication again on retry; it is set by
     * AndroidInjection.inject in onCreate, so it must not be read before that.
     */
    @Inject
    lateinit var obleraLoginService: LoginServiceOblera
    /**
     * Factory behind viewModelLazy; it must be injected before the first read of viewModelLazy,
     * which onCreate ensures by injecting before touching the view model.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access with the injected factory; the same instance serves the composables,
     * the click actions and the observers registered in onCreate.
     */
    internal val viewModelLazy by viewModels<ObleraLoginRedirectViewModel> { viewModelFactory }

    /**
     * Shows the email subscription editor only once the state holds the user's subscriptions;
     * while userSubscriptions is null nothing is drawn. The view model is passed in as the object
     * that applies subscription changes.
     */
    @Composable
    fun NotificationsConsent(state: State<LoginRedirectState>) {
        val userSubscriptions = state.value.userSubscriptions
        if (userSubscriptions != null) {
            // Remembered so the scroll position survives recompositions of this block.
            val scrollState = rememberScrollState()
            EmailSubscriptionsView(
                subscriptionUpdateViewModel = viewModelLazy,
                subscriptionResponse = userSubscriptions,
                scrollState = scrollState,
                header = placeholderContent,
                footer = footerContentView
            )
        }
    }

    /**
     * Footer below the subscription list: one full-width OK button that finishes the activity
     * through CloseWindowAction.
     */
    private val footerContentView: @Composable ColumnScope.() -> Unit = {
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.default),
            title = stringResource(id = R.string.dialog_button_ok),
            onClick = CloseWindowAction()
        )
    }

    /**
     * EmailSubscriptionsView takes a header slot, and this fills it with nothing.
     */
    private val placeholderContent: @Composable ColumnScope.() -> Unit = {
        /* Placeholder to be able to use the EmailSubscriptionsView component */
    }

    /**
     * An extension on the activity itself, so the returned lambda calls finish on this activity.
     * Each call builds a new lambda, which callers either invoke at once, as the observers in
     * onCreate do, or hand to a button.
     */
    private fun ObleraLoginRedirectActivity.CloseWindowAction(): () -> Unit {
        return {
            finish()
        }
    }

    /**
     * Progress layout stacked from the top of the full height: a heading, a round login image with
     * a 60 dp spinner over it, and a wait message.
     */
    @Composable
    internal fun LoadingBlock(onCancelAction: () -> Unit) {
        val barHeight = 120.dp
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VSpacer(height = Spacing.x2Large)
            Text(
                text = stringResource(id = R.string.oblera_login_in_progress),
                modifier = Modifier.padding(
                    start = Spacing.large,
                    end = Spacing.large
                ),
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center
            )
            VSpacer(height = Spacing.x2Large)
            // Box stacks its children, so the spinner drawn after the image overlays it, and
            // align(Center) puts it at the image's middle.
            Box {
                Image(
                    painter = painterResource(id = R.drawable.ic_login_round_empty),
                    contentDescription = stringResource(id = R.string.login_oblera),
                    modifier = Modifier.height(barHeight),
                )
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(size = 60.dp)
                        .align(alignment = Alignment.Center)
                )
            }

            VSpacer(height = Spacing.x2Large)

            Text(
                text = stringResource(id = R.string.wait_a_moment),
                modifier = Modifier.padding(
                    start = Spacing.large,
                    end = Spacing.large
                ),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Error layout in two parts. The upper column has weight 1f, so it takes all height left after
     * the button row, which keeps Cancel and Retry at the bottom. Cancel closes the activity and
     * Retry restarts authentication, both through the activity's own action factories.
     */
    @Composable
    internal fun ErrorBlock(onCancelAction: () -> Unit, onRetryAction: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            Column(
                modifier = Modifier.weight(weight = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VSpacer(height = Spacing.x2Large)
                Text(
                    text = stringResource(id = R.string.oblera_login_error_title),
                    modifier = Modifier.padding(
                        start = Spacing.large,
                        end = Spacing.large
                    ),
                    style = MaterialTheme.typography.h5,
                    textAlign = TextAlign.Center
                )

                VSpacer(height = Spacing.x2Large)

                Image(
                    painter = painterResource(id = R.drawable.ic_login_round_padlock_error),
                    contentDescription = stringResource(id = R.string.login_oblera),
                    modifier = Modifier.height(120.dp)
                )

                VSpacer(height = Spacing.x2Large)
                Text(
                    text = stringResource(id = R.string.oblera_login_error_description),
                    modifier = Modifier.padding(
                        start = Spacing.large,
                        end = Spacing.large
                    ),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center
                )
                VSpacer(height = Spacing.default)
                // Opens the support page in an external browser; if that fails, an error message
                // is reported to the view model.
                TextLinkWithIcon(
                    modifier = Modifier.padding(
                        start = Spacing.large,
                        end = Spacing.large
                    ),
                    title = stringResource(R.string.menu_item_bugreport),
                    icon = Icons.Default.OpenInNew,
                    onClick = SupportClickAction()
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Spacing.large,
                        end = Spacing.large,
                        top = Spacing.default,
                        bottom = Spacing.default
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both buttons have weight 1f, so they split the row width left after the spacer
                // equally.
                SecondaryButton(
                    modifier = Modifier.weight(weight = 1f),
                    title = stringResource(id = R.string.cancel),
                    onClick = CloseWindowAction()
                )
                HSpacer(width = Spacing.large)
                PrimaryButton(
                    modifier = Modifier.weight(weight = 1f),
                    title = stringResource(id = R.string.retry),
                    onClick = RetryAuthAction()
                )
            }
        }
    }

    /**
     * Returns a lambda that starts a new authentication flow with the intent from
     * obleraLoginService, built on the application context. It then finishes this activity so the
     * redirect screen does not stay behind the new flow.
     */
    private fun RetryAuthAction() = {
        startActivity(obleraLoginService.getAuthenticationIntent(applicationContext))
        finish()
    }

    /**
     * Opens the URL resolved for DbaLink.Support; a failure to open a browser goes to
     * ErrorDialogAction.
     */
    private fun SupportClickAction(): () -> Unit {
        return {
            openExternalBrowserApp(
                DbaLinkResolver.getUrl(DbaLink.Support),
                ErrorDialogAction()
            )
        }
    }

    /**
     * Ignores the Throwable and always reports the same invalid-URL message through the view
     * model's showError. It is used both for the support link and for navigateToWebsite in
     * onCreate.
     */
    private fun ErrorDialogAction(): (Throwable) -> Unit {
        return {
            viewModelLazy.showError(getString(R.string.error_link_invalid_url))
        }
    }

    /**
     * Root composable. It collects the view model's state flow so each emission recomposes the
     * screen. The progress and error dialogs are drawn when their state fields ask for them, and
     * LoginRedirectContent receives the state and this activity to draw the main content.
     */
    @Composable
    internal fun LoginRedirectScreen(state: StateFlow<LoginRedirectState>) {
        val s = state.collectAsState()
        // The two overlays are checked separately, so a progress dialog and an error dialog can
        // both show in the same composition.
        if (s.value.showProgress) {
            ProgressDialog(text = stringResource(id = R.string.dialog_progress_default))
        }
        // A non-null error shows a dialog whose dismiss is reported to the view model through
        // dismissError.
        s.value.error?.let { e ->
            ErrorDialog(e, DismissErrorAction())
        }
        Surface {
            LoginRedirectContent(s, this)
        }
    }

    /**
     * Returns a lambda that asks the view model to clear the current error.
     */
    private fun DismissErrorAction() = {
        viewModelLazy.dismissError()
    }

    /**
     * Order matters. The theme is set before super.onCreate so the window uses AppTheme. Injection
     * runs before super.onCreate and before any read of viewModelLazy, whose factory comes from
     * injection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val activity = this
        setTheme(R.style.AppTheme)
        AndroidInjection.inject(activity)
        super.onCreate(savedInstanceState)
        // These LiveData observers are bound to this activity's lifecycle, so they only receive
        // events while it is active and are removed when it is destroyed.
        viewModelLazy.run {
            // closeActivity finishes the activity, retryAuth starts a new auth flow and finishes,
            // and navigateToWebsite opens the given URL, reporting failures as an error message.
            closeActivity.observe(activity, EventObserver { CloseWindowAction().invoke() })
            retryAuth.observe(activity, EventObserver { RetryAuthAction().invoke() })
            navigateToWebsite.observe(
                activity,
                EventObserver { url -> openExternalBrowserApp(url, ErrorDialogAction()) })
        }
        // Each auth result published on AuthResultLiveData is passed to the view model, which
        // decides the next state. As with any LiveData, a value it already holds is delivered once
        // this activity becomes active.
        AuthResultLiveData.get().observe(activity, Observer {
            viewModelLazy.handleObleraAuthResult(it)
        })

        // Renders the view model's state flow inside the app theme; from here on, the UI changes
        // only as the state flow emits.
        setContent {
            DbaTheme {
                LoginRedirectScreen(viewModelLazy.state)
            }
        }
    }

    /**
     * Shows ErrorBlock alone inside DbaTheme, with a cancel callback that finishes the activity.
     */
    @Composable
    internal fun LoginRedirectScreenErrorPreview() {
        DbaTheme {
            ErrorBlock(onCancelAction = { CloseWindowAction().invoke() }, onRetryAction = {})
        }
    }

    /**
     * Shows LoadingBlock alone inside DbaTheme.
     */
    @Composable
    internal fun LoginRedirectScreenLoadingPreview() {
        DbaTheme {
            LoadingBlock(onCancelAction = { CloseWindowAction().invoke() })
        }
    }

    /**
     * Builds a fixed state with onboarding on and an empty subscription group list, wraps it in a
     * StateFlow and collects it as Compose State. NotificationsConsent then draws the subscription
     * view with no groups plus the OK footer.
     */
    @Composable
    internal fun LoginRedirectScreenOnboardingPreview() {
        DbaTheme {
            NotificationsConsent(
                state = MutableStateFlow(
                    LoginRedirectState(
                        loginError = false,
                        showOnboarding = true,
                        userSubscriptions = EmailSubscriptionResponse(
                            groups = emptyList()
                        )
                    )
                ).asStateFlow().collectAsState()
            )
        }
    }
}

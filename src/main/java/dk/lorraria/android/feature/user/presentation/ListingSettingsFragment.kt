/*
 * Hosts a Compose settings screen inside a fragment and draws it from the view model's state flow.
 * Injection runs in onCreate, so the factory is set before the view model is first read. The
 * collected state drives three independent dialogs (progress, error and info) on top of a scaffold
 * whose top bar and body come from ListingTopBar and ListingSettingsScreenLambda. Dismiss
 * callbacks go back to the view model, which clears the matching field, so the dialog disappears
 * on the next recomposition.
 */
package dk.lorraria.android.feature.user.presentation

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.widget.ErrorDialog
import dk.lorraria.android.compose.widget.ProgressDialog
import dk.lorraria.android.compose.widget.SimpleDialog
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.feature.user.presentation.model.ListingSettingsViewState
import app.user.ui.ListingSettingsScreenLambda
import app.user.ui.ListingTopBar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ListingSettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access and scoped to this fragment; the factory lambda reads the
     * lateinit field, so any access before injection would throw.
     */
    internal val viewModel: ListingSettingsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before any read of viewModel, since the delegate needs viewModelFactory to be
        // set.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DbaTheme {
                    // collectAsState subscribes while the content is composed, so each new view
                    // state value recomposes the screen.
                    ListingSettingsScreen(viewModel.state.collectAsState())
                }
            }
        }
    }

    @Preview(widthDp = 389, heightDp = 822)
    @Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, widthDp = 389, heightDp = 822)
    @Composable
    fun ListingSettingsPreview() {
        DbaTheme {
            // Previews use a flow holding only the default state, so no real work drives what is
            // drawn.
            val state = MutableStateFlow(ListingSettingsViewState()).collectAsState()

            ListingSettingsScreen(state)
        }
    }

    @Composable
    internal fun ListingSettingsScreen(
        state: State<ListingSettingsViewState>
    ) {
        // Both states are remembered, so they survive recomposition; the scroll state is passed
        // into the body so its position is kept when state updates.
        val scaffoldState = rememberScaffoldState()
        val scaffoldScrollState = rememberScrollState()

        // The three dialog checks are independent, so if a state sets several fields at once,
        // several dialogs are drawn together.
        if (state.value.showProgress) {
            ProgressDialog(stringResource(R.string.dialog_progress_default))
        }

        state.value.error?.let {
            // Dismissing only clears error in the view model; the dialog goes away because the
            // next state has error set to null.
            ErrorDialog(
                text = it,
                onDismiss = { viewModel.dismissError() }
            )
        }

        state.value.dialog?.let {
            SimpleDialog(
                title = it.title,
                text = it.text,
                onDismiss = { viewModel.dismissDialog() }
            )
        }

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { ListingTopBar(this)() },
            content = { ListingSettingsScreenLambda(scaffoldScrollState, this)(it) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the toolbar is hidden again each time the
        // screen comes back.
        activity?.hideToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the view model as soon as the view exists
        viewModel
    }
}

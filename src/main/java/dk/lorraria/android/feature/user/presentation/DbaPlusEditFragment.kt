/*
 * Hosts a Compose screen that shows a user's subscription edit and cancel sections, driven by the
 * view model's state flow. onCreate injects dependencies and asks the view model to load.
 * onCreateView builds a ComposeView that collects viewModel.state into EditDbaPlusScreen, which
 * draws progress, error and snackbar overlays and passes save and cancel callbacks down to
 * EditDbaPlusControls. onViewCreated observes the view model's LiveData events and turns them into
 * a browser launch or a confirmation dialog. Injection must run before anything reads viewModel,
 * because the lazy delegate needs the lateinit factory.
 */
package dk.lorraria.android.feature.user.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.user.UserSubscriptionAction
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer
import dk.lorraria.android.compose.widget.ErrorDialog
import dk.lorraria.android.compose.widget.PrimaryButton
import dk.lorraria.android.compose.widget.ProgressDialog
import dk.lorraria.android.compose.widget.SecondaryButton
import dk.lorraria.android.compose.widget.ShowSnackBar
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.feature.user.presentation.model.DbaPlusEditViewState
import dk.dallatec.androidutil.extensions.openUrlInBrowser
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class DbaPlusEditFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection.inject in onCreate. As a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access with the injected factory and scoped to this fragment, so the
     * first access must come after injection.
     */
    internal val viewModel: DbaPlusEditViewModel by viewModels { viewModelFactory }

    /**
     * Renders up to two independent sections: an edit section when state.editAction is non-null
     * and a cancel section when state.cancelAction is non-null. If both are null the Column is
     * empty. onSubmit receives the edited text and onCancel is wired straight to the cancel
     * button.
     */
    @Composable
    internal fun EditDbaPlusControls(
        modifier: Modifier = androidx.compose.ui.Modifier,
        state: DbaPlusEditViewState,
        onSubmit: (String) -> Unit,
        onCancel: () -> Unit,
    ) {
        // Despite its name this toggles inline edit mode, not a dialog: false shows the read-only
        // description and true shows a text field with Cancel and Save. Plain remember keeps it
        // across recompositions but not across recreation.
        val showDialog = remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            state.editAction?.let { editAction ->
                VSpacer(height = Spacing.large)
                Text(
                    text = editAction.title,
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.large),
                    style = MaterialTheme.typography.subtitle2
                )
                VSpacer(height = Spacing.large)
                when {
                    showDialog.value -> {
                        // Remembered inside the edit branch, so it is forgotten when edit mode
                        // closes. For example, with description "abc", typing "abcd" then pressing
                        // Cancel and reopening shows "abc" again. A null description starts as an
                        // empty string.
                        var editText by remember {
                            mutableStateOf(editAction.description ?: "")
                        }
                        val focusRequester = remember { FocusRequester() }

                        OutlinedTextField(
                            value = editText,
                            onValueChange = { editText = it },
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxWidth()
                                .height(140.dp)
                                .padding(horizontal = Spacing.large)
                                .focusRequester(focusRequester)
                        )

                        VSpacer(height = Spacing.large)

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Leaves edit mode without calling onSubmit, so the typed text is
                            // discarded.
                            SecondaryButton(
                                title = stringResource(id = R.string.cancel),
                                onClick = { showDialog.value = false },
                                modifier = androidx.compose.ui.Modifier
                                    .weight(1f)
                                    .padding(start = Spacing.large, end = Spacing.default)
                            )
                            // Closes edit mode before submitting. The text is passed as typed,
                            // with no trimming or validation, so an empty string can reach
                            // saveDescription.
                            PrimaryButton(
                                title = stringResource(id = R.string.save),
                                onClick = {
                                    showDialog.value = false
                                    onSubmit(editText)
                                },
                                modifier = androidx.compose.ui.Modifier
                                    .weight(1f)
                                    .padding(start = Spacing.default, end = Spacing.large)
                            )
                        }

                        // Keyed on Unit, it runs once each time the edit branch enters
                        // composition, which focuses the text field on opening. There is nothing
                        // to release, so onDispose is empty.
                        DisposableEffect(key1 = Unit) {
                            focusRequester.requestFocus()
                            onDispose {
                            }
                        }
                    }
                    else -> {
                        // Lets the user select and copy the read-only description.
                        SelectionContainer() {
                            Text(
                                text = editAction.description ?: "",
                                modifier = androidx.compose.ui.Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = Spacing.large)
                            )
                        }
                        VSpacer(height = Spacing.large)
                        // Its label comes from the action's buttonText, and clicking it switches
                        // into edit mode.
                        SecondaryButton(
                            title = editAction.buttonText,
                            onClick = { showDialog.value = true },
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Spacing.large)
                        )
                    }
                }
            }

            // Copied to a local so the null check smart-casts it for the block below.
            val cancelAction = state.cancelAction
            if (cancelAction != null) {
                VSpacer(height = Spacing.x2Large)
                Text(
                    text = cancelAction.title,
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.large),
                    style = MaterialTheme.typography.subtitle2
                )

                VSpacer(height = Spacing.large)

                // Scaled to fill a fixed 24dp height across the full width.
                Image(
                    painter = painterResource(id = R.drawable.ic_dba_plus_logo),
                    contentDescription = stringResource(id = R.string.dba_plus),
                    contentScale = ContentScale.FillHeight,
                    modifier = androidx.compose.ui.Modifier
                        .height(24.dp)
                        .fillMaxWidth(),
                )

                VSpacer(height = Spacing.large)

                Text(
                    text = cancelAction.description ?: "",
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.large),
                    style = MaterialTheme.typography.body2
                )

                VSpacer(height = Spacing.large)
                // No confirmation is shown here. The click only forwards to onCancel, and the one
                // confirmation dialog in this file is driven by a view model event observed in
                // onViewCreated.
                SecondaryButton(
                    title = cancelAction.buttonText,
                    onClick = onCancel,
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.large)
                )
            }
        }
    }

    /**
     * Reads viewState.value, so every new state recomposes the screen. The progress, error and
     * snackbar overlays are composed before the Scaffold and independently of each other, so more
     * than one can show at once. Each stays while its state field is set.
     */
    @Composable
    internal fun EditDbaPlusScreen(viewState: State<DbaPlusEditViewState>) {
        val scaffoldState = rememberScaffoldState()
        val scrollState = rememberScrollState()

        if (viewState.value.showProgress) {
            ProgressDialog()
        }

        viewState.value.error?.let {
            // Dismissal is only reported to the view model. The dialog stays until the state's
            // error becomes null.
            ErrorDialog(text = it) { (this@DbaPlusEditFragment as DbaPlusEditFragment).viewModel.dismissError() }
        }

        // The same scaffoldState is passed to ShowSnackBar and to the Scaffold, so the message is
        // shown in this screen's snackbar host.
        viewState.value.snackBarMessage?.let { snackBarMessage: String ->
            ShowSnackBar(
                scaffoldState = scaffoldState,
                text = snackBarMessage,
                onDismiss = { (this@DbaPlusEditFragment as DbaPlusEditFragment).viewModel.dismissSnackBar() }
            )
        }

        // The back arrow pops this fragment's navigation back stack.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(id = R.string.dba_plus),
                            style = MaterialTheme.typography.subtitle1
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = { findNavController().popBackStack() }) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = "Back",
                                tint = MaterialTheme.colors.onSurface
                            )
                        }
                    },
                    backgroundColor = MaterialTheme.colors.surface,
                    elevation = 0.dp
                )
            },
            snackbarHost = { SnackbarHost(it) },
        ) {
            // Scrolls vertically so both sections and a long description still fit on small
            // screens.
            Column(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxHeight()
                    .padding(top = Spacing.x3Large)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Save and cancel are forwarded to the view model, which owns the network and
                // state changes.
                EditDbaPlusControls(
                    state = viewState.value,
                    onSubmit = { (this@DbaPlusEditFragment as DbaPlusEditFragment).viewModel.saveDescription(it) },
                    onCancel = {
                        (this@DbaPlusEditFragment as DbaPlusEditFragment).viewModel.onCancelDbaPlus()
                    }
                )

                // Leaves space below the last button when scrolled to the end.
                VSpacer(height = Spacing.x4Large)
            }
        }
    }


    /**
     * Renders light and dark previews at a fixed size. EditDbaPlusScreen takes a State, so a fixed
     * sample DbaPlusEditViewState is wrapped in a MutableStateFlow and collected.
     */
    @Preview(widthDp = 389, heightDp = 822)
    @Preview(widthDp = 389, heightDp = 822, name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
    @Composable
    fun EditDbaPlusScreenPreview() {
        DbaTheme {
            EditDbaPlusScreen(
                viewState = MutableStateFlow(
                    DbaPlusEditViewState(
                        editAction = UserSubscriptionAction(
                            title = "Profil beskrivelse",
                            description = "lsjslkljdj",
                            buttonText = "Rediger"
                        ),
                        cancelAction = UserSubscriptionAction(
                            title = "Abonnement",
                            description = "lsjslkljdj",
                            buttonText = "Stop abonnement"
                        )
                    )
                ).collectAsState()
            )
        }
    }

    /**
     * Injection precedes super.onCreate and the first viewModel access. load runs on every
     * fragment creation, including recreation after a configuration change, when the retained view
     * model is reused.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned ComposeView is the fragment's whole view, and no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            // Disposal follows the view tree's lifecycle, so the composition is disposed when
            // the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                DbaTheme {
                    // collectAsState subscribes to viewModel.state while composed and recomposes
                    // the screen on each emission.
                    EditDbaPlusScreen(viewModel.state.collectAsState())
                }
            }
        }
    }

    /**
     * Hides the host activity's toolbar on every resume, since this screen draws its own
     * TopAppBar. The safe call skips it when no activity is attached.
     */
    override fun onResume() {
        super.onResume()
        activity?.hideToolbar()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again with each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // The edit page opens in an external browser instead of inside the app.
            openEditPage.observe(viewLifecycleOwner, EventObserver { editUrl: String ->
                activity?.openUrlInBrowser(editUrl)
            })
            getShowCancelDbaPlusDialog().observe(viewLifecycleOwner, EventObserver {
                // Only the positive button goes on to onConfirmCancelDbaPlus. The
                // negative button has no handler and only dismisses the dialog.
                activity?.showMessageDialog2(
                    title = getString(R.string.stop_subscription),
                    message = getString(R.string.stop_subscription_question),
                    positiveText = getString(R.string.cancel_subscription),
                    positiveListener = {
                        viewModel.onConfirmCancelDbaPlus()
                    },
                    negativeText = getString(R.string.cancel),
                    negativeListener = null
                )
            })
        }
    }
}

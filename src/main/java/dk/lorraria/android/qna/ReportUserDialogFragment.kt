/*
 * Shows a full-screen dialog for reporting a user. The dialog gets its view model from a
 * Dagger-injected factory, reads an external id and a user id from its arguments, and passes them
 * to the view model's load. ReportUserContent switches on a LoadState: Ready shows the form,
 * Submitted shows a confirmation, and every other state shows a spinner. The form keeps the typed
 * message in local Compose state and hands it to reportUser on submit. Events from the view
 * model's LiveData open a web view, show error dialogs, or close the dialog after a load failure.
 */
package dk.lorraria.android.qna

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer
import dk.lorraria.android.compose.widget.PrimaryButton
import dk.lorraria.android.compose.widget.SecondaryButton
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.showErrorDialog
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels

class ReportUserDialogFragment : DialogFragment() {
    /**
     * Keys for the arguments bundle. ExternalIdKey and UserIdKey are read in onViewCreated, and a
     * missing key reaches load as null.
     */
    companion object {
        const val ExternalIdKey = "ReportUserExternalId"
        const val UserIdKey = "ReportUserUserId"
        const val FragmentTag = "ReportUserDialogFragmentTag"
    }

    /**
     * Set by AndroidSupportInjection.inject in onCreate. Reading it earlier throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels resolves lazily, so the factory lambda runs only on the first access of
     * viewModel. That first access happens in onViewCreated, after injection.
     */
    internal val viewModel by viewModels<ReportUserViewModel> { viewModelFactory }

    /**
     * Renders ReportUserContent once for each LoadState the provider supplies. Each render uses
     * the mock model built for that state, on a white background.
     */
    @Preview
    @Composable
    fun PreviewReportUserContent(
        @PreviewParameter(provider = ReportUserLoadStateMessagePreviewProvider::class) state: ReportUserViewModel.LoadState
    ) {
        Column(Modifier.background(DbaColor.white)) {
            ReportUserContent(
                state = state,
                model = ReportUserViewModel.previewMock(state)
            )
        }
    }

    @Composable
    internal fun ReportUserForm(modifier: Modifier, model: ReportUserViewModel) {
        // The message is held with remember, not in the view model. It survives recomposition but
        // is lost when the form leaves composition, for example when the state moves away from
        // Ready, or on a configuration change.
        var messageText by remember { mutableStateOf("") }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            Text(
                text = stringResource(R.string.report_user_title),
                modifier = Modifier
                    .padding(top = Spacing.default),
                style = MaterialTheme.typography.subtitle1
            )

            Text(
                text = stringResource(R.string.report_user_description),
                modifier = Modifier
                    .padding(top = Spacing.default),
                style = MaterialTheme.typography.body1
            )

            // The article link appears only when both reportUserInfo and its articleUrl are
            // non-null. Tapping it asks the model to navigate and closes this dialog straight
            // away.
            model.reportUserInfo?.articleUrl?.let { articleUrl ->
                TextButton(
                    onClick = {
                        model.navigateToUrl(articleUrl)
                        dismiss()
                    },
                    modifier = Modifier.padding(top = Spacing.default),
                    content = {
                        Text(text = stringResource(R.string.report_user_view_article))
                    }
                )
            }

            Text(
                text = stringResource(R.string.report_user_input_label),
                modifier = Modifier
                    .padding(top = Spacing.x2Large),
                style = MaterialTheme.typography.body2,
            )

            OutlinedTextField(
                value = messageText,
                onValueChange = { messageText = it },
                modifier = Modifier
                    .padding(top = Spacing.default)
                    .fillMaxWidth()
                    .heightIn(min = 80.dp, max = 120.dp),
            )

            // Shows the current length against InputMaxLength as plain text, e.g. "12/" followed
            // by the limit. This line only displays the count; it does not limit input.
            Text(
                text = "${messageText.length}/${ReportUserViewModel.InputMaxLength}",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.End),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body2
            )

            // The 0.4 and 0.6 weights split the row's width between cancel and submit in a 40/60
            // ratio. Each button keeps its inner padding on the side facing the other.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                SecondaryButton(
                    modifier = Modifier
                        .padding(end = Spacing.default)
                        .weight(0.4f),
                    title = stringResource(R.string.cancel),
                    onClick = { dismiss() },
                )

                // Sends the text as currently typed. The dialog is not dismissed here; what is
                // shown next depends on the LoadState passed in by the caller.
                PrimaryButton(
                    modifier = Modifier
                        .padding(start = Spacing.default)
                        .weight(0.6f),
                    title = stringResource(R.string.report_user_submit_label),
                    onClick = { model.reportUser(messageText) },
                )
            }
        }
    }

    /**
     * Takes the state as a separate parameter instead of reading it from the model. This lets the
     * preview pass each state directly.
     */
    @Suppress("MagicNumber", "LongMethod")
    @Composable
    internal fun ReportUserContent(state: ReportUserViewModel.LoadState, model: ReportUserViewModel) {
        ConstraintLayout(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(Spacing.large, Spacing.default, Spacing.large, Spacing.large)
        ) {
            // All three references are created on every composition, but only the one for the
            // current branch is constrained.
            val (progress, form, submitted) = createRefs()

            when (state) {
                ReportUserViewModel.LoadState.Ready -> {
                    ReportUserForm(
                        model = model,
                        modifier = Modifier
                            .constrainAs(form) {
                                // Pins the form to the top and links both sides to the parent, so
                                // it is centred horizontally. Its height follows its content.
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .padding(0.dp, Spacing.default)
                            .wrapContentHeight()
                    )
                }
                ReportUserViewModel.LoadState.Submitted -> {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .constrainAs(submitted) {
                                // Linking all four edges together with fillToConstraints stretches
                                // the column to the parent's height. Arrangement.Center then
                                // centres the confirmation vertically.
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                                height = Dimension.fillToConstraints
                            }
                            .padding(0.dp, Spacing.default)
                    ) {
                        Image(painter = painterResource(R.drawable.ic_large_done), contentDescription = stringResource(R.string.report_user_submitted_succesfully_cd))
                        VSpacer(Spacing.large)
                        Text(
                            text = stringResource(R.string.report_user_submitted_title),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle1
                        )
                        VSpacer(Spacing.default)
                        Text(
                            text = stringResource(R.string.report_user_submitted_label),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2
                        )
                        VSpacer(Spacing.x4Large)
                        // Closing the dialog is the only action offered after a successful submit.
                        PrimaryButton(title = stringResource(R.string.close), onClick = { dismiss() })
                    }
                }
                else -> {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .constrainAs(progress) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything during
        // restoration can reach viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Compose tree is wrapped in DbaTheme, so the MaterialTheme typography used by the
        // composables above comes from that theme.
        return ComposeView(inflater.context).apply {
            setContent {
                DbaTheme {
                    ReportUserDialogComposable(fragment = this@ReportUserDialogFragment)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog's window exists. Setting MATCH_PARENT on both axes
        // makes the dialog fill the screen instead of wrapping its content. Nothing happens if
        // there is no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give null ids, which are passed to load unchanged. Because this runs
        // on each view creation, load is called again whenever the view is recreated.
        val externalId = arguments?.getString(ExternalIdKey)
        val userId = arguments?.getString(UserIdKey)
        viewModel.load(externalId, userId)

        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again on the next onViewCreated. The URL is handed to the web view
        // destination under the "url" key.
        viewModel.navigateToWebView.observe(
            viewLifecycleOwner,
            EventObserver { url ->
                findNavController().navigateSafe(R.id.webViewFragment, bundleOf("url" to url))
            }
        )

        // The event carries a string resource id that is resolved here. The dialog stays open
        // after showing the error. Nothing is shown if the fragment has no activity.
        viewModel.errorMessageId.observe(
            viewLifecycleOwner,
            EventObserver { id ->
                activity?.showErrorDialog(resources.getString(id))
            }
        )

        viewModel.loadError.observe(
            viewLifecycleOwner,
            EventObserver {
                // Unlike errorMessageId, a load error shows the generic message and then closes
                // the dialog, since there is nothing to report against.
                activity?.showErrorDialog(resources.getString(R.string.report_user_error_generic))
                dismiss()
            }
        )
    }
}

/*
 * Shows the account settings screen as a Compose tree inside a fragment and turns the view model's
 * one-shot events into navigation, dialogs and URL actions. The view model exposes a state flow
 * that the screen collects as Compose state, so every new emission recomposes the list, progress
 * dialog and error dialog. Events arrive as LiveData observed against the view lifecycle, and each
 * observer maps one event to one destination or dialog. A picture chooser is built in onCreate,
 * saves its state through onSaveInstanceState and passes the first chosen image's URL back to the
 * view model. Injection runs before anything reads the view model, because the view model delegate
 * needs the injected factory.
 */
package dk.lorraria.android.feature.user.presentation

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.widget.ErrorDialog
import dk.lorraria.android.compose.widget.ProgressDialog
import dk.lorraria.android.compose.widget.SecondaryButton
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.openUserValidation
import dk.lorraria.android.feature.login.domain.LoginRedirector
import dk.lorraria.android.feature.user.presentation.components.AccountSettingCard
import dk.lorraria.android.feature.user.presentation.components.AccountSettingProfileCard
import dk.lorraria.android.feature.user.presentation.model.AccountSettingData
import dk.lorraria.android.feature.user.presentation.model.AccountSettingsViewState
import dk.lorraria.android.ui.PictureChooserHelper
import dk.dallatec.androidutil.PermissionHelper
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Silences lint's API-level warnings across the whole class, which covers the call from an
 * observer to showProfilePictureChooser, a method marked as needing Android Q.
 */
@SuppressLint("NewApi")
class AccountSettingsFragment : Fragment() {

    /**
     * Read by the viewModels delegate the first time viewModel is touched, so it must be injected
     * before that, which onCreate does first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy and scoped to this fragment, so it survives configuration changes and is built once by
     * viewModelFactory on first access.
     */
    internal val viewModel by viewModels<AccountSettingsViewModel> { viewModelFactory }

    /**
     * Wraps the profile and password URL actions, which run only from inside the navigateToLogin
     * callback.
     */
    @Inject
    lateinit var loginRedirector: LoginRedirector

    /**
     * Null until onCreate runs, which is why every use goes through a safe call.
     */
    internal var pictureChooser: PictureChooserHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are set before the
        // fragment's own setup or the view model delegate can read them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so it counts once per fragment creation and not on every resume.
        EcgTracker.trackScreenView("MyAccount")

        // savedInstanceState is passed so the chooser can restore what it saved in
        // onSaveInstanceState. The callback gets a list of images and uses only the first, and an
        // empty list does nothing.
        pictureChooser = PictureChooserHelper(requireContext(), this, savedInstanceState, 1) {
            it.firstOrNull()?.let { image->
                viewModel.onProfilePictureSelected(image.url)
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's whole view is this ComposeView, so there is no XML layout to inflate.
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DbaTheme{
                    // collectAsState subscribes to the view model's state flow and recomposes
                    // AccountSettingsScreen whenever it emits a new AccountSettingsViewState.
                    AccountSettingsScreen(viewModel.state.collectAsState())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity toolbar is hidden because this screen draws its own TopAppBar with a back
        // button.
        activity?.hideToolbar()
        // Runs on every resume and not only on first creation, so coming back from the screens
        // this fragment navigates to reloads the settings.
        viewModel.loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the chooser's state into the same bundle that onCreate later passes back to
        // PictureChooserHelper.
        pictureChooser?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again when onViewCreated runs for a new view.
        viewModel.apply {
            // The profile edit URL is opened only once loginRedirector.navigateToLogin invokes its
            // callback.
            openEditProfile.observe(
                viewLifecycleOwner,
                EventObserver<String> { url ->
                    loginRedirector.navigateToLogin {
                        AccountSettingsOpenUrlAction(this@AccountSettingsFragment, url).invoke()
                    }
                })

            // Same flow as the profile edit, but it opens the URL through the Alt action class.
            openEditPassword.observe(
                viewLifecycleOwner,
                EventObserver<String> { url ->
                    loginRedirector.navigateToLogin {
                        AccountSettingsOpenUrlActionAlt(this@AccountSettingsFragment, url).invoke()
                    }
                })

            // The event's string payload is ignored here, and only the fixed navigation action is
            // used.
            openDbaPlusEdit.observe(
                viewLifecycleOwner,
                EventObserver<String> {
                    findNavController().navigateSafe(R.id.action_account_to_dba_plus_edit)
                })

            openDbaPlusSignup.observe(
                viewLifecycleOwner,
                EventObserver<String> {
                    findNavController().navigateSafe(R.id.action_account_to_dba_plus_landing)
                })

            // Both settings events carry a Boolean that is ignored, and each one only triggers its
            // navigation action.
            openEmailSettings.observe(viewLifecycleOwner, EventObserver<Boolean> {
                findNavController().navigateSafe(R.id.action_account_to_edit_notifications)
            })

            openListingSettings.observe(viewLifecycleOwner, EventObserver<Boolean> {
                findNavController().navigateSafe(R.id.action_account_to_listing_settings)
            })

            // The validation URL from the event goes unchanged to the openUserValidation
            // extension.
            openValidateUser.observe(
                viewLifecycleOwner,
                EventObserver<String> { validationUrl ->
                    openUserValidation(validationUrl)
                })

            showPictureChooser.observe(
                viewLifecycleOwner,
                EventObserver<Boolean> {
                    showProfilePictureChooser()
                }
            )

            // Asks for confirmation before logging out. Only the positive button calls doLogOut,
            // while the negative button or cancelling the dialog leaves the session as it is.
            showLogoutDialog.observe(
                viewLifecycleOwner,
                EventObserver<Boolean> {
                    activity?.let { activity ->
                        MaterialDialog(activity).show {
                            title(R.string.menu_item_logout)
                            message(R.string.logout_text)
                            positiveButton(R.string.yes) {
                                viewModel.doLogOut()
                            }
                            negativeButton(R.string.no)
                            cancelable(true)
                        }
                    }

                }
            )

            // Raised by the view model to leave the screen, and it does the same as the toolbar
            // back button.
            closeView.observe(
                viewLifecycleOwner,
                EventObserver<Boolean> {
                    findNavController().navigateUp()
                }
            )
        }

        // A missing argument or bundle counts as false. The flag is cleared once handled, so this
        // fires only once even though arguments outlive the view.
        if(arguments?.getBoolean("openEidValidation", false) == true) {
            arguments?.putBoolean("openEidValidation", false)
            viewModel.openUserEidValidation()
        }
    }

    /**
     * Opens the chooser directly when the camera permission is held, and otherwise shows an
     * explanation dialog first.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun showProfilePictureChooser() {
        // If the fragment is not attached to an activity, nothing is shown.
        activity?.let { activity ->
            // CAMERA Permission Required, ask user for it
            if (!PermissionHelper.hasCameraPermission(activity)) {
                // Not cancelable, so the user must press one of the two buttons to close it.
                MaterialDialog(activity).show {
                    title(R.string.camera_permissions_title)
                    message(R.string.camera_permissions_description)
                    positiveButton(R.string.dialog_button_ok) {
                        // This button only requests the permission and does not start the chooser
                        // itself.
                        PermissionHelper.askForCameraPermission(activity)
                    }
                    negativeButton(R.string.camera_permission_deny) {
                        // Declining still opens the chooser, just without the camera permission
                        // granted.
                        pictureChooser?.startChooserActivityForResult()
                    }
                    cancelable(false)
                }
            } else {
                pictureChooser?.startChooserActivityForResult()
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Preview(widthDp = 389, heightDp = 822)
    @Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, widthDp = 389, heightDp = 822)
    @Composable
    fun AccountSettingsPreview() {
        DbaTheme {
            // A MutableStateFlow collected as state stands in for the view model's flow with fixed
            // sample items, including a long address to exercise wrapping. The screen reaches
            // viewModel only inside click and dismiss lambdas, so rendering this preview never
            // touches it.
            val state = MutableStateFlow(
                AccountSettingsViewState(
                    items = listOf(
                        AccountSettingData.EditProfile(
                            imageUrl = "",
                            name = "John Doe",
                            address1 = "Eksempelvej 11 odu dlj dæl dljd ld dlkd jlljlk ldljk dlkjdj lkdlk jdlkj  ldkj",
                            address2 = "1234 Eksempelby",
                            phone = "11223344",
                            email = "preview.user@mail.example",
                            allowEditImage = true
                        ),
                        AccountSettingData.DbaPlusSignup(
                            title = "DBA+ abonnment",
                            text = "DBA+ er dit abonnement på et nemmere salg og for 49 kr./md."
                        ),
                        AccountSettingData.ValidateUser(
                            title = "Brugervalidering",
                            text = "Vis andre du er tryg at handle med ved at validere din profil med NemID."
                        ),
                        AccountSettingData.EmailNotifications,
                        AccountSettingData.ChangePassword,
                        AccountSettingData.ListingSettings
                    )
                )
            ).collectAsState()
            AccountSettingsScreen(state)
        }
    }

    /**
     * Draws the dialogs and the scrolling list from one state snapshot. Every user action is
     * forwarded to the view model, which answers through new state or the events observed in
     * onViewCreated.
     */
    @ExperimentalFoundationApi
    @Composable
    internal fun AccountSettingsScreen(state: State<AccountSettingsViewState>) {
        // Both states are remembered across recompositions, so the scroll position stays put when
        // new state arrives.
        val scaffoldState = rememberScaffoldState()

        val scrollState = rememberLazyListState()

        // Progress Dialog
        if (state.value.showProgress) {
            // Shown whenever showProgress is true. It is independent of the error dialog, so both
            // can appear together.
            ProgressDialog(text = stringResource(id = R.string.dialog_progress_default))
        }

        // Error Dialog
        state.value.error?.let { error ->
            ErrorDialog(
                text = error,
                onDismiss = { viewModel.dismissError() }
            )
        }

        // The Scaffold padding is passed to the LazyColumn as contentPadding, so the list is not
        // hidden under the top bar.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.my_account)) },
                    navigationIcon = {
                        IconButton(onClick = { findNavController().navigateUp() }) {
                            // The contentDescription is null, so screen readers get no label for
                            // the back icon.
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    backgroundColor = MaterialTheme.colors.surface
                )
            },
        ) { padding ->
            LazyColumn(state = scrollState, contentPadding = padding) {
                // The list follows the order of state.value.items. Each card passes its own item
                // to onSettingClick, and the view model chooses which event to raise from it.
                items(state.value.items) { item ->
                    when (item) {
                        is AccountSettingData.EditProfile -> {
                            // The profile card has two targets: the image edit goes to
                            // onEditProfileImage, and the rest of the card goes to onSettingClick.
                            AccountSettingProfileCard(
                                profile = item,
                                onEditImage = { viewModel.onEditProfileImage() },
                                onClick = { viewModel.onSettingClick(item) }
                            )
                        }

                        is AccountSettingData.ChangePassword -> {

                            AccountSettingCard(
                                iconRes = R.drawable.ic_account_lock,
                                subtitle = stringResource(id = R.string.change_password_title),
                                text = stringResource(id = R.string.change_password),
                                onClick = { viewModel.onSettingClick(item) }
                            )

                        }

                        is AccountSettingData.DbaPlusEdit,
                        is AccountSettingData.DbaPlusSignup -> {

                            // In this shared branch item still has the common type, so the inner
                            // when checks it again to read text. Its else branch is there for the
                            // compiler and is never reached from this branch.
                            AccountSettingCard(
                                iconRes = R.drawable.ic_dba_plus_logo,
                                imageSize = 24.dp,
                                text = when (item) {
                                    is AccountSettingData.DbaPlusEdit -> item.text
                                    is AccountSettingData.DbaPlusSignup -> item.text
                                    else -> ""
                                },
                                onClick = { viewModel.onSettingClick(item) }
                            )

                        }

                        is AccountSettingData.EmailNotifications -> {

                            AccountSettingCard(
                                iconRes = R.drawable.ic_account_notifications,
                                subtitle = stringResource(id = R.string.email_and_notifications_title),
                                text = stringResource(id = R.string.email_and_notifications),
                                onClick = { viewModel.onSettingClick(item) }
                            )

                        }

                        is AccountSettingData.ListingSettings -> {

                            AccountSettingCard(
                                iconRes = R.drawable.ic_account_listing_settings,
                                subtitle = stringResource(id = R.string.listing_settings_title),
                                text = stringResource(id = R.string.listing_settings),
                                onClick = { viewModel.onSettingClick(item) }
                            )

                        }

                        is AccountSettingData.ValidateUser -> {

                            // Unlike the fixed cards, this one takes its title, text and warning
                            // text from the item itself.
                            AccountSettingCard(
                                iconRes = R.drawable.ic_account_validation,
                                subtitle = item.title,
                                text = item.text,
                                warningTextRes = item.warningText,
                                onClick = { viewModel.onSettingClick(item) }
                            )

                        }
                    }
                }
                // Added after all setting items, so the logout button is always the last row.
                // Tapping it only calls onLogoutClick, and the confirmation dialog appears when
                // showLogoutDialog fires.
                item {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        title = stringResource(id = R.string.menu_item_logout),
                        onClick = { viewModel.onLogoutClick() }
                    )
                }
            }
        }
    }
}

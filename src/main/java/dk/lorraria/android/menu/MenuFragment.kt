/*
 * Fills a menu screen from a MenuViewModel and sends the user's actions back to it. onCreate
 * injects dependencies and then starts loading. onViewCreated connects each view-model stream to a
 * handler that takes the fragment: navigation, dialogs, restart and the permission request. The
 * user header and login header are driven by the userLoggedIn and updateUserState streams through
 * the two update methods at the end. Injection must come before the first viewModel access,
 * because the factory is a lateinit field.
 */
package dk.lorraria.android.menu

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.menu.AboutNavigation
import app.menu.GuideWebNavigation
import app.menu.LoginRedirectAction
import app.menu.LogoutDialogHandler
import app.menu.MenuClickHandler
import app.menu.MenuItemsBinder
import app.menu.NavigateToAccountSettings
import app.menu.NavigateToAccountSettingsOnLogin
import app.menu.NavigateToFollowees
import app.menu.NavigateToMessages
import app.menu.NavigateToMyListings
import app.menu.NavigateToQnaFavorites
import app.menu.NavigateToTelleTix
import app.menu.NavigateToShipping
import app.menu.PostNotificationsPermission
import app.menu.RestartAppHandler
import app.menu.SupportNavigation
import coil.load
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.profile.EidValidation
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentMenuBinding
import dk.lorraria.android.extensions.getText
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.feature.login.data.LoginServiceOblera
import dk.lorraria.android.feature.login.domain.LoginRedirector
import dk.lorraria.android.feature.user.domain.model.UserProfile
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.permissions.CanAskForPostNotificationPermission
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class MenuFragment : Fragment(R.layout.fragment_menu), CanAskForPostNotificationPermission {

    @Inject lateinit var appStateManager: IAppStateManager
    @Inject lateinit var obleraLoginService: LoginServiceOblera
    @Inject lateinit var loginRedirector: LoginRedirector
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through viewModelFactory, so reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    internal val viewModel by viewModels<MenuViewModel> { viewModelFactory }

    internal val viewBinding by viewBinding(FragmentMenuBinding::bind)

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    override fun activityContext(): Activity? = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before viewModel.load(), so every lateinit field is set
        // by the time anything reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Called from onCreate rather than onViewCreated, so it is not repeated when only the view
        // is recreated.
        viewModel.load()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, unlike load() above.
        viewModel.onResume()

        activity?.hideToolbar()
    }

    override fun onStart() {
        super.onStart()

        EcgTracker.trackScreenView("Menu")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback ignores the result. Registering here, before onStart, meets the Activity
        // Result API's requirement that registration happen before the fragment is started.
        val loginResultsCallback = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

        // Inside apply, this is the view model. Each handler therefore needs this@MenuFragment,
        // and each observer is tied to viewLifecycleOwner, so it is removed with the view and not
        // doubled when the view is recreated.
        viewModel.apply {
            navigateToMessages.observe(viewLifecycleOwner, EventObserver(NavigateToMessages(this@MenuFragment)))
            navigateToMyListings.observe(viewLifecycleOwner, EventObserver(NavigateToMyListings(this@MenuFragment)))
            navigateToTelleTix.observe(viewLifecycleOwner, EventObserver(NavigateToTelleTix(this@MenuFragment)))
            navigateToQna.observe(viewLifecycleOwner, EventObserver(NavigateToQnaFavorites(this@MenuFragment)))
            navigateToFollowees.observe(viewLifecycleOwner, EventObserver(NavigateToFollowees(this@MenuFragment)))
            navigateToLogin.observe(viewLifecycleOwner, EventObserver(LoginRedirectAction(this@MenuFragment, loginResultsCallback)))
            navigateToAbout.observe(viewLifecycleOwner, EventObserver(AboutNavigation(this@MenuFragment)))
            navigateToSupport.observe(viewLifecycleOwner, EventObserver(SupportNavigation(this@MenuFragment)))
            navigateToDbaGuide.observe(viewLifecycleOwner, EventObserver(GuideWebNavigation(this@MenuFragment)))
            navigateToProfile.observe(viewLifecycleOwner, EventObserver(NavigateToAccountSettings(this@MenuFragment)))
            navigateToAccountSettings.observe(viewLifecycleOwner, EventObserver(NavigateToAccountSettingsOnLogin(this@MenuFragment)))
            navigateToDebugMenu.observe(viewLifecycleOwner, EventObserver(MenuClickHandler(this@MenuFragment)))
            // RestartAppHandler is passed as it stands and is not constructed with the fragment.
            restartApp.observe(viewLifecycleOwner, EventObserver(RestartAppHandler))
            navigateToShippingLanding.observe(viewLifecycleOwner, EventObserver(NavigateToShipping(this@MenuFragment)))

            // The qualifier is required here: an unqualified updateUserState inside apply would
            // resolve to the view model's property of the same name.
            updateUserState.observe(viewLifecycleOwner) { this@MenuFragment.updateUserState(it) }
            userLoggedIn.observe(viewLifecycleOwner) { this@MenuFragment.updateLoginState(it) }
            // Unlike the streams above, this one is not wrapped in EventObserver. The binder
            // receives the latest value again whenever the view is re-observed.
            updateMenu.observe(viewLifecycleOwner, MenuItemsBinder(this@MenuFragment))
            showLogoutDialog.observe(viewLifecycleOwner, EventObserver(LogoutDialogHandler(this@MenuFragment)))

            requestNotificationPermission.observe(viewLifecycleOwner, EventObserver(PostNotificationsPermission(this@MenuFragment)))
        }

        viewBinding.apply {
            // The clicks only forward to the view model, which decides the navigation through the
            // streams above.
            menuHeaderUser.setOnClickListener { viewModel.showProfile() }
            menuLogin.setOnClickListener { viewModel.clickLoginButton() }
            menuCreateUser.setOnClickListener { viewModel.clickCreateUserButton() }
        }
    }

    // Shows either the user header or the login header; clears the profile fields when logged out.
    internal fun updateLoginState(loggedIn: Boolean) {
        viewBinding.menuHeaderUser.isVisible = loggedIn
        viewBinding.loginHeader.isVisible = !loggedIn
        if (!loggedIn) {
            // Resets the avatar, the texts and the badges so the header holds nothing from an
            // earlier profile.
            viewBinding.profileUserImage.setImageResource(R.drawable.ic_image_avatar)
            viewBinding.profileUsername.text = ""
            viewBinding.profileUsermail.text = ""
            viewBinding.profileUserphone.text = ""
            viewBinding.profileValidatedImage.isVisible = false
            viewBinding.profileValidatedText.isVisible = false
            viewBinding.profileHeaderDbaPlus.isVisible = false
        }
    }

    internal fun updateUserState(profile: UserProfile) {
        // With a null URL nothing is loaded and the current image stays, for example the
        // placeholder set in updateLoginState.
        if (profile.profileImageUrl != null) {
            viewBinding.profileUserImage.load(profile.profileImageUrl) {
                error(R.drawable.ic_image_avatar)
                fallback(R.drawable.ic_image_avatar)
            }
        }
        // Null or blank names fall back to the missing-name string, so "  " shows
        // menu_name_missing.
        viewBinding.profileUsername.text =
            if (!profile.displayName.isNullOrBlank()) profile.displayName else getString(R.string.menu_name_missing)
        // Only null falls back here; an empty email is shown as empty text.
        viewBinding.profileUsermail.text = profile.email ?: getString(R.string.menu_email_missing)
        // A null or blank phone hides the row, and a null number also sets its text to an empty
        // string.
        viewBinding.profileUserphone.isVisible = !profile.phoneNumber.isNullOrBlank()
        viewBinding.profileUserphone.text = profile.phoneNumber ?: ""
        // The badge image and its text are shown for any validation value other than
        // EidValidation.None.
        viewBinding.profileValidatedImage.isVisible = profile.eidValidation != EidValidation.None
        viewBinding.profileValidatedText.isVisible = profile.eidValidation != EidValidation.None
        viewBinding.profileValidatedText.text = profile.eidValidation.getText(resources)
        // The plus badge follows isDbaPlusUser directly.
        viewBinding.profileHeaderDbaPlus.isVisible = profile.isDbaPlusUser
    }
}

/*
 * Drives the account settings screen by loading the user's profile and settings page, building an
 * ordered list of AccountSettingData rows and publishing it through the state StateFlow along with
 * a progress flag and an optional error text. Row clicks, logout and profile picture uploads each
 * record a tracking event and then either emit a one-shot event on one of the LiveData channels
 * for the view to act on, or write an error into state. Every failure ends by putting a message in
 * state.error, which stays there until dismissError clears it. loadData must run before the screen
 * has any rows, and a successful picture upload calls it again to refresh them.
 */
package dk.lorraria.android.feature.user.presentation

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.Constants
import dk.lorraria.android.R
import dk.lorraria.android.api.model.profile.EidValidation
import dk.lorraria.android.api.model.user.UserSubscriptionActionType
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.isHttpForbidden
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.feature.user.presentation.model.AccountSettingData
import dk.lorraria.android.feature.user.presentation.model.AccountSettingsViewState
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMyAccount
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.Log
import java.io.File
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.openDeepLink

class AccountSettingsViewModel @Inject constructor(
    private val userProvider: UserProfileProvider,
    private val loginProvider: LoginProvider,
    private val res: Resources,
    private val appStateManager: IAppStateManager
) : ViewModel() {

    /**
     * Navigation channels the view observes; each is created lazily on first access, while
     * showLogoutDialog and closeView are created eagerly.
     */
    val openEditProfile: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val openEditPassword: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val openDbaPlusEdit: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val openDbaPlusSignup: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val openEmailSettings: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val openListingSettings: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val openValidateUser: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }

    val showPictureChooser: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val showLogoutDialog = MutableLiveData<Event<Boolean>>()

    val closeView = MutableLiveData<Event<Boolean>>()

    /**
     * Starts with an empty item list, which loadData uses to tell a first load from a refresh.
     */
    private val mutableState = MutableStateFlow(AccountSettingsViewState(items = emptyList()))
    val state: StateFlow<AccountSettingsViewState> = mutableState

    /**
     * Only the error is cleared; items and the progress flag stay as they are.
     */
    fun dismissError() {
        mutableState.value = state.value.copy(error = null)
    }

    fun loadData() {
        uiJob {
            try {
                // The spinner is shown only while there are no rows yet, so a refresh keeps the
                // current list on screen without setting showProgress.
                if (state.value.items.isEmpty()) {
                    mutableState.value = state.value.copy(showProgress = true)
                }

                val userProfile = userProvider.refreshUserProfile()
                val userSettingsPage = userProvider.getAccountSettings()
                val settings = mutableListOf<AccountSettingData>()

                // With a null profile the EditProfile row is left out, but the other rows are
                // still built.
                if (userProfile != null) {
                    settings.add(
                        AccountSettingData.EditProfile(
                            imageUrl = userProfile.profileImageUrl,
                            name = userProfile.displayName ?: "",
                            address1 = userProfile.address1 ?: "",
                            address2 = userProfile.address2 ?: "",
                            phone = userProfile.phoneNumber ?: "",
                            email = userProfile.email ?: "",
                            allowEditImage = userProfile.isDbaPlusUser
                        )
                    )
                }

                // The banner's action type chooses between a signup row and an edit row; with no
                // subscription or no banner, neither row is added.
                userSettingsPage.subscription?.banner?.let { banner ->
                    when (banner.actionType) {
                        UserSubscriptionActionType.Signup -> settings.add(
                            AccountSettingData.DbaPlusSignup(
                                title = banner.title,
                                text = banner.text
                            )
                        )
                        UserSubscriptionActionType.Edit -> settings.add(
                            AccountSettingData.DbaPlusEdit(
                                title = banner.title,
                                text = banner.text
                            )
                        )
                    }
                }

                userSettingsPage.verification?.let {
                    settings.add(
                        AccountSettingData.ValidateUser(
                            title = it.title,
                            text = it.description,
                            warningText = if (userProvider.getUserProfile()?.eidValidation == EidValidation.NemId) {
                                R.string.validation_upgrade_settings_warning
                            } else {
                                null
                            }
                        )
                    )
                }

                // These three rows are always appended in this order, so a full list reads
                // EditProfile, a subscription row, ValidateUser, EmailNotifications,
                // ChangePassword, ListingSettings.
                settings.add(
                    AccountSettingData.EmailNotifications
                )
                settings.add(
                    AccountSettingData.ChangePassword
                )
                settings.add(
                    AccountSettingData.ListingSettings
                )

                // A single copy replaces the items and clears the spinner together, so the view
                // never sees the new list while the spinner is still on.
                mutableState.value = state.value.copy(showProgress = false, items = settings)
            } catch (t: Exception) {
                var errorText = res.getString(R.string.err_generic)
                // A forbidden response logs the user out and shows the blocked message; any other
                // error is logged and shows the generic text. In both cases the previous items are
                // kept.
                if (t.isHttpForbidden()) {
                    Log.info("Log out a blocked user")
                    errorText = res.getString(R.string.err_user_blocked)
                    loginProvider.logout("User blocked in AccountSettings")
                } else {
                    Log.error(t)
                }
                mutableState.value = state.value.copy(showProgress = false, error = errorText)
            }
        }
    }

    fun onEditProfileImage() {
        showPictureChooser.execute()
    }

    fun onLogoutClick() {
        showLogoutDialog.execute()
    }

    /**
     * The upload is tracked in stages: begin before any work, then success only after the upload
     * and reload, or fail on any exception.
     */
    fun onProfilePictureSelected(path: String) {
        uiJob {
            try {
                Tracker.myAccount
                    .userEventStage(DbaTrackCategoryMyAccount.Action.ProfilePictureUpload)
                    .begin()

                mutableState.value = state.value.copy(showProgress = true)

                // URI.create throws IllegalArgumentException on a malformed path, and that
                // exception lands in the catch below and is tracked as a failed upload.
                val fileUri = URI.create(path)

                // Only file: URIs are uploaded. Any other scheme, or a URI without a path, is
                // tracked as a failed upload.
                if (fileUri.scheme != "file") throw IllegalArgumentException("Unsupported picture path")

                val picFile = File(fileUri.path ?: throw IllegalArgumentException("Unsupported picture path"))

                userProvider.uploadProfilePicture(picFile)
                // refresh screen
                loadData()

                Tracker.myAccount
                    .userEventStage(DbaTrackCategoryMyAccount.Action.ProfilePictureUpload)
                    .success()
            } catch (e: Exception) {
                Tracker.myAccount
                    .userEventStage(DbaTrackCategoryMyAccount.Action.ProfilePictureUpload)
                    .fail()
                // On failure the rows stay unchanged and only the spinner and error text are
                // updated.
                mutableState.value = state.value.copy(
                    showProgress = false,
                    error = res.getString(R.string.err_generic)
                )
            }
        }
    }

    /**
     * Each branch records its tracking action first and then routes; the when covers every
     * AccountSettingData subtype used in loadData.
     */
    fun onSettingClick(type: AccountSettingData) {
        uiJob {
            when (type) {
                is AccountSettingData.EditProfile -> {
                    Tracker.myAccount.userEvent(DbaTrackCategoryMyAccount.Action.EditProfile)
                    // When no account URL is available, no navigation happens and a generic error
                    // is shown instead.
                    loginProvider.getAccountUrl()?.let {
                        openDeepLink(it, openEditProfile)
                    } ?: run {
                        mutableState.value =
                            state.value.copy(error = res.getString(R.string.err_generic))
                    }
                }
                is AccountSettingData.ChangePassword -> {
                    Tracker.myAccount.userEvent(DbaTrackCategoryMyAccount.Action.ChangePassword)

                    // Kotlin's replace changes every occurrence, so a URL such as
                    // ".../account/summary" becomes ".../account/changepassword".
                    loginProvider.getAccountUrl()?.let {
                        // change password url is the account url with "summary" replaced by "changepassword"
                        openDeepLink(it.replace("summary", "changepassword"), openEditPassword)
                    } ?: run {
                        mutableState.value =
                            state.value.copy(error = res.getString(R.string.err_generic))
                    }
                }
                is AccountSettingData.DbaPlusSignup -> {
                    Tracker.myAccount.userEvent(DbaTrackCategoryMyAccount.Action.DbaPlusSignup)
                    openDeepLink("", openDbaPlusSignup)
                }
                is AccountSettingData.DbaPlusEdit -> {
                    Tracker.myAccount.userEvent(DbaTrackCategoryMyAccount.Action.DbaPlusEdit)
                    openDeepLink("", openDbaPlusEdit)
                }
                is AccountSettingData.EmailNotifications -> {
                    Tracker.myAccount.userEvent(DbaTrackCategoryMyAccount.Action.EmailNotifications)
                    openEmailSettings.execute()
                }
                is AccountSettingData.ListingSettings -> {
                    Tracker.myAccount.userEvent(DbaTrackCategoryMyAccount.Action.ListingSettings)
                    openListingSettings.execute()
                }
                is AccountSettingData.ValidateUser -> {
                    // The tracking action is named ValidateNemID, but the navigation runs through
                    // openUserEidValidation, which launches its own job.
                    Tracker.myAccount.userEvent(DbaTrackCategoryMyAccount.Action.ValidateNemID)
                    openUserEidValidation()
                }
            }
        }
    }

    /**
     * The spinner is cleared and closeView is emitted even if logout throws, so the screen closes
     * in every case.
     */
    fun doLogOut() {
        uiJob {
            try {
                Tracker.myAccount.userEvent(DbaTrackCategoryMyAccount.Action.Logout)
                mutableState.value = state.value.copy(showProgress = true)
                loginProvider.logout("User click in AccountSettings")
            } catch (e: Exception) {
                Log.error("Error logging out", e)
            }
            mutableState.value = state.value.copy(showProgress = false)

            closeView.execute()
        }
    }

    /**
     * The environment-specific URL is handed to loginProvider, which returns the result through
     * callbacks: onUrl opens the link on openValidateUser, and onError sets the generic error in
     * state.
     */
    fun openUserEidValidation() {
        uiJob {
            val url = appStateManager.environmentWebUrl(Constants.DbaUrl.EidValidation)
            loginProvider.getAuthenticatedUrl(
                url = url,
                onUrl = { openDeepLink(it, openValidateUser) },
                onError = {
                    mutableState.value =
                        state.value.copy(error = res.getString(R.string.err_generic))
                }
            )
        }
    }
}

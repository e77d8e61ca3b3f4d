/*
 * Backs the profile screen by loading the logged-in user's profile through the model and handing
 * results to the view through LiveData fields. It also passes edits to the model and wraps most
 * async calls in progress and message events: form saves, description and picture changes, email
 * resend and subscription actions. Each model call answers through a callback object, and most
 * callbacks hide the progress they showed before publishing a result or error. Login is checked
 * before loading, field setup and subscription actions. The instance stays on the default EventBus
 * from construction until onCleared.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.eventbus.events.UserUpdatedEvent
import dk.lorraria.android.extensions.isDbaPlus
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMyAccount.Action
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.model.CreateUserModel
import dk.lorraria.android.ui.model.ProfilePageModel
import dk.lorraria.android.ui.model.landingPageAction
import dk.lorraria.android.ui.model.subscriptionAction
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback
import dk.lorraria.android.util.UrlSchemeHelper
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.tracking.EcgTracker

import io.swagger.client.model.Link
import io.swagger.client.model.ProfileResponse
import io.swagger.client.model.PutUserResponse
import io.swagger.client.model.Subscription

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This class interacts with the ProfilePageModel and subscribes to the
 * UserUpdatedEvent while it is alive. When a user update is made,
 * the current user is reloaded and the view is updated with its content.
 */
class ProfilePageViewModel
@Inject constructor(private val model: ProfilePageModel, private val loginService: LoginService, private val resources: Resources) : DbaViewModel() {

    // Fields wrapped in Event carry view commands; loadLandingPage and setLandingButtonText hold
    // plain values, so LiveData gives a newly attached observer their latest value again.
    val showForm: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showUserContents: MutableLiveData<Event<ProfileResponse>> = MutableLiveData()
    val registerFieldPresenters: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val setProfilePicture: MutableLiveData<Event<String>> = MutableLiveData()
    val showEmailValidationDialog: MutableLiveData<Event<String>> = MutableLiveData()
    val showProfilePictureChooser: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val setProfileDescription: MutableLiveData<Event<String>> = MutableLiveData()
    val showActionDialog: MutableLiveData<Event<Link>> = MutableLiveData()
    val showFieldErrors: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val loadLandingPage: MutableLiveData<Link> = MutableLiveData()
    val setLandingButtonText: MutableLiveData<String> = MutableLiveData()

    // Registration here is paired with the unregister in onCleared; without it the default bus
    // would keep delivering events to a cleared view model and keep it reachable.
    init {
        EventBus.getDefault().register(this)
    }

    fun isUserFemale() = model.isUserFemale()

    override fun onCleared() {
        super.onCleared()
        model.destroy()
        EventBus.getDefault().unregister(this)
    }

    // MAIN thread mode matters because refreshUser ends up assigning LiveData.value, which must
    // happen on the main thread.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdatedEvent(event: UserUpdatedEvent) {
        refreshUser()
    }

    // Reset runs before onStart, so onStart's cached-profile null check sees the model's
    // post-reset state and reloads when no profile remains.
    fun refreshUser() {
        model.reset()
        onStart()
    }

    // Invalid fields never reach the network; the view is only told to show the field errors.
    fun onUpdateUser() {
        if (model.isFieldsValid()) {
            dialogEvents.showProgress()
            model.updateUser(object : CreateUserModel.CreateUserCallback {

                override fun onSuccess(response: PutUserResponse) {
                    dialogEvents.hideProgress()
                    messageEvents.showSuccess(resources.getString(R.string.update_profile_succeeded))
                }

                override fun onValidationError(validationError: String) {
                    dialogEvents.hideProgress()
                    dialogEvents.showMessage(resources.getString(R.string.update_user_failed_header), validationError)
                }

                override fun onError(error: Any) {
                    dialogEvents.hideProgress()
                    messageEvents.showError(error)
                }
            })
        } else {
            showFieldErrors.execute()
        }
    }

    fun onNemIdRegistration() {
        Tracker.myAccount.userEvent(Action.ValidateNemID)
        navigationProfileEvents.navigateToNemId.execute()
    }

    fun onchangePassword() {
        navigationProfileEvents.navigateToChangePassword.execute()
    }

    // On success the dialog names the current user's email, falling back to a generic string
    // resource when there is no current user or the email is null.
    fun onEmailConfirmationResend() {
        Tracker.myAccount.userEvent(Action.ConfirmEmail)
        model.resendValidationEmail(object : SuccessCallback {
            override fun onSuccess() {
                showEmailValidationDialog.value = Event(model.getCurrentUser()?.email ?: resources.getString(R.string.your_email)
                )
            }

            override fun onError(error: Any) {
                messageEvents.showError(error)
            }
        })
    }

    // Unlike onStart, a logged-out user is ignored silently here rather than navigated away.
    fun initFieldModels() {
        if (!loginService.isLoggedIn()) {
            return
        }

        // Already-initialized fields skip the load, and the presenters are registered straight
        // away; on a load error the form is hidden and presenters are not registered.
        if (!model.isFieldsInitialized()) {
            dialogEvents.showProgress()
            model.initFieldModels(object : CreateUserModel.ValidationLoadedCallback {

                override fun onSuccess() {
                    dialogEvents.hideProgress()
                    registerFieldPresenters.execute()
                    showForm.execute()
                }

                override fun onError(error: Any) {
                    dialogEvents.hideProgress()
                    showForm.execute(false)
                    messageEvents.showError(error)
                }
            })
        } else {
            registerFieldPresenters.execute()
            showForm.execute()
        }
    }

    fun getField(name: ProfilePageModel.FieldName): FieldModel = model.getField(name)

    // Logged-out users are sent back up; otherwise a cached profile is reused and only a missing
    // one triggers a load.
    fun onStart() {
        if (!loginService.isLoggedIn()) {
            navigationMainEvents.navigateUp.execute()
            return
        }

        if (model.getUserProfile() == null) {
            dialogEvents.showProgress()
            model.loadCurrentUser(object : TypedCallback<ProfileResponse> {
                override fun onSuccess(result: ProfileResponse) {
                    dialogEvents.hideProgress()
                    updateViewWithCurrentUser()
                }

                override fun onError(error: Any) {
                    dialogEvents.hideProgress()
                    messageEvents.showError(error)
                }
            })
        } else {
            updateViewWithCurrentUser()
        }
    }

    // No progress dialog is shown here; failures only surface as an error message, and success
    // feeds the subscription into updateLandingPage.
    fun onStartDbaPlusLandingPage() {
        val profile = model.getUserProfile()
        if (profile == null) {
            model.loadCurrentUser(
                object : TypedCallback<ProfileResponse> {
                    override fun onSuccess(result: ProfileResponse) {
                        updateLandingPage(result.subscription)
                    }

                    override fun onError(error: Any) {
                        messageEvents.showError(error)
                    }
                })
        } else {
            updateLandingPage(profile.subscription)
        }
    }

    fun onUpdateProfileDescription(text: String) {

        // Without a loaded profile the call returns before showing progress or tracking anything.
        model.getUserProfile() ?: return

        dialogEvents.showProgress()

        Tracker.myAccount.userEventStage(Action.ProfileDescriptionEdit).begin()

        // The trim drops every char at or below a space from both ends, so "\t hi \n" is sent as
        // "hi".
        model.setProfileDescription(text.trim { it <= ' ' },
            object : TypedCallback<String> {

                override fun onSuccess(result: String) {
                    Tracker.myAccount.userEventStage(Action.ProfileDescriptionEdit).success()
                    dialogEvents.hideProgress()
                    // The view receives the description returned by the model, not the text passed
                    // in.
                    setProfileDescription.value = Event(result)
                }

                override fun onError(error: Any) {
                    Tracker.myAccount.userEventStage(Action.ProfileDescriptionEdit).fail()
                    dialogEvents.hideProgress()
                    messageEvents.showError(error)
                }
            }
        )
    }

    fun onChooseProfilePicture() {
        // Reads the model's profile property directly; a missing profile and a non-DbaPlus profile
        // both get the information message.
        val profile = model.profile
        if (profile != null && profile.isDbaPlus()) {
            showProfilePictureChooser.execute()
        } else {
            messageEvents.showInformation(resources.getString(R.string.profile_picture_message))
        }
    }

    fun onProfilePictureSelected(path: String) {

        model.getUserProfile() ?: return

        dialogEvents.showProgress()

        Tracker.myAccount.userEventStage(Action.ProfilePictureUpload).begin()

        model.uploadProfilePicture(path, object : TypedCallback<String> {
            override fun onSuccess(result: String) {
                Tracker.myAccount.userEventStage(Action.ProfilePictureUpload).success()
                dialogEvents.hideProgress()
                setProfilePicture.value = Event(result)
                // After the upload succeeds the user is also saved through the callback-less
                // updateUser, so any failure there is not reported here.
                model.updateUser()
            }

            override fun onError(error: Any) {
                Tracker.myAccount.userEventStage(Action.ProfilePictureUpload).fail()
                dialogEvents.hideProgress()
                messageEvents.showError(error)

            }
        })
    }

    fun onShowDbaPlusInfo() {
        navigationProfileEvents.navigateToDbaPlusLanding.execute()
    }

    fun onSubscriptionAction() {
        // A null at any step of the chain means no tracking and no action.
        model.getUserProfile()?.subscription?.subscriptionAction()?.let { action ->
            EcgTracker.trackUserEvent("MyAccount", action.gaTrackingText)
            Tracker.myAccount.userEventStage(Action.ProfilePictureUpload).begin()

            // A confirmation sends the Link to the view as a dialog; the view is expected to call
            // executeSubscriptionAction with it once the user confirms.
            if (action.confirmation != null) {
                showActionDialog.value = Event(action)
            } else {
                executeSubscriptionAction(action)
            }
        }
    }

    // Public so the confirmation dialog can reach it; the login check is repeated because the
    // dialog path bypasses onSubscriptionAction.
    fun executeSubscriptionAction(action: Link) {
        if (!loginService.isLoggedIn()) {
            return
        }

        val url = Value.of(action.href)

        // The action is chosen by the href's ending; the sign-up path is matched with and without
        // a trailing slash, and any other href does nothing.
        when {
            UrlSchemeHelper.hasSuffix(url, "min-dbadk/dba-plus/tilmeld") || UrlSchemeHelper.hasSuffix(url, "min-dbadk/dba-plus/tilmeld/") -> navigationProfileEvents.navigateToDbaPlusSignUp.execute()
            UrlSchemeHelper.hasSuffix(url, "api/v2/user/subscription/cancel") -> {
                dialogEvents.showProgress()
                model.cancelSubscription(object : SuccessCallback {
                    override fun onSuccess() {
                        // Success reloads the profile through reset and onStart so the view
                        // reflects the new subscription state.
                        model.reset()
                        onStart()
                    }

                    override fun onError(error: Any) {
                        dialogEvents.hideProgress()
                        messageEvents.showError(error)
                    }
                })
            }
        }
    }

    // Each part is set only when present; a null action or caption leaves the previously published
    // value untouched.
    private fun updateLandingPage(subscription: Subscription) {
        subscription.landingPageAction()?.let {
            loadLandingPage.value = it
        }

        subscription.subscriptionAction()?.caption?.let { caption ->
            setLandingButtonText.value = caption
        }
    }

    // Publishes nothing when the model holds no profile, as can happen after a reset.
    private fun updateViewWithCurrentUser(){
        model.getUserProfile()?.let { user ->
            showUserContents.value = Event(user)
        }
    }
}

/*
 * Shows the signed-in user's profile and lets them edit it: a header with name, address, avatar
 * and validation buttons, an editable description, a subscription panel and a form of profile
 * fields. onCreate injects dependencies and builds the picture chooser, and onActivityCreated
 * wires each click to a view-model call and subscribes to the view model's one-shot events. Each
 * event re-renders one area, such as the header, description, subscription panel, dialogs or the
 * field form. onStart asks the view model to load, and its registerFieldPresenters event then
 * rebuilds mFieldPresenters against the view model's field models. The picture chooser's state
 * goes into the saved-instance bundle and is restored in onCreate.
 */
package dk.lorraria.android.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import dagger.android.support.AndroidSupportInjection
import de.hdodenhof.circleimageview.CircleImageView
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.getAddressLine1
import dk.lorraria.android.extensions.getAddressLine2
import dk.lorraria.android.extensions.getDisplayNameText
import dk.lorraria.android.extensions.getExternalAvatarUrl
import dk.lorraria.android.extensions.isDbaPlus
import dk.lorraria.android.extensions.isEmailIdValidated
import dk.lorraria.android.extensions.isNemIdValidated
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.PictureChooserHelper
import dk.lorraria.android.ui.fields.FieldPresenter
import dk.lorraria.android.ui.fields.FieldPresenterCollection
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory
import dk.lorraria.android.ui.model.ProfilePageModel
import dk.lorraria.android.ui.util.EditHandler
import dk.lorraria.android.ui.util.LayoutHelper
import dk.lorraria.android.ui.viewmodel.ProfilePageViewModel
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.PermissionHelper
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.ProfileSummary
import javax.inject.Inject

/**
 * Represents the editable profile info for a user
 */
class ProfilePageFragment : DbaFragment<ProfilePageViewModel>() {

    /**
     * Builds a FieldPresenter for each form view in registerFieldPresenters; it is set by
     * injection in onCreate, so it is only usable after that.
     */
    @Inject
    internal lateinit var fieldPresenterFactory: FieldPresenterFactory

    /**
     * Loads the remote avatar into vip_seller_image in setProfilePicture.
     */
    @Inject
    internal lateinit var mImageLoader: ImageLoaderService

    /**
     * Created in onCreate from the saved bundle, so an in-progress pick can continue after
     * recreation; every use goes through a safe call.
     */
    private var mPictureChooser: PictureChooserHelper? = null

    /**
     * Holds the presenters of the current form; it is emptied and refilled on every
     * registerFieldPresenters event, and its error views feed showFieldErrors.
     */
    private val mFieldPresenters = FieldPresenterCollection()

    private val mChooserListener = object : PictureChooserHelper.Listener {
        // Only the file path is passed on; requestCode is ignored, so any chosen picture becomes
        // the profile picture.
        override fun onPictureChosen(path: String, requestCode: Int) {
            // The user has chosen a profile picture
            viewModel.onProfilePictureSelected(path)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any later
        // lifecycle code reads them; reading one uninitialised throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setupToolbar(getString(R.string.title_profilepage))

        // The chooser receives the image directory string and the saved bundle, which is null on a
        // fresh start.
        mPictureChooser = PictureChooserHelper(getString(R.string.image_directory), savedInstanceState)
        mPictureChooser?.setListener(mChooserListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profilepage, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // All wiring is done here because requireView() throws until onCreateView has returned a
        // view.
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<ImageView>(R.id.profile_advanced_shop_image)?.apply {
            // The shop illustration is picked once from viewModel.isUserFemale(); it is not
            // updated if the user's gender later changes on this screen.
            setImageResource(if (viewModel.isUserFemale()) R.drawable.dbaplus_shopitems_female
            else R.drawable.dbaplus_shopitems_male)
        }

        // ABOUT BUTTON
        requireView().findViewById<MaterialButton>(R.id.profile_advanced_about_button)?.apply {
            setOnClickListener { viewModel.onShowDbaPlusInfo() }
        }

        // CONFIRM BUTTON
        requireView().findViewById<MaterialButton>(R.id.profile_edit_button)?.apply {
            setOnClickListener {
                // Confirming hides the keyboard and moves focus to the edit section so the
                // EditText loses focus before its text is read and sent to the view model.
                val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                view?.findViewById<ConstraintLayout>(R.id.profile_edit_section)?.requestFocus()

                viewModel.onUpdateProfileDescription(view?.findViewById<EditText>(R.id.profile_edit_description_text)!!.text.toString())
            }
        }
        // Any edit of the description re-enables the confirm button; setProfileDescription
        // disables it again whenever it writes new text.
        EditHandler.addTo(requireView().findViewById(R.id.profile_edit_description_text), object : EditHandler.ChangeListener {
            override fun onChanged(value: String?) {
                requireView().findViewById<MaterialButton>(R.id.profile_edit_button)?.apply { isEnabled = true }
            }
        })

        // VIP IMAGE
        requireView().findViewById<CircleImageView>(R.id.vip_seller_image)?.apply {
            // Tapping the avatar and tapping the edit-photo image both start the same
            // picture-choosing flow in the view model.
            setOnClickListener { viewModel.onChooseProfilePicture() }
        }

        requireView().findViewById<ImageView>(R.id.profile_edit_photo_image)?.apply {
            setOnClickListener { viewModel.onChooseProfilePicture() }
        }

        // BUTTONS
        requireView().findViewById<MaterialButton>(R.id.profile_simple_button)?.apply {
            // The simple and advanced subscription buttons call the same action; the view model
            // decides what it means for the current state.
            setOnClickListener { viewModel.onSubscriptionAction() }
        }
        requireView().findViewById<MaterialButton>(R.id.profile_advanced_button)?.apply {
            setOnClickListener { viewModel.onSubscriptionAction() }
        }

        // CHANGE PASSWORD
        requireView().findViewById<TextView>(R.id.btnChangePassword)?.apply {
            setOnClickListener { viewModel.onchangePassword() }
        }

        // Wires the consent expander, the update button and the two validation buttons.
        attachNonFieldListeners()

        // The event carries a Boolean that shows or hides the whole profile container.
        viewModel.showForm.observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<ConstraintLayout>(R.id.profile_container)?.apply {
                showView(this, it)
            }
        })



        // The main render pass: header, avatar, description and subscription panel all come from
        // one user-contents event.
        viewModel.showUserContents.observe(viewLifecycleOwner, EventObserver {
            // Profile
            setProfile(it.summary)

            // Profile picture
            setProfilePicture(getExternalAvatarUrl(it.summary))

            // Profile description
            setProfileDescription(it.description?.text?.value ?: if (isDbaPlus(it.summary)) "" else null)

            // Subscription info
            val subscription = it.subscription
            // Null when there is no subscription, which ends in showEmptyContents below.
            val subscriptionState = subscription?.state
            // Empty defaults; with an empty link name the panel's button is hidden.
            var linkName = ""
            var bodyText = SpannableStringBuilder("")

            if (subscription != null) {
                // Only the first link's caption is used, as the button label.
                if (subscription.links.isNotEmpty()) {
                    linkName = subscription.links[0].caption
                }

                val text = Value.of(subscription.text)
                val boldText = Value.of(subscription.boldText)

                // Handle bold text
                bodyText = SpannableStringBuilder(text)
                if (boldText.isNotEmpty()) {
                    // Only the first occurrence of boldText is bolded. For example, text "Get 10
                    // listings free" with boldText "10 listings" gives startIndex 4 and a bold
                    // span from 4 to 15; if boldText is not found, indexOf gives -1 and no span is
                    // added.
                    val startIndex = text.indexOf(boldText)

                    if (startIndex >= 0) {
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would be
                        // bold, and text appended at its end would not.
                        bodyText.setSpan(boldSpan, startIndex, startIndex + boldText.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            if (subscriptionState != null) {
                // "simple" shows the unsubscribe section and "advanced" shows the signup section;
                // any other state hides both, as does a missing state.
                when(subscriptionState) {
                    "simple" -> showSimpleContents(bodyText, linkName)
                    "advanced" -> showAdvancedContents(bodyText, linkName)
                    else -> showEmptyContents()
                }
            } else {
                showEmptyContents()
            }
        })


        // The dialog's confirm callback runs executeSubscriptionAction with the same action, and
        // dismissing runs nothing; no dialog appears while the fragment is detached from its
        // activity.
        viewModel.showActionDialog.observe(viewLifecycleOwner, EventObserver { action ->
            val confirmation = action.confirmation
            activity?.apply {
                showMessageDialog2(this,
                        Value.of(confirmation.title),
                        Value.of(confirmation.message),
                        Value.of(confirmation.confirmText),
                        { viewModel.executeSubscriptionAction(action) },
                        Value.of(confirmation.dismissText),
                        null)
            }
        })

        // DbaObservable
        viewModel.registerFieldPresenters.observe(viewLifecycleOwner, EventObserver {
            // Rebuilds the whole form each time, so the presenters always point at the view
            // model's current field models.
            registerFieldPresenters()
        })
        viewModel.showFieldErrors.observe(viewLifecycleOwner, EventObserver {
            // Hands the collection's error views to the shared message events so they can be shown
            // as an error.
            mFieldPresenters.errorViews.apply {
                viewModel.messageEvents.showError(this)
            }
        })

        // Listen for changes in profile pic option
        viewModel.setProfilePicture.observe(viewLifecycleOwner, EventObserver {
            setProfilePicture(it)
        })

        // Listen for change in email validation dialog option
        viewModel.showEmailValidationDialog.observe(viewLifecycleOwner, EventObserver {
            showEmailValidationDialog(it)
        })

        // Listen for the option to follow choosing a new profile picture
        viewModel.showProfilePictureChooser.observe(viewLifecycleOwner, EventObserver {
            showProfilePictureChooser()
        })

        // Listen for change in profile description
        viewModel.setProfileDescription.observe(viewLifecycleOwner, EventObserver {
            setProfileDescription(it)
        })

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so the screen view is tracked and the data
        // reloaded each time the fragment becomes visible again.
        EcgTracker.trackScreenView("MyAccount")
        viewModel.onStart()
        // Field models are initialised after onStart; the form itself is built later, when
        // registerFieldPresenters fires.
        viewModel.initFieldModels()
    }

    override fun createViewModel(): ProfilePageViewModel {
        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment.
        val model = ViewModelProvider(this, viewModelFactory).get(ProfilePageViewModel::class.java)
        applyDefaultObserversToViewModel(model)
        return model
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The chooser writes after super into the same bundle that onCreate passes back to its
        // constructor.
        mPictureChooser?.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 goes to the chooser whatever the result code, and 1 is passed on as its
        // own request code; request code 4 refreshes the user only on RESULT_OK, and other codes
        // get only the default handling.
        if (requestCode == 1) {
            mPictureChooser?.handleActivityResult(activity, requestCode, resultCode, data, 1)
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK){
            viewModel.refreshUser()
        }
    }

    private fun showEmailValidationDialog(email: String) {
        activity?.let {
            // The dialog is shown before getCustomView is used, and both lookups are null-safe, so
            // a layout without those ids just yields a dialog without text or handler.
            val dialog = MaterialDialog(it)
            dialog.customView(R.layout.dialog_confirm_email)
            dialog.cancelable(true)
            dialog.show()
            val customView = dialog.getCustomView()

            val btnOk = customView.findViewById<Button>(R.id.btnOk)
            val contentText = customView.findViewById<TextView>(R.id.txContent)
            contentText?.let {
                // The email is formatted into the confirmation string resource as its argument.
                it.text = getString(R.string.dialog_confirm_email_text, email)
            }
            btnOk?.setOnClickListener { dialog.dismiss() }
        }
    }

    private fun showSimpleContents(text: Spannable, button: String) {
        // Shows the unsubscribe section and hides the signup section; the description is hidden
        // when the text is empty, and the button is hidden when its label is empty.
        requireView().findViewById<ConstraintLayout>(R.id.profile_plus_unsubscribe_section)?.apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_plus_signup_section)?.apply {
            visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.profile_simple_description)?.apply {
            this.text = text
        }
        requireView().findViewById<TextView>(R.id.profile_simple_description)?.apply {
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
        requireView().findViewById<MaterialButton>(R.id.profile_simple_button)?.apply {
            this.text = button
        }
        requireView().findViewById<MaterialButton>(R.id.profile_simple_button)?.apply {
            visibility = if (button.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun showAdvancedContents(text: Spannable, button: String) {
        // Mirrors showSimpleContents with the advanced views and the opposite section visibility.
        requireView().findViewById<ConstraintLayout>(R.id.profile_plus_unsubscribe_section)?.apply {
            visibility = View.GONE
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_plus_signup_section)?.apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.profile_advanced_description)?.apply {
            this.text = text
        }
        requireView().findViewById<TextView>(R.id.profile_advanced_description)?.apply {
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
        requireView().findViewById<MaterialButton>(R.id.profile_advanced_button)?.apply {
            this.text = button
        }
        requireView().findViewById<MaterialButton>(R.id.profile_advanced_button)?.apply {
            visibility = if (button.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun showEmptyContents() {
        // Used for a missing or unknown subscription state; the texts of both sections are left as
        // they were.
        requireView().findViewById<ConstraintLayout>(R.id.profile_plus_unsubscribe_section)?.apply {
            visibility = View.GONE
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_plus_signup_section)?.apply {
            visibility = View.GONE
        }
    }

    private fun setProfile(profile: ProfileSummary?) {
        // A null profile only hides the star image; the rest of the header keeps its previous
        // values.
        profile?.let {
            val isDbaPlus = isDbaPlus(profile)

            requireView().findViewById<ConstraintLayout>(R.id.profile_edit_section)?.apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<CircleImageView>(R.id.vip_seller_image)?.apply {
                // Resets to the placeholder avatar; showUserContents calls setProfilePicture right
                // after this, and that loads the remote image over it.
                setImageResource(R.drawable.ic_image_avatar)
            }

            requireView().findViewById<TextView>(R.id.vip_seller_name_text)?.apply {
                text = getDisplayNameText(profile)
            }
            requireView().findViewById<TextView>(R.id.vip_seller_address_1_text)?.apply {
                text = getAddressLine1(profile)
            }
            requireView().findViewById<TextView>(R.id.vip_seller_address_2_text)?.apply {
                text = getAddressLine2(profile)
            }

            requireView().findViewById<MaterialButton>(R.id.button_validate_nemid)?.apply {
                // A validated button is disabled and its label changes to the confirmed text; the
                // label is re-derived in a separate lookup below.
                isEnabled = !isNemIdValidated(profile)
            }
            requireView().findViewById<MaterialButton>(R.id.button_validate_nemid)?.apply {
                text = getString(if (isNemIdValidated(profile)) R.string.nemidValidated else R.string.nemid_validate)
            }


            requireView().findViewById<MaterialButton>(R.id.button_validate_email)?.apply {
                // Same pattern for email: disabled and relabelled once isEmailIdValidated is true.
                isEnabled = !isEmailIdValidated(profile)
            }
            requireView().findViewById<MaterialButton>(R.id.button_validate_email)?.apply {
                text = getString(if (isEmailIdValidated(profile)) R.string.email_confirmed else R.string.confirm_email)
            }


            // set visibility for the DBA+ star
            requireView().findViewById<ImageView>(R.id.profile_edit_dbaplus_image)?.apply {
                // The star is shown only when isDbaPlus(profile) is true.
                showView(this, isDbaPlus)
            }

        } ?: run {
            requireView().findViewById<ImageView>(R.id.profile_edit_dbaplus_image)?.apply {
                visibility = View.GONE
            }
        }



    }

    private fun setProfilePicture(url: String?) {
        // A null or empty URL leaves the current image untouched, so the placeholder set by
        // setProfile stays.
        if (url != null && url.isNotEmpty()) {
            // Returns early if the layout has no avatar view.
            requireView().findViewById<CircleImageView>(R.id.vip_seller_image) ?: return

            val vipSellerImage = requireView().findViewById<CircleImageView>(R.id.vip_seller_image)
            mImageLoader.loadIntoImageView(url, vipSellerImage,object : ImageLoaderService.LoadCallback {
                override fun onLoadDone(imageView: ImageView, success: Boolean) {
                    // A failed load falls back to the placeholder avatar, so the image is never
                    // left blank after an error.
                    if (!success) {
                        imageView.setImageResource(R.drawable.ic_image_avatar)
                    }
                }
            }, ImageLoaderService.LoadPriority.NORMAL, ImageLoaderService.Resize.NONE, -1)
        }
    }

    private fun setProfileDescription(text: String?) {
        requireView().findViewById<TextView>(R.id.profile_edit_desc)?.apply {
            // Null hides the label, the confirm button and the editor, while an empty string keeps
            // them visible with no text; showUserContents passes "" for isDbaPlus users without a
            // description and null for others.
            showView(this, text != null)
        }

        requireView().findViewById<MaterialButton>(R.id.profile_edit_button)?.apply {
            showView(this, text != null)
        }
        requireView().findViewById<EditText>(R.id.profile_edit_description_text)?.apply {
            showView(this, text != null)
        }
        requireView().findViewById<EditText>(R.id.profile_edit_description_text)?.apply {
            this.setText(text)
        }
        // Disabling after setText keeps the button off even if the EditHandler listener fires for
        // this programmatic change.
        requireView().findViewById<MaterialButton>(R.id.profile_edit_button)?.apply {
            isEnabled = false
        }
    }

    private fun showProfilePictureChooser() {
        activity?.let { act ->
            // Check if we have permission to access the device camera
            if (!PermissionHelper.hasCameraPermission(act)) {
                val materialDialog = MaterialDialog(act)
                materialDialog.title(R.string.camera_permissions_title)
                materialDialog.message(R.string.camera_permissions_description)
                materialDialog.positiveButton(R.string.dialog_button_ok) {
                    PermissionHelper.askForCameraPermission(act)
                }
                materialDialog.negativeButton(R.string.camera_permission_deny) {
                    // Denied: open the chooser anyway
                    mPictureChooser?.startChooserActivityForResult(this, false)
                }
                materialDialog.cancelable(false)
                materialDialog.show()
                // Stops here so the chooser is not started while the permission dialog is open.
                return
            }


            // We already have permission
            mPictureChooser?.startChooserActivityForResult(this, false)
        }

    }

    private fun registerFieldPresenters() {
        // Clearing first prevents duplicate presenters when the event fires more than once.
        mFieldPresenters.clear()

        // Each presenter is built from a view, a field type and a flag, and is bound to the
        // matching field model before it is added.
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_email_view), FieldPresenterFactory.Type.TEXT_EMAIL, false),
                ProfilePageModel.FieldName.EMAIL))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_first_name_view), FieldPresenterFactory.Type.TEXT_NORMAL, false),
                ProfilePageModel.FieldName.FIRSTNAME))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_last_name_view), FieldPresenterFactory.Type.TEXT_NORMAL, false),
                ProfilePageModel.FieldName.LASTNAME))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_address_view), FieldPresenterFactory.Type.TEXT_NORMAL, false),
                ProfilePageModel.FieldName.ADDRESS))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_zip_code_view), FieldPresenterFactory.Type.NUMBER, false),
                ProfilePageModel.FieldName.ZIPCODE))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_phone_view), FieldPresenterFactory.Type.NUMBER_PHONE, false),
                ProfilePageModel.FieldName.PHONE))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_gender_view), FieldPresenterFactory.Type.RADIO_GROUP, false),
                ProfilePageModel.FieldName.GENDER))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_year_of_birth_view), FieldPresenterFactory.Type.NUMBER, true),
                ProfilePageModel.FieldName.YEAROFBIRTH))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_service_email_consent), FieldPresenterFactory.Type.CHECKBOX, false),
                ProfilePageModel.FieldName.SERVICECONSENT))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_newsletter_email_consent), FieldPresenterFactory.Type.CHECKBOX, false),
                ProfilePageModel.FieldName.NEWSLETTERCONSENT))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_third_party_email_consent), FieldPresenterFactory.Type.CHECKBOX, false),
                ProfilePageModel.FieldName.THIRDPARTYCONSENT))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_newsletter_push_consent), FieldPresenterFactory.Type.CHECKBOX, false),
                ProfilePageModel.FieldName.NEWSLETTERPUSHCONSENT))
        mFieldPresenters.add(setFieldPresenterModel(
                fieldPresenterFactory.create(requireView().findViewById(R.id.update_address_on_existing_listings), FieldPresenterFactory.Type.CHECKBOX, false),
                ProfilePageModel.FieldName.TRANSFERCONTACTINFORMATION))

        // Attaching happens only after all presenters are added, and then the valid state is
        // computed once for the whole set.
        mFieldPresenters.attach()
        mFieldPresenters.updateValidState()
    }

    private fun setFieldPresenterModel(fieldPresenter: FieldPresenter, fieldName: ProfilePageModel.FieldName): FieldPresenter {
        // Returns the same presenter so binding can happen inline inside add.
        fieldPresenter.setFieldModel(viewModel.getField(fieldName))
        return fieldPresenter
    }

    private fun attachNonFieldListeners() {
        // Expandable level 1

        requireView().findViewById<TextView>(R.id.email_consent_text)?.apply {
            setOnClickListener {
                // The section's current visibility decides the direction; if the section is
                // missing, the result is false and the expand branch runs, whose null-safe calls
                // then do nothing.
                val shouldCollapse = view?.findViewById<LinearLayout>(R.id.create_user_email_consent_section)?.visibility == View.VISIBLE

                if (!shouldCollapse) {
                    view?.findViewById<TextView>(R.id.email_consent_text)?.apply {
                        // The trailing icon changes to collapse while expanded and back to expand
                        // while collapsed.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireActivity(), R.drawable.icon_collapse), null)
                    }
                    view?.findViewById<LinearLayout>(R.id.create_user_email_consent_section)?.apply { LayoutHelper.expand(this) }
                } else {
                    view?.findViewById<TextView>(R.id.email_consent_text)?.apply { setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireActivity(), R.drawable.icon_expand), null) }
                    view?.findViewById<LinearLayout>(R.id.create_user_email_consent_section)?.apply { LayoutHelper.collapse(this) }
                }

                if (!shouldCollapse) {
                    view?.findViewById<ScrollView>(R.id.profile_scroll)?.apply {
                        // After expanding, the scroll view is looked up again 500 ms later and
                        // scrolled to the bottom, so nothing happens if the fragment's view is
                        // gone by then.
                        postDelayed({
                            view?.findViewById<ScrollView>(R.id.profile_scroll)?.apply {
                                this.fullScroll(View.FOCUS_DOWN)
                            }
                        }, 500)
                    }
                }
            }
        }

        // Update
        requireView().findViewById<MaterialButton>(R.id.update_user_button)?.setOnClickListener { viewModel.onUpdateUser() }

        requireView().findViewById<MaterialButton>(R.id.button_validate_nemid)?.apply {
            // Whether this button can be tapped is set in setProfile by isNemIdValidated.
            setOnClickListener {
                viewModel.onNemIdRegistration()
            }
        }

        requireView().findViewById<MaterialButton>(R.id.button_validate_email)?.apply {
            // Asks the view model to resend the confirmation email; the button is disabled in
            // setProfile once the email is validated.
            setOnClickListener {
                viewModel.onEmailConfirmationResend()
            }
        }

    }
}

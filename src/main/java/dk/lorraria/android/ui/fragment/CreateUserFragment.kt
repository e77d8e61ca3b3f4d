/*
 * Shows a sign-up form and wires it to CreateUserViewModel. The fragment subscribes to the view
 * model's one-shot events, asks it to build its field models, and forwards taps on the terms,
 * privacy, consent toggle and create button back to it. When the view model emits
 * registerFieldPresenters, the fragment rebuilds its presenter collection by binding each form
 * view to its field model, then attaching them and refreshing their valid state. Results come back
 * as events: success changes navigation, a failed auto login offers a retry, email confirmation
 * shows a dialog, and field errors are reported through the presenters' error views.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.ui.fields.FieldPresenter
import dk.lorraria.android.ui.fields.FieldPresenterCollection
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory
import dk.lorraria.android.ui.model.CreateUserModel
import dk.lorraria.android.ui.util.LayoutHelper
import dk.lorraria.android.ui.viewmodel.CreateUserViewModel

import javax.inject.Inject

class CreateUserFragment : DbaFragment<CreateUserViewModel>() {

  @Inject
  lateinit var fieldPresenterFactory: FieldPresenterFactory
  /**
   * Holds the presenters for the current view; it is cleared and refilled on each
   * registerFieldPresenters event.
   */
  private val mFieldPresenters = FieldPresenterCollection()

  /**
   * Lifecycle
   */

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_create_user, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    setupToolbar(getString(R.string.title_create_user))

    viewModel.showForm.observe(viewLifecycleOwner, EventObserver {
      // GONE rather than INVISIBLE, so the hidden scroll view takes no space in the layout.
      requireView().findViewById<ScrollView>(R.id.create_user_form_scroll)?.visibility = if (it) View.VISIBLE else View.GONE
    })

    // The fragment does not register presenters on its own; registerFieldPresenters reads each
    // field through viewModel.getField, so it runs only when the view model sends this event.
    viewModel.registerFieldPresenters.observe(viewLifecycleOwner, EventObserver {
      registerFieldPresenters()
    })

    // Handle registration success:
    viewModel.loginCompleted.observe(viewLifecycleOwner, EventObserver {
      // Ensure we don't show the create user form on backstack:
      if (it)
        // When the flag is true, the login fragment and everything above it, this form included,
        // are removed from the back stack (inclusive = true); navigateUpSafe runs in both cases.
        findNavController().popBackStack(R.id.loginFragment, true)
      navigateUpSafe()
    })

    viewModel.showConfirmEmailDialog.observe(viewLifecycleOwner, EventObserver {
      showConfirmEmailDialog(it)
    })

    // Handle failed auto login:
    viewModel.showLoginFailDialog.observe(viewLifecycleOwner, EventObserver {
      // The OK button's callback asks the view model to retry the login.
      activity?.showMessageDialog2(
        getString(R.string.automatic_login_error_ok_dialog_header),
        getString(R.string.automatic_login_error_ok_dialog_text),
        getString(R.string.dialog_button_ok),
        { viewModel.onLoginRetry() },
        null,
        null)
    })

    viewModel.showFieldErrors.observe(viewLifecycleOwner, EventObserver {
      // Passes the presenters' error views so the error message can refer to the invalid fields.
      viewModel.messageEvents.showError(mFieldPresenters.errorViews)
    })

    // Called only after every observer above is registered.
    viewModel.initFieldModels()

    requireView().findViewById<LinearLayout>(R.id.create_user_terms_section)?.apply {
      setOnClickListener {
        viewModel.onTerms()
      }
    }

    requireView().findViewById<LinearLayout>(R.id.create_privacy_terms_section)?.apply {
      setOnClickListener {
        viewModel.onPrivacyTerms()
      }
    }

    requireView().findViewById<LinearLayout>(R.id.create_user_edit_email_consent)?.apply {
      setOnClickListener {
        // toggleLayout receives the consent section and its state image and returns whether the
        // section is now open; only opening it schedules a scroll.
        val isOpen = LayoutHelper.toggleLayout(
          requireView().findViewById(R.id.create_user_email_consent_section),
          requireView().findViewById(R.id.create_user_email_consent_toggle_state_image))
        if (isOpen) {
          // The 500 ms delay gives the expanded section time to lay out, so fullScroll(FOCUS_DOWN)
          // reaches the new bottom of the form.
          requireView().findViewById<ScrollView>(R.id.create_user_form_scroll)?.postDelayed({
            // Scroll to bottom a small delay after opening the section.
            requireView().findViewById<ScrollView>(R.id.create_user_form_scroll)?.fullScroll(View.FOCUS_DOWN)
          }, 500L)
        }
      }
    }

    requireView().findViewById<Button>(R.id.create_user_button)?.apply {
      setOnClickListener {
        viewModel.onCreateUser()
      }
    }
  }

  override fun createViewModel(): CreateUserViewModel {
    // The fragment is the owner, so the view model is scoped to it; the default observers are
    // applied once, when it is created.
    return ViewModelProvider(this, viewModelFactory).get(CreateUserViewModel::class.java).also {
      this.applyDefaultObserversToViewModel(it)
    }
  }

  /**
   * FieldPresenters specific:
   */

  private fun registerFieldPresenters() {
    // Clearing first means a repeated event replaces the thirteen presenters instead of adding a
    // second set.
    mFieldPresenters.clear()
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_email_view), FieldPresenterFactory.Type.TEXT_EMAIL, false), CreateUserModel.FieldName.EMAIL))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_password_view), FieldPresenterFactory.Type.TEXT_PASSWORD, false), CreateUserModel.FieldName.PASSWORD))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_first_name_view), FieldPresenterFactory.Type.TEXT_NORMAL, false), CreateUserModel.FieldName.FIRSTNAME))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_last_name_view), FieldPresenterFactory.Type.TEXT_NORMAL, false), CreateUserModel.FieldName.LASTNAME))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_address_view), FieldPresenterFactory.Type.TEXT_NORMAL, false), CreateUserModel.FieldName.ADDRESS))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_zip_code_view), FieldPresenterFactory.Type.NUMBER, false), CreateUserModel.FieldName.ZIPCODE))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_phone_view), FieldPresenterFactory.Type.NUMBER_PHONE, false), CreateUserModel.FieldName.PHONE))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_gender_view), FieldPresenterFactory.Type.RADIO_GROUP, false), CreateUserModel.FieldName.GENDER))
    // Year of birth is the only field that passes true as the third argument to create.
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_year_of_birth_view), FieldPresenterFactory.Type.NUMBER, true), CreateUserModel.FieldName.YEAROFBIRTH))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_service_email_consent), FieldPresenterFactory.Type.CHECKBOX, false), CreateUserModel.FieldName.SERVICECONSENT))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_newsletter_email_consent), FieldPresenterFactory.Type.CHECKBOX, false), CreateUserModel.FieldName.NEWSLETTERCONSENT))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_third_party_email_consent), FieldPresenterFactory.Type.CHECKBOX, false), CreateUserModel.FieldName.THIRDPARTYCONSENT))
    mFieldPresenters.add(setFieldPresenterModel(
      fieldPresenterFactory.create(requireView().findViewById(R.id.create_user_newsletter_push_consent), FieldPresenterFactory.Type.CHECKBOX, false), CreateUserModel.FieldName.NEWSLETTERPUSHCONSENT))
    // attach and updateValidState run only after every presenter has its field model, so the valid
    // state covers the whole form.
    mFieldPresenters.attach()
    mFieldPresenters.updateValidState()
  }

  private fun setFieldPresenterModel(fieldPresenter: FieldPresenter, fieldName: CreateUserModel.FieldName): FieldPresenter {
    // Binds the presenter to the view model's model for this field name and returns the same
    // presenter, so the call can wrap create inline.
    fieldPresenter.fieldModel = viewModel.getField(fieldName)
    return fieldPresenter
  }

  private fun showConfirmEmailDialog(email: String) {
    activity?.let { activity ->
      MaterialDialog(activity).apply {
        // cancelable(false) stops back presses and outside taps from closing the dialog; the OK
        // button is the only exit.
        customView(R.layout.dialog_confirm_email, scrollable = false)
        cancelable(false)
        show()
        // The custom view is read after show(); the content text is the string resource with the
        // email formatted into it.
        getCustomView().let { customViewRef ->
          val btnOk = customViewRef.findViewById<Button>(R.id.btnOk)
          customViewRef.findViewById<TextView>(R.id.txContent)?.let { view ->
            view.text = getString(R.string.dialog_confirm_email_text, email)
          }

          btnOk?.let {
            it.setOnClickListener {
              // The dialog is dismissed before the view model handles the confirmation.
              dismiss()
              viewModel.onConfirmEmailClick()
            }
          }
        }
      }
    }
  }
}

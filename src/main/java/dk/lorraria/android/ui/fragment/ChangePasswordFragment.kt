/*
 * Password-change screen that passes user input to ChangePasswordViewModel and renders the view
 * model's events back onto the form. Each keystroke in any of the three password fields calls a
 * per-field validate method on the view model with all three current texts. The view model answers
 * through event streams that set or clear field errors and enable the submit button. Pressing the
 * button sends the same three texts to onChangePassword. A closeView event ends the flow with a
 * confirmation message and upward navigation.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.ui.util.SimpleTextWatcher
import dk.lorraria.android.ui.viewmodel.ChangePasswordViewModel

class ChangePasswordFragment : DbaFragment<ChangePasswordViewModel>() {

	/**
	 * Obtains the view model through the shared factory and attaches the base fragment's default
	 * observers before it is first used.
	 */
	override fun createViewModel(): ChangePasswordViewModel =
		ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel::class.java).also { applyDefaultObserversToViewModel(it) }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		inflater.inflate(R.layout.fragment_change_password, container, false)

	/**
	 * Runs after onCreateView, so requireView() returns the inflated layout; observers are bound
	 * to viewLifecycleOwner and stop when the view is destroyed.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		setupToolbar(getString(R.string.title_change_password))
		viewModel.apply {
			//
			// Observe
			//
			enableButton.observe(viewLifecycleOwner, EventObserver { enable ->
				requireView().findViewById<MaterialButton>(R.id.btnChangePassword).run {
					isEnabled = enable
				}
			})
			setOldPasswordError.observe(viewLifecycleOwner, EventObserver { message ->
				requireView().findViewById<EditText>(R.id.oldPassword)?.run {
					// An empty message clears the field's error, e.g. "" becomes null and the
					// error indicator disappears.
					error = if (message.isEmpty()) null else message
				}
			})
			setNewPassword1Error.observe(viewLifecycleOwner, EventObserver { message ->
				requireView().findViewById<EditText>(R.id.newPassword1)?.run {
					error = if (message.isEmpty()) null else message
				}
				// Focus moves to the first new-password field on every event, including ones that
				// clear its error.
				requireView().findViewById<EditText>(R.id.newPassword1)?.run {
					requestFocus()
				}
			})
			setNewPassword2Error.observe(viewLifecycleOwner, EventObserver { message ->
				requireView().findViewById<EditText>(R.id.newPassword2)?.run {
					error = if (message.isEmpty()) null else message
				}
			})
			// Shows the confirmation before navigating up.
			closeView.observe(viewLifecycleOwner, EventObserver {
				messageEvents.showInformation(getString(R.string.password_changed))
				navigateUpSafe()
			})

			//
			// Input listeners
			//
			requireView().findViewById<EditText>(R.id.oldPassword)?.run {
				// All three current values are passed, so the view model judges the edited field
				// against the rest of the form.
				addTextChangedListener(object : SimpleTextWatcher() {
					override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
						viewModel.validateOldPassword(
							requireView().findViewById<EditText>(R.id.oldPassword).text.toString(),
							requireView().findViewById<EditText>(R.id.newPassword1).text.toString(),
							requireView().findViewById<EditText>(R.id.newPassword2).text.toString()
						)
					}
				})
			}
			requireView().findViewById<EditText>(R.id.newPassword1)?.run {
				addTextChangedListener(object : SimpleTextWatcher() {
					override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
						viewModel.validateNewPassword1(
							requireView().findViewById<EditText>(R.id.oldPassword).text.toString(),
							requireView().findViewById<EditText>(R.id.newPassword1).text.toString(),
							requireView().findViewById<EditText>(R.id.newPassword2).text.toString()
						)
					}
				})
			}
			requireView().findViewById<EditText>(R.id.newPassword2)?.run {
				addTextChangedListener(object : SimpleTextWatcher() {
					override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
						viewModel.validateNewPassword2(
							requireView().findViewById<EditText>(R.id.oldPassword).text.toString(),
							requireView().findViewById<EditText>(R.id.newPassword1).text.toString(),
							requireView().findViewById<EditText>(R.id.newPassword2).text.toString()
						)
					}
				})
			}

			//
			// Button listeners
			//
			requireView().findViewById<MaterialButton>(R.id.btnChangePassword)?.run {
				setOnClickListener {
					// Submits the three texts as they are when clicked.
					viewModel.onChangePassword(
						requireView().findViewById<EditText>(R.id.oldPassword).text.toString(),
						requireView().findViewById<EditText>(R.id.newPassword1).text.toString(),
						requireView().findViewById<EditText>(R.id.newPassword2).text.toString()
					)
				}
			}
		}
	}
}

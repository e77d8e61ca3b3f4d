/*
 * Shows the change-password form for a password reset and turns the view model's one-shot events
 * into UI changes. A reset token from the fragment arguments is handed to the view model before
 * any observers are attached. Each edit in either password field sends both current values to the
 * view model for validation. The view model answers through error and button-enable events, and
 * the button submits both values. A token error sends the user to forgot-password, and success
 * returns past the login screen.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.ui.util.SimpleTextWatcher
import dk.lorraria.android.ui.viewmodel.ResetPasswordViewModel
import dk.dallatec.androidutil.tracking.EcgTracker

import kotlinx.android.synthetic.main.fragment_reset_password.view.*

class ResetPasswordFragment : DbaFragment<ResetPasswordViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reset_password, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar(getString(R.string.title_change_password))

        EcgTracker.trackScreenView("PasswordReset")

        // The token is passed only when the argument is present; without it the view model gets no
        // token from this fragment.
        arguments?.getString("passwordResetToken")?.let { resetToken ->
            viewModel.initPasswordResetToken(resetToken)
        }


        with (viewModel) {
            // Each event's boolean value switches the change-password button on or off.
            enableButton.observe(viewLifecycleOwner, EventObserver {
                view!!.btnChangePassword.isEnabled = it
            })


            setTokenError.observe(viewLifecycleOwner, EventObserver {
                // Pressing OK pops this fragment inclusively from the back stack, then runs the
                // forgot-password navigation event so that flow replaces it.
                activity?.showMessageDialog2(
                        title = getString(R.string.title_change_password),
                        msg = it,

                        posTxt = getString(R.string.dialog_button_ok),
                        posCallback = { _ ->
                            findNavController().popBackStack(R.id.resetPasswordFragment, true)
                            execute(navigationProfileEvents.navigateToForgotPassword)
                        }
                )
            })

            setNewPassword1Error.observe(viewLifecycleOwner, EventObserver {
                // An empty message clears the error. Any other message is shown, and focus moves
                // to the first field.
                view!!.newPassword1?.error = if (it.isEmpty()) null else it
                view!!.newPassword1?.requestFocus()
            })

            setNewPassword2Error.observe(viewLifecycleOwner, EventObserver {
                // Unlike the first field, this field's error never moves focus.
                view!!.newPassword2?.error = if (it.isEmpty()) null else it
            })

            showCompletionDialog.observe(viewLifecycleOwner, EventObserver {
                // Pressing OK pops back to and including loginFragment, then navigates up once
                // more.
                activity?.showMessageDialog2(
                    title = getString(R.string.title_change_password),
                    msg = getString(R.string.password_changed),
                    posTxt = getString(R.string.dialog_button_ok),
                    posCallback = { _ ->
                        findNavController().popBackStack(R.id.loginFragment, true)
                        navigateUpSafe()
                    }
                )
            })
        }

        // Both fields are read on every change because validation compares the two passwords.
        view!!.newPassword1?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                viewModel.validateNewPassword1(view!!.newPassword1.text.toString(), view!!.newPassword2.text.toString())
            }
        })

        view!!.newPassword2?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                // Edits here go to a separate validator, which also receives both values.
                viewModel.validateNewPassword2(view!!.newPassword1.text.toString(), view!!.newPassword2.text.toString())
            }
        })

        view!!.btnChangePassword?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View?) {
                viewModel.onChangePassword(view!!.newPassword1.text.toString(), view!!.newPassword2.text.toString())
            }
        })
    }

    override fun createViewModel(): ResetPasswordViewModel {
        // Observers are applied to the view model before it is returned, so they are in place
        // before this fragment uses it.
        return ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java).also {
            this.applyDefaultObserversToViewModel(it)
        }
    }
}

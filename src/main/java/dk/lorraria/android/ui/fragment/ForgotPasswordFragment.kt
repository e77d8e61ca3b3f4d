/*
 * Collects an email address for a password reset and sends it to ForgotPasswordViewModel. A text
 * watcher enables the continue button only while the field holds text that passes isEmailValid.
 * Clicking the button reads the field and calls onStartResetPassword. When the view model emits
 * showEmailSent, a dialog shows its message, and its OK button executes the navigateUp event. The
 * buttonPressed flag is shared between the click listener and the watcher, so the invalid-email
 * error text appears only after the button has been pressed once.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.isEmailValid
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.ui.util.SimpleTextWatcher
import dk.lorraria.android.ui.viewmodel.ForgotPasswordViewModel
import dk.dallatec.androidutil.tracking.EcgTracker

class ForgotPasswordFragment : DbaFragment<ForgotPasswordViewModel>() {

    /**
     * Set to true by the first continue click and never reset. Until then, invalid input only
     * disables the button and shows no error text.
     */
    var buttonPressed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar(getString(R.string.title_forgot_password))

        EcgTracker.trackScreenView("PasswordForgotten")

        with(viewModel) {
            // The dialog shows the view model's message. Its OK callback executes
            // navigationMainEvents.navigateUp, and it only appears while an activity is attached.
            showEmailSent.observe(viewLifecycleOwner, EventObserver { msg: String ->
                activity?.let {
                    it.showMessageDialog2(getString(R.string.check_mail_title), msg,
                        getString(R.string.dialog_button_ok), { execute(navigationMainEvents.navigateUp) })
                }
            })

            // view!! relies on onCreateView having returned the inflated layout before this
            // callback runs.
            view!!.findViewById<MaterialButton>(R.id.forgot_password_email_continue_button)?.apply {
                setOnClickListener {
                    buttonPressed = true
                    // Reads the field's text at click time, which may be null, and passes it
                    // straight to the view model.
                    viewModel.onStartResetPassword(view!!.findViewById<EditText>(R.id.forgot_password_email_input)?.text?.toString())
                }
            }

            view!!.findViewById<EditText>(R.id.forgot_password_email_input)?.apply {
                addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Re-reads the field by id instead of using s. Both hold the same current
                        // text.
                        val newValue = view!!.findViewById<EditText>(R.id.forgot_password_email_input).text.toString()
                        // There are three cases. Empty text disables the button and clears the
                        // error. Valid text enables the button and clears the error. Invalid text
                        // disables the button and, once the button has been pressed, sets the
                        // email_invalid error.
                        if (newValue.isNotEmpty()) {
                            if (newValue.isEmailValid()) {
                                view!!.findViewById<MaterialButton>(R.id.forgot_password_email_continue_button)?.apply {
                                    this.isEnabled = true
                                }
                                view!!.findViewById<EditText>(R.id.forgot_password_email_input).error = null
                            } else {
                                view!!.findViewById<MaterialButton>(R.id.forgot_password_email_continue_button)?.apply {
                                    this.isEnabled = false
                                }
                                if (buttonPressed) {
                                    view!!.findViewById<EditText>(R.id.forgot_password_email_input).error = getString(R.string.email_invalid)
                                }
                            }
                        } else {
                            view!!.findViewById<MaterialButton>(R.id.forgot_password_email_continue_button)?.apply {
                                this.isEnabled = false
                            }
                            // Emptying the field removes any earlier invalid-email error.
                            view!!.findViewById<EditText>(R.id.forgot_password_email_input).error = null
                        }
                    }
                })
            }
        }
    }

    override fun createViewModel(): ForgotPasswordViewModel {
        // Scoped to this fragment, with the default observers attached before the instance is
        // returned.
        return ViewModelProvider(this, viewModelFactory)
            .get(ForgotPasswordViewModel::class.java).apply {
                applyDefaultObserversToViewModel(this)
        }
    }
}

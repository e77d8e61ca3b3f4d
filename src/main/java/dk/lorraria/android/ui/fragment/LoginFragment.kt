/*
 * Runs the login screen. It injects dependencies and connects to an activity-scoped
 * LoginSharedViewModel in onCreate, then inflates the layout and wires the login, forgot-password
 * and new-user controls to LoginViewModel. When the finishLogin event arrives, the shared model is
 * told first and the fragment then navigates up, so the host can react to the login. An optional
 * test-user panel logs in with credential pairs held by appStateManager.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.ui.viewmodel.LoginSharedViewModel
import dk.lorraria.android.ui.viewmodel.LoginViewModel
import dk.dallatec.androidutil.tracking.EcgTracker

class LoginFragment : DbaFragment<LoginViewModel>() {

    /**
     * Nullable because it is only assigned in onCreate, which runs before the finishLogin observer
     * is registered.
     */
    private var loginSharedViewModel: LoginSharedViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so viewModelFactory and the other injected
        // fields are set before anything below uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Shared with the hosting activity so it can react to a successful login
        val sharedViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(LoginSharedViewModel::class.java)
        // The shared model gets the same default observers as the fragment's own view model.
        applyDefaultObserversToViewModel(sharedViewModel)
        loginSharedViewModel = sharedViewModel
        setupToolbar(getString(R.string.title_login))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new screen does nothing here, while a restored one attaches listeners.
        // onActivityCreated attaches them again in both cases, and each setOnClickListener call
        // simply replaces the previous listener.
        when (savedInstanceState) {
            null -> {
            }
            else -> {
                attachListeners()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each finishLogin event notifies the shared model before leaving the screen, so the host
        // sees the login even though this fragment is popped.
        viewModel.finishLogin.observe(viewLifecycleOwner, EventObserver { finishActivity: Boolean ->
            loginSharedViewModel?.onLoggedIn()
            navigateUpSafe()
        })
        attachListeners()

        // The whole test panel depends on testUser1 alone. The second row is still shown, and
        // tapping it does nothing while testUser2 is null.
        if (appStateManager.testUser1 != null) {
            view!!.findViewById<LinearLayout?>(R.id.login_test_users)?.visibility = View.VISIBLE
            view!!.findViewById<LinearLayout?>(R.id.login_test_user_1)?.setOnClickListener {
                appStateManager.testUser1?.let {
                    // Each pair supplies first as the email and second as the password, matching
                    // the argument order used by the login button.
                    viewModel.onLogin(it.first, it.second)
                }
            }
            view!!.findViewById<LinearLayout?>(R.id.login_test_user_2)?.setOnClickListener {
                appStateManager.testUser2?.let {
                    viewModel.onLogin(it.first, it.second)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked in onStart, so coming back to this screen from the background counts as another
        // screen view.
        EcgTracker.trackScreenView("Login")
    }

    override fun createViewModel(): LoginViewModel {
        val model = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        applyDefaultObserversToViewModel(model)
        return model
    }

    private fun attachListeners() {
        view!!.findViewById<Button?>(R.id.login_button)?.setOnClickListener {
            // The email is trimmed of leading and trailing characters up to and including the
            // space (spaces and control characters), while the password is sent exactly as typed.
            viewModel.onLogin(
                view!!.findViewById<EditText?>(R.id.login_email_input)?.text.toString().trim { it <= ' ' },
                view!!.findViewById<EditText?>(R.id.login_password_input)?.text.toString()
            )
        }

        view!!.findViewById<LinearLayout?>(R.id.login_linear_forgot_password)?.setOnClickListener {
            viewModel.onForgotPassword()
        }

        view!!.findViewById<LinearLayout?>(R.id.login_linear_new_user)?.setOnClickListener {
            viewModel.onCreateNewUser()
        }
    }
}

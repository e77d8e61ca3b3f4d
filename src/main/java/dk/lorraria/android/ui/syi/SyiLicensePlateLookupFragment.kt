/*
 * Hosts a license plate lookup screen: it reads a classification id from its arguments and sends
 * the trimmed plate input, or a drill-down choice, to SyiLicensePlateLookupViewModel. It then
 * reacts to the view model's events by toggling a progress dialog, hiding the keyboard, asking
 * SyiActivity to show the hub or a vehicle variant choice, or showing an information dialog. The
 * view model comes from the injected factory, so injection must run before the view model is first
 * used. Instances are built through newInstance so the argument bundle is set.
 */
package dk.lorraria.android.ui.syi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSyiLicenseplateLookupBinding
import dk.lorraria.android.ui.BaseFragment
import javax.inject.Inject

class SyiLicensePlateLookupFragment : BaseFragment() {

    /**
     * Stays zero when the fragment was created without a classificationId argument.
     */
    private var classificationId: Int = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewBinding: FragmentSyiLicenseplateLookupBinding by viewBinding(FragmentSyiLicenseplateLookupBinding::bind)

    private val viewModel by viewModels<SyiLicensePlateLookupViewModel> {
        viewModelFactory
    }

    /**
     * Removes leading and trailing spaces and control characters (every char up to ' '), so "  AB
     * 12345\n" becomes "AB 12345".
     */
    val trimmedInput: String
        get() = viewBinding.syiLicenseplateLookupInput.text.toString().trim { it <= ' ' }


    private val lookupClickListener = View.OnClickListener { viewModel.lookupLicensePlate(trimmedInput) }

    private val drilldownClickListener = View.OnClickListener {
        // The generic all-cars classification (43000) drills down without a make.
        viewModel.initializeDrillDownAndShowHub(classificationId == 43000)
    }

    /**
     * Always shows the lookup info message as a warning dialog and returns true.
     */
    override fun onBackPressed(): Boolean {
        val infoDialogMessage: String = getString(R.string.licenseplate_lookup_info_message)
        showWarningDialog(infoDialogMessage)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything can
        // touch the lazily created viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        classificationId = arguments?.getInt("classificationId") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_syi_licenseplate_lookup,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackPageView()
        with(viewBinding) {
            syiLicenseplateLookupButton.setOnClickListener(lookupClickListener)

            syiLicenseplateLookupDrilldown.setOnClickListener(drilldownClickListener)

            // Inside this block, title is the binding's view and gets the drill-down label.
            title.setText(getString(R.string.licenseplate_lookup_drilldown))
        }


        // Outside the with block, title refers to the fragment's own title, so this sets the
        // screen title.
        title = getString(R.string.title_syi_licenseplate_lookup)

        viewModel.showProgressDialog.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            }
        )

        viewModel.hideKeyboard.observe(
            viewLifecycleOwner,
            EventObserver {
                val inputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                val focusedView = activity?.currentFocus
                // Hiding needs the focused view's window token, so nothing happens when no view
                // has focus or the service is unavailable.
                if (focusedView != null && inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        )

        // The cast returns null when the host activity is not a SyiActivity, and then the call is
        // skipped.
        viewModel.showHub.observe(
            viewLifecycleOwner,
            EventObserver {
                (activity as? SyiActivity)?.showHub()
            }
        )

        viewModel.showVehicleVariantChoice.observe(
            viewLifecycleOwner,
            EventObserver {
                (activity as? SyiActivity)?.showVehicleVariantChoice(it)
            }
        )

        viewModel.showInformation.observe(
            viewLifecycleOwner,
            EventObserver {
                showInformationDialog(it)
            }
        )
    }

    companion object {
        fun newInstance(classificationId: Int): SyiLicensePlateLookupFragment {
            val args = Bundle()
            // Uses the same key that onCreate reads back.
            args.putInt("classificationId", classificationId)
            val fragment = SyiLicensePlateLookupFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

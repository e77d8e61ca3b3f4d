/*
 * Shows the variants of the Vehicle passed in through the fragment's arguments as a plain text
 * list and hands each tap to SelectVariantItemClickListener. The view model's progress, keyboard,
 * hub and information events come back through observers that onViewCreated sets up, and the
 * fragment turns them into dialogs, keyboard hiding or SyiActivity's hub.
 */
package dk.lorraria.android.ui.syi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSyiVehicleVariantSelectBinding
import dk.lorraria.android.ui.BaseFragment
import io.swagger.client.model.Vehicle
import io.swagger.client.model.VehicleVariant
import javax.inject.Inject
import syi.SelectVariantItemClickListener

/**
 * Lists the variants of the vehicle found by the licence plate lookup or the drill-down; a tap
 * sets the variant on the listing and shows the hub.
 */
class SelectSyiVehicleVariantFragment : BaseFragment() {

    /**
     * Set by the injection in onCreate; reading it earlier throws, so nothing may touch viewModel
     * before that.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built with the binding's bind function, so it needs the view that onCreateView inflates and
     * can only be read while that view exists.
     */
    private val viewBinding: FragmentSyiVehicleVariantSelectBinding by viewBinding(FragmentSyiVehicleVariantSelectBinding::bind)

    /**
     * Created on first access from this fragment's ViewModelStore, so the same view model outlives
     * configuration changes.
     */
    internal val viewModel by viewModels<SelectSyiVehicleVariantViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as the lazy viewModel reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_syi_vehicle_variant_select, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = getString(R.string.licenseplate_lookup_drilldown)
        viewModel.trackPageView()

        // A missing argument, a value that isn't a Vehicle, or null variants all give an empty
        // list.
        val variants = (arguments?.getSerializable(VEHICLE) as? Vehicle)?.variants ?: emptyList()
        viewBinding.list.adapter = object : ArrayAdapter<VehicleVariant>(requireContext(), android.R.layout.simple_list_item_1, variants) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // simple_list_item_1's root is a TextView, which makes the cast hold; the text is
                // set here because the default row would show the variant's toString().
                val row = super.getView(position, convertView, parent)
                (row as TextView).text = getItem(position)?.text
                return row
            }
        }
        // The listener receives the whole fragment.
        viewBinding.list.onItemClickListener = SelectVariantItemClickListener(this)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for a new view.
        viewModel.showProgressDialog.observe(viewLifecycleOwner, EventObserver {
            if (it) showProgressDialog() else dismissProgressDialog()
        })
        viewModel.hideKeyboard.observe(viewLifecycleOwner, EventObserver {
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val focusedView = activity?.currentFocus
            // The keyboard is hidden only if some view has focus and the input service was found;
            // otherwise nothing happens.
            if (focusedView != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        })
        // Outside SyiActivity the safe cast gives null and the event is ignored.
        viewModel.showHub.observe(viewLifecycleOwner, EventObserver { (activity as? SyiActivity)?.showHub() })
        viewModel.showInformation.observe(viewLifecycleOwner, EventObserver { showInformationDialog(it) })
    }

    companion object {
        private const val VEHICLE = "vehicle"

        /**
         * The vehicle goes into the arguments bundle, so a recreated fragment reads it again in
         * onViewCreated.
         */
        fun newInstance(vehicle: Vehicle) = SelectSyiVehicleVariantFragment().apply {
            arguments = Bundle().apply { putSerializable(VEHICLE, vehicle) }
        }
    }
}

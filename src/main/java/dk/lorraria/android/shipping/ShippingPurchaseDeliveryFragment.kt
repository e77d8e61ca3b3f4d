/*
 * Runs the delivery step of a purchase flow. While the shared ShippingPurchaseViewModel loads
 * delivery types, a progress view is shown. Then comes a radio group of options, and, for a type
 * with drop points, a spinner of those drop points. onResume resets the views and calls
 * onLoadDeliveryType, and the view model answers through updateDeliveryTypes and
 * updateSelectedDeliveryType. Spinner picks go back through onDropPointSelected. The observers are
 * registered in onViewCreated, which runs before onResume, so they exist before each load is
 * requested.
 */
package dk.lorraria.android.shipping

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.shipping.callbacks.DeliveryOptionSelectLambda
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.ShippingDropPointDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentShippingPurchaseDeliveryBinding
import dk.lorraria.android.databinding.SpinnerShippingViewBinding
import dk.lorraria.android.extensions.createRadioGroupViews
import dk.lorraria.android.extensions.fromHtml
import dk.lorraria.android.extensions.isDarkModeOn
import dk.lorraria.android.shipping.dto.ShippingDeliveryTypeSelectionUiDto
import dk.lorraria.android.shipping.dto.ShippingDropPointSelectionUiDto
import dk.lorraria.android.util.DbaRadioGroupOption
import javax.inject.Inject

/**
 * This fragment's purpose is to select specific delivery options.
 *
 * The delivery options are shown as a radio group. If the selected delivery
 * type contains a "dropPoints" object, a select box with its title and its
 * list of drop points is shown; otherwise the select box is hidden. The
 * drop point the user picks is passed on to the view model.
 */
class ShippingPurchaseDeliveryFragment : Fragment(R.layout.fragment_shipping_purchase_delivery) {
    /**
     * Lateinit and read only by the activityViewModels factory lambda, so it must be injected
     * before viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewBinding: FragmentShippingPurchaseDeliveryBinding by viewBinding<FragmentShippingPurchaseDeliveryBinding>(FragmentShippingPurchaseDeliveryBinding::bind)
    /**
     * Scoped to the host activity, so this fragment shares the instance and its state with
     * anything else in that activity that asks for ShippingPurchaseViewModel.
     */
    internal val viewModel: ShippingPurchaseViewModel by activityViewModels<ShippingPurchaseViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any viewModel access, since reading
        // viewModel earlier would hit the unset viewModelFactory and throw.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Every resume returns the screen to its loading state and empties the radio group, so
        // nothing from an earlier load remains when updateUi builds the options again.
        viewBinding.deliveryTypeProgress.visibility = View.VISIBLE
        viewBinding.title.visibility = View.GONE
        viewBinding.titleDropPoint.visibility = View.GONE
        viewBinding.spinnerDropPoints.visibility = View.GONE
        viewBinding.radioGroupDeliveryType.removeAllViews()
        viewModel.onLoadDeliveryType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateDeliveryTypes.observe(
            viewLifecycleOwner,
            EventObserver {
                updateUi(it)
            },
        )
        viewModel.updateSelectedDeliveryType.observe(
            viewLifecycleOwner,
            EventObserver {
                updatedSelectedDeliveryType(it)
            },
        )
    }

    /**
     * Builds one radio option per delivery option, with an HTML label: the title, then the price
     * in bold in a color string chosen by dark mode. For title "Home" and displayPrice "39 kr" the
     * markup is Home <b><font color='…'>39 kr</font></b>. A null price leaves the font tag empty.
     * selectedDeliveryTypeId marks the preselected option.
     */
    private fun updateUi(dto: ShippingDeliveryTypeSelectionUiDto) {
        viewBinding.deliveryTypeProgress.visibility = View.GONE
        viewBinding.title.visibility = View.VISIBLE
        viewBinding.title.text = dto.dto.title
        val subTextColor = if (resources.isDarkModeOn()) "#B3CFF5" else "#3269C8"
                dto.dto.options.map {
                    DbaRadioGroupOption(
                        "${it.title} <b><font color='$subTextColor'>${it.displayPrice ?: ""}</font></b>".fromHtml(),
                        it.id,
                        it,
                    )
                }.createRadioGroupViews(
            layoutInflater = layoutInflater,
            container = viewBinding.radioGroupDeliveryType,
            selectedId = dto.selectedDeliveryTypeId,
            onOptionSelect = DeliveryOptionSelectLambda(this),
        )
    }

    private fun updatedSelectedDeliveryType(dto: ShippingDropPointSelectionUiDto) {
        // Only a non-null dropPoints object shows the drop point title and spinner; otherwise both
        // are hidden.
        if (dto.dto.dropPoints != null) {
            viewBinding.titleDropPoint.text = dto.dto.dropPoints?.title
            viewBinding.titleDropPoint.visibility = View.VISIBLE
            viewBinding.spinnerDropPoints.visibility = View.VISIBLE
            // The old listener captures the previous dto, so it is cleared before the adapter is
            // replaced and cannot react to the swap.
            viewBinding.spinnerDropPoints.onItemSelectedListener = null
            val ctx = context
            // With no context the title and spinner are still shown, but they keep whatever
            // adapter they had before.
            if (ctx != null) {
                SpinnerArrayAdapter(
                    ctx,
                    dto.dto.dropPoints?.dropPoints ?: emptyList(),
                ).also { adapter ->
                    adapter.setDropDownViewResource(R.layout.spinner_shipping_view)
                    viewBinding.spinnerDropPoints.adapter = adapter
                    viewBinding.spinnerDropPoints.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long,
                            ) {
                                // The position indexes the same dropPoints list the adapter's
                                // titles were mapped from, in the same order, so the two line up.
                                val dropPoint = dto.dto.dropPoints?.dropPoints?.get(position)
                                if (dropPoint != null) {
                                    viewModel.onDropPointSelected(dropPoint)
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    // Preselects the drop point whose id equals selectedDropPointId; the fallback
                    // 0 applies only when dropPoints is null.
                    viewBinding.spinnerDropPoints.setSelection(
                        dto.dto.dropPoints?.dropPoints?.indexOfFirst { it.id == dto.selectedDropPointId } ?: 0,
                    )
                }
            }
        } else {
            viewBinding.titleDropPoint.visibility = View.GONE
            viewBinding.spinnerDropPoints.visibility = View.GONE
        }
    }

    /**
     * The base ArrayAdapter holds only the titles, which sets the item count, while createView
     * draws each row from the full ShippingDropPointDto at that position.
     */
    class SpinnerArrayAdapter(
        ctx: Context,
        private val items: List<ShippingDropPointDto>,
    ) : ArrayAdapter<String>(
            /* context = */ ctx,
            /* resource = */R.layout.spinner_shipping_view,
            /* objects = */items.map { it.title },
        ) {
        // Rows in the open dropdown show the divider, and the collapsed spinner view from getView
        // hides it.
        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View = createView(position, convertView, parent, showDivider = true)

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View = createView(position, convertView, parent, showDivider = false)

        private fun createView(
            position: Int,
            convertView: View?,
            group: ViewGroup,
            showDivider: Boolean,
        ): ConstraintLayout {
            // A recycled convertView is rebound in place. A new row is inflated with attachToRoot
            // false, leaving the spinner to attach it.
            val view =
                convertView ?: let {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    inflater.inflate(R.layout.spinner_shipping_view, group, false)
                }
            val binding = SpinnerShippingViewBinding.bind(view)
            val dto = items.getOrNull(position)
            if (dto != null) {
                binding.spinnerDropPointName.text = dto.title
                binding.spinnerDropPointAddress.text = dto.address
                binding.spinnerDistanceTxt.text = dto.distance
                binding.spinnerDivider.visibility = if (showDivider) View.VISIBLE else View.GONE
            }
            return binding.root
        }
    }
}

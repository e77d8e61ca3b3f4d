/*
 * Shows the package-type step of a shipping purchase, which shares ShippingPurchaseViewModel with
 * the other steps through the activity. Each time the fragment resumes it asks the view model to
 * load package options. When updatePackageSelection emits, it hides the progress view, shows the
 * title and weight controls, and fills them from the emitted data. Weight ranges become radio
 * options in radioGroupWeight, with the stored selection checked and a WeightSelectedLambda bound
 * to this fragment.
 */
package dk.lorraria.android.shipping

import android.os.Bundle
import android.text.SpannedString
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentShippingPurchasePackageTypeBinding
import dk.lorraria.android.extensions.createRadioGroupViews
import dk.lorraria.android.extensions.fromHtml
import dk.lorraria.android.util.DbaRadioGroupOption

import javax.inject.Inject

import app.shipping.callbacks.WeightSelectedLambda

class ShippingPurchasePackageTypeFragment : Fragment(R.layout.fragment_shipping_purchase_package_type) {

  private val viewBinding by viewBinding(FragmentShippingPurchasePackageTypeBinding::bind)

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  // Also used by the weight selection callback
  internal val viewModel by activityViewModels<ShippingPurchaseViewModel> { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so viewModelFactory is set before the lazy viewModel delegate
    // first reads it.
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    // Reloads on every resume, not only the first, and results come back through
    // updatePackageSelection.
    viewModel.onLoadPackageOptions()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Tied to viewLifecycleOwner, so the handler stops when the view is destroyed and never writes
    // to a dead binding.
    viewModel.updatePackageSelection.observe(viewLifecycleOwner, EventObserver { dto ->
      viewBinding.packageTypeProgress.isVisible = false
      viewBinding.title.isVisible = true
      viewBinding.titleWeight.isVisible = true
      viewBinding.radioGroupWeight.isVisible = true

      viewBinding.title.text = dto.dto.title
      viewBinding.titleWeight.text = dto.dto.weightRanges.title.fromHtml()

      // Each option carries its source entry as the third argument, beside its title and id.
      val weightOptions = dto.dto.weightRanges.options.map {
        DbaRadioGroupOption(SpannedString.valueOf(it.title), it.id, it)
      }

      // dto.selectedWeightId decides which built option starts checked.
      weightOptions.createRadioGroupViews(
        layoutInflater,
        viewBinding.radioGroupWeight,
        dto.selectedWeightId,
        WeightSelectedLambda(this)
      )
    })
  }

}

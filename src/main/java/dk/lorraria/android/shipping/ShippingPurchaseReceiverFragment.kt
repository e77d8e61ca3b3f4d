/*
 * Shows the receiver-details step of the shipping purchase, using the same activity-scoped
 * ShippingPurchaseViewModel as the other steps. It sets field hints from receiver strings and asks
 * the view model to load the receiver on every resume. When updateReceiver emits, it fills the
 * title and six input fields. Five fields get a callback class bound to this fragment, while city
 * gets EmptyUnitCallback and no input layout. updateReceiverCity replaces only the city text.
 * updateViewModel sends four of the field values back to onReceiverUpdated.
 */
package dk.lorraria.android.shipping

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentShippingPurchasePersonBinding
import dk.lorraria.android.extensions.configureFromValidationString
import dk.lorraria.android.extensions.fromHtml

import javax.inject.Inject

import app.shipping.callbacks.EmptyUnitCallback
import app.shipping.callbacks.ReceiverUpdateFirst
import app.shipping.callbacks.ReceiverUpdateSecond
import app.shipping.callbacks.ReceiverUpdateThird
import app.shipping.callbacks.ReceiverUpdateFourth
import app.shipping.callbacks.ReceiverZipCodeUpdate

class ShippingPurchaseReceiverFragment : Fragment(R.layout.fragment_shipping_purchase_person) {

  internal val viewBinding by viewBinding(FragmentShippingPurchasePersonBinding::bind)
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  // Also used by the field update callbacks
  internal val viewModel by activityViewModels<ShippingPurchaseViewModel> { viewModelFactory }

  /**
   * Injection comes before super.onCreate so the factory exists before viewModel is first
   * resolved.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning to this step asks for the receiver data again.
    viewModel.onLoadReceiver()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The hints are set in code from receiver-specific strings, not taken from the person layout.
    viewBinding.inputLayoutName.hint = getString(R.string.shipping_field_receiver_name)
    viewBinding.inputLayoutAddress.hint = getString(R.string.shipping_field_receiver_address)
    viewBinding.inputLayoutZipCode.hint = getString(R.string.shipping_field_receiver_zipcode)
    viewBinding.inputLayoutCity.hint = getString(R.string.shipping_field_receiver_city)
    viewBinding.inputLayoutEmail.hint = getString(R.string.shipping_field_receiver_email)
    viewBinding.inputLayoutMobilePhone.hint = getString(R.string.shipping_field_receiver_mobile)
    // Inside apply, this is the view model, so the callbacks below pass
    // this@ShippingPurchaseReceiverFragment to get the fragment instead.
    viewModel.apply {
      updateReceiver.observe(
        viewLifecycleOwner,
        EventObserver { dto ->
          viewBinding.title.text = dto.title.fromHtml()
          viewBinding.editTxtName.configureFromValidationString(
            viewBinding.inputLayoutName,
            dto.name,
            ReceiverUpdateFirst(this@ShippingPurchaseReceiverFragment)
          )
          viewBinding.editTxtEmail.configureFromValidationString(
            viewBinding.inputLayoutEmail,
            dto.email,
            ReceiverUpdateSecond(this@ShippingPurchaseReceiverFragment)
          )
          viewBinding.editTxtMobilePhone.configureFromValidationString(
            viewBinding.inputLayoutMobilePhone,
            dto.mobile,
            ReceiverUpdateThird(this@ShippingPurchaseReceiverFragment)
          )
          viewBinding.editTxtAddress.configureFromValidationString(
            viewBinding.inputLayoutAddress,
            dto.address,
            ReceiverUpdateFourth(this@ShippingPurchaseReceiverFragment)
          )
          viewBinding.editTxtZipCode.configureFromValidationString(
            viewBinding.inputLayoutZipCode,
            dto.zipCode,
            ReceiverZipCodeUpdate(this@ShippingPurchaseReceiverFragment)
          )
          // City passes null for the input layout and EmptyUnitCallback instead of a
          // fragment-bound callback. Its text comes only from dto.city here or from
          // updateReceiverCity.
          viewBinding.editTxtCity.configureFromValidationString(
            null,
            dto.city,
            EmptyUnitCallback
          )
        }
      )
      // Changes only the city text and leaves the other fields and their setup untouched.
      updateReceiverCity.observe(viewLifecycleOwner, EventObserver { city ->
        viewBinding.editTxtCity.setText(city)
      })

    }
  }

  // Passes the entered receiver details on to the view model while the fragment is attached
  internal fun updateViewModel() {
    // Does nothing when the fragment is not attached, because the activity-scoped viewModel needs
    // a host activity.
    if (isAdded) {
      // Only name, email, mobile and address are sent, and zip code and city are not part of this
      // call. An empty field arrives as an empty string.
      viewModel.onReceiverUpdated(
        viewBinding.editTxtName.text.toString(),
        viewBinding.editTxtEmail.text.toString(),
        viewBinding.editTxtMobilePhone.text.toString(),
        viewBinding.editTxtAddress.text.toString()
      )
    }
  }

}

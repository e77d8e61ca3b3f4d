/*
 * Shows and edits the sender part of a shipping purchase, sharing its state with the hosting
 * activity through ShippingPurchaseViewModel. On each resume the fragment asks the view model for
 * sender data, which comes back as an updateSender event that fills the form. Edits to name,
 * email, mobile and address push all four values back through updateViewModel. The zip code field
 * has its own SenderZipCodeUpdate handler, and updateSenderCity writes a city into the city field.
 */
package dk.lorraria.android.shipping

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.shipping.callbacks.SenderZipCodeUpdate
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.ShippingPersonDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentShippingPurchasePersonBinding
import dk.lorraria.android.extensions.configureFromValidationString
import dk.lorraria.android.extensions.fromHtml
import javax.inject.Inject

class ShippingPurchaseSenderFragment : Fragment(R.layout.fragment_shipping_purchase_person) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewBinding by viewBinding(FragmentShippingPurchasePersonBinding::bind)
    /**
     * Scoped to the activity, so every fragment there gets the same instance; the factory is read
     * lazily on first access, so injection must come first.
     */
    internal val viewModel: ShippingPurchaseViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before viewModel can be
        // touched.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first creation, so the form is refilled each time.
        viewModel.onLoadSender()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.inputLayoutName.hint = getString(R.string.shipping_field_sender_name)
        viewBinding.inputLayoutAddress.hint = getString(R.string.shipping_field_sender_address)
        viewBinding.inputLayoutZipCode.hint = getString(R.string.shipping_field_sender_zipcode)
        viewBinding.inputLayoutCity.hint = getString(R.string.shipping_field_sender_city)
        viewBinding.inputLayoutEmail.hint = getString(R.string.shipping_field_sender_email)
        viewBinding.inputLayoutMobilePhone.hint = getString(R.string.shipping_field_sender_mobile)

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed even if the
        // fragment remains.
        viewModel.updateSender.observe(viewLifecycleOwner, EventObserver { uiDto ->
            updateUi(uiDto)
        })
        viewModel.updateSenderCity.observe(viewLifecycleOwner, EventObserver { city ->
            viewBinding.editTxtCity.setText(city)
        })
    }

    private fun updateUi(dto: ShippingPersonDto) {
        viewBinding.title.text = dto.title.fromHtml()
        // These four fields share one callback, so a change in any of them sends all four.
        viewBinding.editTxtName.configureFromValidationString(viewBinding.inputLayoutName, dto.name) { updateViewModel() }
        viewBinding.editTxtEmail.configureFromValidationString(viewBinding.inputLayoutEmail, dto.email) { updateViewModel() }
        viewBinding.editTxtMobilePhone.configureFromValidationString(viewBinding.inputLayoutMobilePhone, dto.mobile) { updateViewModel() }
        viewBinding.editTxtAddress.configureFromValidationString(viewBinding.inputLayoutAddress, dto.address) { updateViewModel() }
        viewBinding.editTxtZipCode.configureFromValidationString(viewBinding.inputLayoutZipCode, dto.zipCode, SenderZipCodeUpdate(this))
        // The city field has no input layout and triggers no update
        viewBinding.editTxtCity.configureFromValidationString(null, dto.city) {}
    }

    /**
     * Reads the current text of every field at call time, so the other three values are resent
     * unchanged.
     */
    internal fun updateViewModel() {
        viewModel.onSenderUpdated(
            viewBinding.editTxtName.text.toString(),
            viewBinding.editTxtEmail.text.toString(),
            viewBinding.editTxtMobilePhone.text.toString(),
            viewBinding.editTxtAddress.text.toString()
        )
    }

}

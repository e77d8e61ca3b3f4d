/*
 * Lets the user pick a listing type from a select list. A selection that differs from the current
 * one is written into mFieldModel at once, then sent to syiModel in a coroutine tied to the view
 * lifecycle, and the screen goes back on success. On failure the previous id and value are
 * restored and an error dialog appears. Picking the current value just goes back.
 */
package dk.lorraria.android.ui.syi

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldSelectValue
import dk.lorraria.android.ui.fields.SelectFieldFragment
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.tracking.EcgTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SyiListingTypeFieldFragment : SelectFieldFragment() {

    private fun onListingTypeItemSelected(listView: AdapterView<*>, position: Int) {
        val value = listView.getItemAtPosition(position) as FieldSelectValue
        // The stored id goes through Value.of before the comparison. An equal selection skips the
        // model call.
        if (Value.of(mFieldModel.valueId) != value.valueId) {
            // The field model is updated before the asynchronous call starts and restored if it fails.
            val previousValueId = mFieldModel.valueId
            val previousValue = mFieldModel.value
            mFieldModel.valueId = value.valueId
            mFieldModel.setValue(value.valueDescription)

            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    showProgressDialog()
                    // valueIdNumber is read after the optimistic update, so the newly selected id
                    // is sent.
                    syiModel.setListingType(mFieldModel.valueIdNumber.toInt())
                    dismissProgressDialog()
                    goBack()
                } catch (e: CancellationException) {
                    throw e
                } catch (error: Exception) {
                    mFieldModel.valueId = previousValueId
                    mFieldModel.setValue(previousValue)
                    dismissProgressDialog()
                    showErrorDialog(error)
                }
            }
        } else {
            goBack()
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        EcgTracker.trackScreenView("SelectListingType", null)

        viewBinding.list.setOnItemClickListener { parent, _, position, _ ->
            onListingTypeItemSelected(parent, position)
        }
    }

    companion object {
        fun newInstance(fieldModel: FieldModel): SyiListingTypeFieldFragment {
            return SyiListingTypeFieldFragment().apply {
                setFieldModel(fieldModel)
                setSelectableValueFields(fieldModel.selectValues)
            }
        }
    }
}

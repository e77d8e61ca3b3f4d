/*
 * Shows a field's selectable values as a list, marks the row whose value id matches the field's
 * current value, and writes a tapped row back into the field model. newInstance sets the model and
 * fills the fragment's value list before it is shown, and onStart then builds the adapter once
 * over that same list. A tap that changes a field other fields depend on pushes matrix data
 * through the injected SyiModel behind a progress dialog before popping back. Any other tap pops
 * back at once.
 */
package dk.lorraria.android.ui.fields

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentFieldSelectBinding
import dk.lorraria.android.extensions.getColorFromAttr
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldSelectValue
import dk.lorraria.android.ui.syi.SyiModel
import dk.lorraria.android.util.Value
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

open class SelectFieldFragment : BaseFieldFragment() {
    val viewBinding: FragmentFieldSelectBinding by viewBinding(FragmentFieldSelectBinding::bind)

    /**
     * Built on the first onStart and kept afterwards, so the selected value id it compares against
     * is fixed at that moment.
     */
    private var adapter: Adapter? = null
    /**
     * The adapter wraps this same list object, so setSelectableValueFields clears and refills it
     * rather than replacing it.
     */
    private val selectValues = ArrayList<FieldSelectValue>()

    @Inject
    lateinit var syiModel: SyiModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so syiModel is set before any lifecycle code can
        // reach it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_field_select, container, false)

    override fun onStart() {
        super.onStart()
        if (adapter == null) {
            val fieldModel = mFieldModel
            // Value.of turns the model's valueId into the string that each row's valueId is
            // compared against.
            val selectedIndex: String = if (fieldModel == null) "" else Value.of(fieldModel.valueId)
            adapter =
                Adapter(
                    requireActivity(),
                    selectValues,
                    selectedIndex,
                )
        }

        // Set again on every start because the list view may be new while the adapter is kept.
        viewBinding.list.adapter = adapter
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.list.onItemClickListener = ItemClickListener(this)
    }

    fun setSelectableValueFields(fieldSelectValues: List<FieldSelectValue>) {
        selectValues.clear()
        selectValues.addAll(fieldSelectValues)
    }

    class Adapter(
        context: Context,
        items: List<FieldSelectValue>,
        private val selectedIndex: String,
    ) : ArrayAdapter<FieldSelectValue>(context, 0, items) {
        /**
         * Caches the row's child views in the row's tag, so recycled rows skip findViewById.
         */
        class ViewHolder {
            var title: TextView? = null
            var selectedImage: ImageView? = null
        }

        private val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            var view = convertView
            if (convertView == null) {
                view = inflater.inflate(R.layout.row_select_field_item, parent, false)
            }

            // Only freshly inflated rows get a holder; a recycled convertView already carries one
            // in its tag.
            if (convertView == null) {
                val holder = ViewHolder()
                holder.title = view!!.findViewById<TextView>(R.id.title)
                holder.selectedImage = view.findViewById<ImageView>(R.id.selected_image)
                view.tag = holder
            }

            val item: FieldSelectValue? = getItem(position)
            val holder = view?.tag as? ViewHolder
            if (holder != null) {
                holder.title?.text = item?.valueDescription

                // With selectedIndex "B", only the row whose valueId is "B" shows the image and
                // link colour. All other rows are reset, which recycled rows need.
                if (item?.valueId == selectedIndex) {
                    holder.selectedImage?.visibility = View.VISIBLE
                    holder.title?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.linkText,
                        ),
                    )
                } else {
                    // INVISIBLE rather than GONE keeps the image's space, so titles line up across
                    // rows.
                    holder.selectedImage?.visibility = View.INVISIBLE
                    holder.title?.setTextColor(
                        context.getColorFromAttr(R.attr.colorOnSurface),
                    )
                }
            }

            return view!!
        }
    }

    private class ItemClickListener(private val fragment: SelectFieldFragment) : AdapterView.OnItemClickListener {
        override fun onItemClick(
            av: AdapterView<*>,
            v: View?,
            position: Int,
            id: Long,
        ) {
            // Get the selected value
            val fieldSelectValue = av.getItemAtPosition(position) as FieldSelectValue

            // Check whether something has actually changed
            if (Value.of(fragment.mFieldModel.valueId) != fieldSelectValue.valueId) {
                // Update field value
                fragment.mFieldModel.valueId = fieldSelectValue.valueId
                fragment.mFieldModel.value = fieldSelectValue.valueDescription

                // Push the matrix data if other fields depend on this one
                if (fragment.mFieldModel.isDependantField) {
                    // Tied to the view lifecycle, so the push is cancelled if the view is
                    // destroyed before it finishes.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            fragment.showProgressDialog()
                            fragment.syiModel.pushMatrixData()
                            fragment.dismissProgressDialog()
                            fragment.goBack()
                        } catch (e: CancellationException) {
                            // Rethrown so that cancellation ends the coroutine instead of being
                            // shown as an error dialog.
                            throw e
                        } catch (e: Exception) {
                            // On failure the fragment stays open with the error, while the model
                            // already holds the new value.
                            fragment.dismissProgressDialog()
                            fragment.showErrorDialog(e)
                        }
                    }
                } else {
                    fragment.goBack()
                }
            } else {
                // Picking the already selected value returns without touching the model.
                fragment.goBack()
            }
        }
    }

    fun goBack() {
        // Guards against a coroutine resuming after the fragment was detached, when
        // parentFragmentManager would throw.
        if (isAdded) {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        fun newInstance(fieldModel: FieldModel): SelectFieldFragment {
            val f = SelectFieldFragment()
            f.setFieldModel(fieldModel)
            val selectableValues = fieldModel.selectValues
            // Filled here, before the fragment starts, because onStart builds the adapter over
            // this list only once.
            f.setSelectableValueFields(selectableValues)
            return f
        }
    }
}

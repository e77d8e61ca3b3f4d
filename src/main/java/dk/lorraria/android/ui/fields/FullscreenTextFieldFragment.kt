/*
 * Edits one field's text value on a full screen. onViewCreated copies the model value into the
 * edit text and focuses it. Back press, the home button and the done action each call
 * saveAndDismiss first, which writes the text to the model and hides the keyboard. Only the done
 * action pops the back stack itself. With no model, the editor starts empty and nothing is saved.
 */
package dk.lorraria.android.ui.fields

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import dk.lorraria.android.R
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentFieldFullscreenTextBinding
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.ui.util.LayoutHelper

class FullscreenTextFieldFragment : BaseFieldFragment() {
    private val viewBinding by viewBinding(FragmentFieldFullscreenTextBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_field_fullscreen_text, container, false)
    }

    private fun saveAndDismiss() {
        // With a null model the write is skipped, so the typed text is dropped.
        mFieldModel?.value = viewBinding.validationEditText.text.toString()
        LayoutHelper.dismissSoftKeyboard(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed(): Boolean {
        saveAndDismiss()
        // The text is saved before the base class decides whether the back press is consumed.
        return super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fullscreen_text_actions, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = mFieldModel
        // The model value itself may be null. Null and empty both count as no initial text below.
        val initialValue: CharSequence? = if (model == null) "" else model.value
        viewBinding.validationEditText.setText(initialValue)
        viewBinding.validationEditText.requestFocus()
        // The keyboard is requested only for an empty editor. If there is existing text, the field
        // only takes focus.
        if (initialValue.isNullOrEmpty() && isAdded) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(viewBinding.validationEditText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                saveAndDismiss()
                super.onOptionsItemSelected(item)
            }

            R.id.action_done -> {
                saveAndDismiss()
                // isAdded avoids calling parentFragmentManager on a detached fragment, where it
                // throws.
                if (isAdded) parentFragmentManager.popBackStack()
                super.onOptionsItemSelected(item)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         *
         * @param field Input model, if any
         *
         * @return A new instance of this view fragment
         */
        fun newInstance(
            field: FieldModel?
        ): FullscreenTextFieldFragment {
            return FullscreenTextFieldFragment().apply {
                setFieldModel(field)
            }
        }
    }
}

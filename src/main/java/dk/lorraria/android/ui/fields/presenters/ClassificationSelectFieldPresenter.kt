/*
 * Turns a select field into an entry point for the classification screen. A tap shows a confirm
 * dialog titled with the field name, and OK hides the soft keyboard and adds the classification
 * fragment to the activity's container on the back stack. The fragment is added over the current
 * screen rather than replacing it, so pressing back returns here.
 */
package dk.lorraria.android.ui.fields.presenters

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.syi.SyiClassificationFragment
import dk.lorraria.android.ui.syi.SyiModel
import dk.lorraria.android.ui.util.LayoutHelper

class ClassificationSelectFieldPresenter(view: View, internal var mSyiModel: SyiModel) : BaseSelectFieldPresenter(view) {
    fun openClassificationFragment() {
        LayoutHelper.dismissSoftKeyboard(view)
        // Assumes the view's context is a BaseActivity; any other context makes this cast throw
        // when OK is pressed.
        val activity = view.context as BaseActivity
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.container, SyiClassificationFragment())
            .addToBackStack(null).commit()
    }

    /** Dialog button callback that opens the classification fragment. */
    class OpenClassificationAction(private val presenter: ClassificationSelectFieldPresenter) : Function1<MaterialDialog, Unit> {

        override fun invoke(materialDialog: MaterialDialog) {
            presenter.openClassificationFragment()
        }
    }

    override fun attach() {
        super.attach()
        view.setOnClickListener {
            MaterialDialog(context).show {
                title(text = fieldModel.fieldName?.toString())
                positiveButton(android.R.string.ok, click = OpenClassificationAction(this@ClassificationSelectFieldPresenter))
                negativeButton(android.R.string.cancel)
            }
        }
    }


    override fun setFocus() {
        view.requestFocus()
    }
}

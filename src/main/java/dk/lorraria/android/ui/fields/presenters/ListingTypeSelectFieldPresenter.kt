/*
 * Turns a select field into an entry point for the listing type screen. A tap shows a confirm
 * dialog titled with the field name, and OK adds a listing type fragment built from this field
 * model to the activity's container and back stack, so pressing back returns to the form.
 */
package dk.lorraria.android.ui.fields.presenters

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.syi.SyiListingTypeFieldFragment
import dk.lorraria.android.ui.syi.SyiModel

class ListingTypeSelectFieldPresenter(view: View, internal var mSyiModel: SyiModel) : BaseSelectFieldPresenter(view) {
    /**
     * Resolved at construction, so a view whose context is not a BaseActivity makes the
     * constructor throw instead of failing later on a tap.
     */
    private val activity: BaseActivity = view.context as BaseActivity

    fun openListingTypeFragment() {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction
            .add(R.id.container,
                SyiListingTypeFieldFragment.newInstance(fieldModel))
            .addToBackStack(null).commit()
    }

    /** Dialog button callback that opens the listing type fragment. */
    class OpenListingTypeAction(private val presenter: ListingTypeSelectFieldPresenter) : Function1<MaterialDialog, Unit> {

        override fun invoke(materialDialog: MaterialDialog) {
            presenter.openListingTypeFragment()
        }
    }

    override fun attach() {
        super.attach()
        view.setOnClickListener {
            MaterialDialog(context).show {
                title(text = fieldModel.fieldName?.toString())
                positiveButton(android.R.string.ok, click = OpenListingTypeAction(this@ListingTypeSelectFieldPresenter))
                negativeButton(android.R.string.cancel)
            }
        }
    }


    override fun setFocus() {
        view.requestFocus()
    }
}

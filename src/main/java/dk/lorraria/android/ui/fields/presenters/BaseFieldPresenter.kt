/*
 * Shows the whole field view only when the model is available; otherwise the view is GONE and
 * takes no layout space.
 */
package dk.lorraria.android.ui.fields.presenters

import android.view.View
import dk.lorraria.android.ui.fields.FieldPresenter

abstract class BaseFieldPresenter(view: View?) : FieldPresenter(view) {
    override fun attach() {
        if (fieldModel.isAvailable) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}

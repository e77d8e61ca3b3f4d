package dk.lorraria.android.ui.fields.presenters

import android.view.View
import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.fields.FullscreenTextFieldFragment

class FullscreenTextSelectFieldPresenter(view: View) : BaseSelectFieldPresenter(view) {
    override fun attach() {
        super.attach()
        // Tapping opens the text on its own screen, which writes it back to the field model.
        view.setOnClickListener {
            (context as BaseActivity).supportFragmentManager.beginTransaction()
                .add(R.id.container, FullscreenTextFieldFragment.newInstance(fieldModel)).addToBackStack(null).commit()
        }
    }

    override fun setFocus() {
        view.requestFocus()
    }
}

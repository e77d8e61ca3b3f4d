package callbacks

import androidx.fragment.app.FragmentActivity
import dk.lorraria.android.ui.fields.DetailsFragment
import dk.lorraria.android.ui.fields.presenters.BundleFieldPresenter

/**
 * The select button of a SYI bundle's details: the bundle is chosen and the details close, back to
 * the bundles.
 */
class BundleSelectCallback(private val presenter: BundleFieldPresenter) : DetailsFragment.Delegate {
    override fun onButtonClick() {
        presenter.setChecked(true)
        (presenter.view.context as? FragmentActivity)?.supportFragmentManager?.popBackStack()
    }
}

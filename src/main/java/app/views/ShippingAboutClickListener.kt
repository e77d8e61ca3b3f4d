/*
 * Click listener that, by code, hides a search view (0), has a shipping receipt's view model show
 * its PDF (1), or, for any other code, has the About screen's view model show the user terms. The
 * clicked view is never read.
 */
package app.views

import android.view.View
import com.google.android.material.search.SearchView
import dk.lorraria.android.shipping.ShippingReceiptFragment
import dk.lorraria.android.ui.fragment.AboutFragment

internal class ShippingAboutClickListener(private val target: Any, private val code: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(code) {
            0 -> {
                (target as SearchView).hide()

                return
            }
            1-> {
                (target as ShippingReceiptFragment).viewModel.showPdf()
                return
            }
            else->{
                val t = target as AboutFragment

                t.viewModel.showUserTerms()
                return
            }
        }
    }
}

/*
 * Runs one of four click actions chosen by the integer type, casting target to the kind that
 * action needs; a target of another kind throws a cast exception.
 */
package ui.click

import android.view.View
import com.google.android.material.search.SearchView
import com.oblera.pulse.unicorn.android.ui.FragmentUnicornEventList
import dk.lorraria.android.extensions.copyToClipboard
import dk.lorraria.android.ui.fragment.AboutFragment

/**
 * Click listener that picks its action from [type] and applies it to [target].
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Type 0: target is a no-argument function.
            0->{
                (target as ()->Unit).invoke()
            }
            1->{// target is SearchView
                (target as SearchView).show()
            }
            // Type 2 passes the fragment and the clicked view to e.
            2-> {
                FragmentUnicornEventList.e(target as FragmentUnicornEventList, view)
            }
            else->{
                (target as AboutFragment).apply {
                    // Any other type copies the install id text, only while the fragment has a
                    // context.
                    context?.apply {
                        copyToClipboard(viewBinding.aboutInstallIdValue.text.toString())
                    }
                }
            }
        }
    }
}

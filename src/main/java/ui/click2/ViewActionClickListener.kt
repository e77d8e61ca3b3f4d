/*
 * Routes a click by kind among five handlers: a password visibility toggle on a
 * RatingClickHandler, the tracker type filter sheet, a search result adapter retry, a sellers
 * address call, and, for any other kind, a VideoView playback state reset.
 */
package ui.click2

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.oblera.pulse.unicorn.android.ui.bottomsheet.filter.FilterTrackerTypeBottomSheet
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import org.prebid.mobile.api.rendering.VideoView

class ViewActionClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // toggle password visibility, keeping the cursor position
                val h = target as RatingClickHandler
                // A missing field ends the click here, so onVisibilityToggled is not called
                // either.
                val tv = h.passwordField ?: return
                val pos = tv.selectionEnd
                // Masked text becomes plain; anything else, including another transformation
                // method, becomes masked.
                if (tv.transformationMethod is PasswordTransformationMethod) {
                    tv.transformationMethod = null
                } else {
                    tv.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // selectionEnd is -1 when there is no selection, and setSelection rejects negative
                // indexes, hence the check.
                if (pos >= 0) tv.setSelection(pos)
                h.onVisibilityToggled()
            }
            1 -> {
                FilterTrackerTypeBottomSheet.d(target as FilterTrackerTypeBottomSheet, view)
            }
            2 -> {
                // retry loading
                val f = target as SearchResultPageFragment
                // A null adapter makes the retry a no-op.
                f.adapter?.retry()
            }
            3 -> {
                // sellers address click
                val f = target as ViewItemPageFragment
                f.viewItemPageViewModel.onSellersAddress("VipMap")
            }
            else -> {
                // reset the playback state
                val v = target as VideoView
                v.h = VideoView.b_2.PLAYBACK_NOT_STARTED
                v.h()
            }
        }
    }
}

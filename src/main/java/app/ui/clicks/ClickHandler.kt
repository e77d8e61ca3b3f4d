/*
 * Provides one click listener shared by several widgets. The integer type set at construction
 * picks the branch that runs, and that branch casts target to the class it expects. A target that
 * doesn't match its type throws ClassCastException only when clicked. Any type outside the four
 * constants falls to the last branch, which treats target as a VideoCreativeView.
 */
package app.ui.clicks

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.oblera.pulse.unicorn.android.ui.custom.jsonpreview.search.JsonPreviewSearch
import dk.lorraria.android.R
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.ui.fields.presenters.CheckBoxWithInfoFieldPresenter
import dk.lorraria.android.ui.fragment.WebViewFragment
import org.prebid.mobile.rendering.interstitial.AdBaseDialog
import org.prebid.mobile.rendering.interstitial.DialogEventListener
import org.prebid.mobile.rendering.video.VideoCreativeView

/**
 * The target and type pairing is not checked when the listener is built; a mismatch only fails on
 * the first click.
 */
class ClickHandler(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            TYPE_JSON_PREVIEW_SEARCH -> {
                JsonPreviewSearch.b(target as JsonPreviewSearch, v)
            }

            TYPE_SRP_SAVE_SEARCH_AGENT -> {
                (target as SearchResultPageFragment).viewModel.clickSaveSearchAgent()
            }

            TYPE_CHECKBOX_WITH_INFO_FIELD -> {
                // The presenter's view context must be a FragmentActivity. The fragment built from
                // fieldModel's name and description is added into R.id.container and put on the
                // back stack, so Back removes it.
                val activity = (target as CheckBoxWithInfoFieldPresenter).view.context as FragmentActivity
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.container,
                        WebViewFragment.newInstance(
                            target.fieldModel.fieldName, target.fieldModel.fieldDescription,
                        ),
                    ).addToBackStack(null)
                    .commit()
            }

            TYPE_PREBID_AD -> {
                val adBaseDialog = target as AdBaseDialog
                // When the dialog's i field is null, the click does nothing and the icon and tag
                // stay as they were.
                if (adBaseDialog.i != null) {
                    val speaker = v as ImageView
                    // The view's tag stores the toggle state. For example, a tag of "off" sends
                    // MUTE, sets ic_volume_on and changes the tag to "on"; the next click sends
                    // UNMUTE, sets ic_volume_off and changes it back to "off". A null or
                    // non-String tag makes the cast throw.
                    if ((speaker.tag as String).equals("off")) {
                        adBaseDialog.i.onEvent(DialogEventListener.EventType.MUTE)
                        speaker.setImageResource(org.prebid.mobile.core.R.drawable.ic_volume_on)
                        speaker.tag = "on"
                    } else {
                        adBaseDialog.i.onEvent(DialogEventListener.EventType.UNMUTE)
                        speaker.setImageResource(org.prebid.mobile.core.R.drawable.ic_volume_off)
                        speaker.tag = "off"
                    }
                }
            }

            else -> {
                (target as VideoCreativeView).a()
            }
        }
    }

    /**
     * These are the type codes for the constructor's second argument; the fallback branch has no
     * constant.
     */
    companion object {
        const val TYPE_JSON_PREVIEW_SEARCH = 0
        const val TYPE_SRP_SAVE_SEARCH_AGENT = 1
        const val TYPE_CHECKBOX_WITH_INFO_FIELD = 2
        const val TYPE_PREBID_AD = 3
    }
}

/*
 * Green success popup with a grey close button and the message shown as plain white text, set once
 * in init. newInstance is the only way to build one and runs init immediately.
 */
package dk.lorraria.android.ui.customview

import android.app.Activity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import dk.lorraria.android.R

class SuccessPopupView private constructor(val message: String) : PopupView() {
    /**
     * Widened to public, so unlike the base init it can be called from outside the module.
     */
    public override fun init(act: Activity) {
        super.init(act)
        setBackgroundColor(act, R.color.dba_cta_green)
        setCloseButtonColor(act, R.color.dba_grey_2)
        getPopupContentView()?.findViewById<TextView>(R.id.popup_text)?.apply {
            setTextColor(ResourcesCompat.getColor(act.resources, R.color.white, act.theme))
            text = message
        }
    }

    companion object {
        fun newInstance(activity: Activity, successMessage: String): PopupView {
            return SuccessPopupView(successMessage).apply { init(activity) }
        }
    }
}

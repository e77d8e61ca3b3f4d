/*
 * Yellow warning popup whose close button and plain-text message are both tinted dark grey instead
 * of white. The message is set once in init, which newInstance runs right after the private
 * constructor.
 */
package dk.lorraria.android.ui.customview

import android.app.Activity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import dk.lorraria.android.R

class WarningPopupView private constructor(val message: String) : PopupView() {
    override fun init(act: Activity) {
        super.init(act)
        setBackgroundColor(act, R.color.dba_system_yellow)
        setCloseButtonColor(act, R.color.dba_grey_2)
        getPopupContentView()?.findViewById<TextView>(R.id.popup_text)?.apply {
            setTextColor(ResourcesCompat.getColor(act.resources, R.color.dba_grey_2, act.theme))
            text = message
        }
    }

    companion object {
        fun newInstance(activity: Activity, warningMessage: String): PopupView {
            return WarningPopupView(warningMessage).apply { init(activity) }
        }
    }
}

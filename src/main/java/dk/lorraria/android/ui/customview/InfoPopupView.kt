/*
 * Grey information popup whose message is passed through fromHtml and placed in the popup_text
 * view once, during init, so the text stays fixed for the life of the instance. The constructor is
 * private, so newInstance, which runs init straight away, is the way to create one.
 */
package dk.lorraria.android.ui.customview

import android.app.Activity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import dk.lorraria.android.R
import dk.lorraria.android.extensions.fromHtml

class InfoPopupView private constructor(val message: String) : PopupView() {
    override fun init(act: Activity) {
        super.init(act)
        setBackgroundColor(act, R.color.dba_grey_3)
        setCloseButtonColor(act, R.color.white)
        getPopupContentView()?.findViewById<TextView>(R.id.popup_text)?.apply {
            setTextColor(ResourcesCompat.getColor(act.resources, R.color.white, act.theme))
            text = message.fromHtml()
        }
    }

    companion object {
        fun newInstance(activity: Activity, message: String): PopupView {
            return InfoPopupView(message).apply { init(activity) }
        }
    }

}

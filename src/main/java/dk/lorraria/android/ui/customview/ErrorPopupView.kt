/*
 * Error popup that builds its content from an arbitrary error value each time it is shown.
 * newInstance creates it and runs init, which applies a red background and a white close button on
 * top of the base setup and caches the text container. show then empties and refills that
 * container before handing over to PopupView.show.
 */
package dk.lorraria.android.ui.customview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import dk.lorraria.android.R
import dk.lorraria.android.util.TypedCallback

class ErrorPopupView private constructor(private val error: Any?) : PopupView() {
    /**
     * Group inside the inflated popup layout that receives the error content; it stays null until
     * init runs, and while it is null show adds nothing.
     */
    private var popupContainer: ViewGroup? = null

    override fun init(act: Activity) {
        super.init(act)
        setBackgroundColor(act, R.color.dba_system_red)
        setCloseButtonColor(act, R.color.white)

        this.popupContainer = getPopupContentView()?.findViewById(R.id.popup_text_group)
    }

    override fun show(act: Activity, timeToDismiss: Int, dismissedCallback: TypedCallback<Boolean>?) {
        // Clearing first lets the same error views be added again on a repeated show, since
        // addView throws for a view that still has a parent.
        popupContainer?.removeAllViews()
        // The error may be a view, a list of views, a message, or anything else (shown as a generic message)
        when (error) {
            is View -> popupContainer?.addView(error)
            is List<*> -> {
                if (error.isNotEmpty()) {
                    // Elements that are not Views are dropped, so a list with no Views leaves the
                    // container empty rather than showing the unknown-error text.
                    error.filterIsInstance<View>().forEach { popupContainer?.addView(it) }
                }
            }
            is String -> popupContainer?.addView(createTextView(act, error))
            else -> popupContainer?.addView(createTextView(act, act.getString(R.string.dialog_error_unknown)))
        }

        super.show(act, timeToDismiss, dismissedCallback)
    }

    companion object {
        fun newInstance(activity: Activity, error: Any?): PopupView {
            return ErrorPopupView(error).apply { init(activity) }
        }

        private fun createTextView(activity: Activity, text: String): TextView {
            // The popup_text layout's root must be a TextView, or this cast throws
            // ClassCastException.
            val popupTextView = View.inflate(activity, R.layout.popup_text, null) as TextView
            popupTextView.setTextColor(ResourcesCompat.getColor(activity.resources, R.color.white, activity.theme))
            popupTextView.text = text
            return popupTextView
        }
    }
}

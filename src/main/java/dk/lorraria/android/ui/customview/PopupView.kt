/*
 * Base for the coloured banner popups. init inflates popup_view into a PopupWindow sized to the
 * screen width and wires the close image; subclasses then recolour it and set text. show stores
 * the callback and posts a LinkConfirmAction with the window's decor view to the UI thread. init
 * must run before show or the colour helpers, since popupWindow and closeImage are only set there
 * and each helper does nothing while they are null. dismiss also posts its work to the UI thread,
 * so it may be called from a timer thread.
 */
package dk.lorraria.android.ui.customview

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import actions.LinkConfirmAction
import app.srp.callbacks.FavoriteToggleClickListener
import com.google.common.util.concurrent.g_2
import dk.lorraria.android.R
import dk.lorraria.android.util.TypedCallback

abstract class PopupView {

    internal var popupWindow: PopupWindow? = null
    internal var closeImage: ImageView? = null
    internal var dismissedCallback: TypedCallback<Boolean>? = null

    fun dismiss(act: Activity) {
        act.runOnUiThread(g_2(3, act, this))
    }

    internal fun getPopupContentView(): View? {
        return popupWindow?.contentView
    }

    internal open fun init(act: Activity) {
        val popupContent = View.inflate(act, R.layout.popup_view, null)
        val displaySize = Point()
        act.windowManager.defaultDisplay.getSize(displaySize)
        popupWindow = PopupWindow(act)
        // Leaves 30 pixels of margin across, so on a 1080-pixel-wide display the popup is 1050
        // pixels wide.
        popupWindow!!.width = displaySize.x - 30
        popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Drops PopupWindow's default background so that only the layout's own coloured popup_view
        // background shows.
        popupWindow!!.setBackgroundDrawable(null)
        popupWindow!!.contentView = popupContent
        popupWindow!!.elevation = 5.0F

        closeImage = popupContent.findViewById(R.id.popup_close_image)
        closeImage?.setOnClickListener(FavoriteToggleClickListener(1, this, act))
    }

    internal fun setBackgroundColor(act: Activity, colorId: Int) {
        getPopupContentView()?.findViewById<View>(R.id.popup_view)
            ?.setBackgroundColor(ResourcesCompat.getColor(act.resources, colorId, act.theme))
    }

    internal fun setCloseButtonColor(act: Activity, colorId: Int) {
        val color = ResourcesCompat.getColor(act.resources, colorId, act.theme)
        closeImage?.setColorFilter(color)
    }

    open fun show(act: Activity, timeToDismiss: Int, dismissedCallback: TypedCallback<Boolean>?) {
        // Stored before anything is posted; a later show replaces the previous callback.
        this.dismissedCallback = dismissedCallback
        act.runOnUiThread(
            LinkConfirmAction(
                act,
                this,
                try {
                    // If the decor view cannot be read or is null, the elvis return leaves show
                    // without posting anything, but the callback above is already stored.
                    act.window.decorView
                } catch (ignored: Exception) {
                    null
                }
                ?: return,
                timeToDismiss
            )
        )
    }

    companion object {
        fun getTopOffset(activity: Activity): Int {
            val typedValue = TypedValue()
            // Uses the theme's action bar height when the attribute resolves, and otherwise the
            // top of the content view.
            val top = if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(
                    typedValue.data,
                    activity.resources.displayMetrics
                )
            } else {
                activity.window.findViewById<View>(android.R.id.content).top
            }
            val rectangle = Rect()
            // Adds the visible frame's top, normally the status bar height: an action bar of 168
            // px and a frame top of 72 px give 240.
            activity.window.decorView.getWindowVisibleDisplayFrame(rectangle)
            return top + rectangle.top
        }
    }
}

/*
 * Runs the callback on every global layout pass of view, but only while view is attached to a
 * window. The layout listener is added on attach and removed on detach. Construction registers the
 * attach listener and also adds the layout listener at once if view is already attached.
 */
package app.ui.compose

import android.view.View
import android.view.ViewTreeObserver

class WindowAttachListener(private val globalLayoutCallback: () -> Unit, val view: View) :
    View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * This flag prevents adding the layout listener twice and prevents removing it when it was
     * never added.
     */
    private var isAttached: Boolean = false

    init {
        view.addOnAttachStateChangeListener(this)
        if (!isAttached && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            isAttached = true
        }
    }

    override fun onGlobalLayout() {
        globalLayoutCallback.invoke()
    }

    override fun onViewAttachedToWindow(v: View) {
        if (!isAttached && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            isAttached = true
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (isAttached) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            isAttached = false
        }
    }
}

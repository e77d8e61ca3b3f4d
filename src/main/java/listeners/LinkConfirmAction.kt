package listeners

import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import dk.lorraria.android.frontpage.FrontPageAdapter
import dk.lorraria.android.frontpage.FrontPageListItem
import dk.lorraria.android.util.ValueHolder

/**
 * Click on a front-page call-to-action button; kind 0 opens the item's link through the view
 * model. Nothing happens once the view model is gone.
 * Built from a view, a holder and a task (LayoutHelper.whenLayoutDone), it is a layout listener
 * that takes itself off the view tree observer once the pending layout is done and runs the task.
 */
class LinkConfirmAction(
    private val kind: Int,
    private val adapter: FrontPageAdapter?,
    private val item: FrontPageListItem?,
) : View.OnClickListener, OnGlobalLayoutListener {
    private var view: View? = null
    private var listenerHolder: ValueHolder<OnGlobalLayoutListener>? = null
    private var toRun: Runnable? = null

    constructor(view: View, listenerHolder: ValueHolder<OnGlobalLayoutListener>, toRun: Runnable) : this(1, null, null) {
        this.view = view
        this.listenerHolder = listenerHolder
        this.toRun = toRun
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> adapter?.viewModel?.get()?.clickCtaItemOpen(item!!.dto)
        }
    }

    override fun onGlobalLayout() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(listenerHolder?.get())
        toRun?.run()
    }
}

package listeners

import android.view.View
import android.widget.CompoundButton
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import dk.lorraria.android.frontpage.FrontPageAdapter
import dk.lorraria.android.frontpage.FrontPageListItem
import dk.lorraria.android.ui.fields.presenters.BaseBooleanFieldPresenter
import dk.lorraria.android.util.ValueHolder

/**
 * Click on a front-page call-to-action button; kind 0 opens the item's link through the view
 * model. Nothing happens once the view model is gone.
 * Built from a view, a holder and a task (LayoutHelper.whenLayoutDone), it is a layout listener
 * that takes itself off the view tree observer once the pending layout is done and runs the task.
 * Built from a boolean field presenter (a SYI bundle's radio button), it checks or unchecks the field.
 */
class LinkConfirmAction(
    private val kind: Int,
    private val adapter: FrontPageAdapter?,
    private val item: FrontPageListItem?,
) : View.OnClickListener, OnGlobalLayoutListener, CompoundButton.OnCheckedChangeListener {
    private var view: View? = null
    private var listenerHolder: ValueHolder<OnGlobalLayoutListener>? = null
    private var toRun: Runnable? = null
    private var presenter: BaseBooleanFieldPresenter? = null

    constructor(view: View, listenerHolder: ValueHolder<OnGlobalLayoutListener>, toRun: Runnable) : this(1, null, null) {
        this.view = view
        this.listenerHolder = listenerHolder
        this.toRun = toRun
    }

    constructor(presenter: BaseBooleanFieldPresenter) : this(2, null, null) {
        this.presenter = presenter
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> adapter?.viewModel?.get()?.clickCtaItemOpen(item!!.dto)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter?.setChecked(isChecked)
    }

    override fun onGlobalLayout() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(listenerHolder?.get())
        toRun?.run()
    }
}

/*
 * Executor that never runs a command at once. Kind 0 wraps it in StatusConfirmButtonClickListener
 * and posts it as a Choreographer frame callback, and any other kind posts it to a Handler.
 */
package app.textinput

import android.os.Handler
import android.view.Choreographer
import java.util.concurrent.Executor

class MainThreadExecutor(
    val target: Any,
    val kind: Int,
) : Executor {

    /**
     * Handler.post returns a Boolean; let { } discards it so that both branches yield Unit.
     */
    override fun execute(command: Runnable): Unit = when (kind) {
        0 -> (target as Choreographer).postFrameCallback(StatusConfirmButtonClickListener(command))
        else -> (target as Handler).post(command).let { }
    }
}

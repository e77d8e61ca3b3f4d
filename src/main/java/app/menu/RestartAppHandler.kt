package app.menu

import android.os.Process

/**
 * Ends the app's process when the menu's restart event arrives (debug menu, after logout); the
 * system then starts the app afresh. The Boolean is ignored.
 */
object RestartAppHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Process.killProcess(Process.myPid())
    }
}

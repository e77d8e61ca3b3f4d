/*
 * Timber tree forwarding to the app's Log helper by priority: debug, verbose and info go to
 * Log.debug with a fallback tag, warnings drop the tag and throwable, and errors keep the
 * throwable.
 */
package dk.lorraria.android.util

import dk.dallatec.androidutil.Log
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {

    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        // Other priorities, such as ASSERT, are dropped.
        when (priority) {
            android.util.Log.DEBUG, android.util.Log.VERBOSE, android.util.Log.INFO -> {
                Log.debug(tag ?: "CrashReportingTree", message)
            }
            android.util.Log.WARN -> {
                Log.warn(message)
            }
            android.util.Log.ERROR -> {
                if (t != null) {
                    Log.error(message, t)
                } else {
                    Log.error(message)
                }
            }
        }
    }
}

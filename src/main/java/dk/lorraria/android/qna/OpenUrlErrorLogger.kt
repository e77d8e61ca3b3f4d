/*
 * Exception handler that logs any exception as a non-fatal error under the message "Error opening
 * URL".
 */
package dk.lorraria.android.qna

import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException

object OpenUrlErrorLogger : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Log.error(NonFatalException("Error opening URL", exception))
    }
}

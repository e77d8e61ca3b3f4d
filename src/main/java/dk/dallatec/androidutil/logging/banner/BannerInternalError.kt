/*
 * Logs a regular banner internal error as an exception through Log.error.
 */
package dk.dallatec.androidutil.logging.banner

import dk.dallatec.androidutil.Log

class BannerInternalError: BannerLogger {
    override fun log() {
        Log.error(Exception("Banner internal error"))
    }
}

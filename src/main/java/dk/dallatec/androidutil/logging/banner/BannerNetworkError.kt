/*
 * Logs a regular banner network error as an exception through Log.error.
 */
package dk.dallatec.androidutil.logging.banner

import dk.dallatec.androidutil.Log

class BannerNetworkError: BannerLogger {
    override fun log() {
        Log.error(Exception("Banner network error"))
    }
}

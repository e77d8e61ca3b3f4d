/*
 * Logs a regular banner invalid request as an exception through Log.error.
 */
package dk.dallatec.androidutil.logging.banner

import dk.dallatec.androidutil.Log

class BannerInvalidRequest: BannerLogger {
    override fun log() {
        Log.error(Exception("Banner invalid request"))
    }
}

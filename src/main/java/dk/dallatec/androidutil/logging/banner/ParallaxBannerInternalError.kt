/*
 * Logs a parallax banner internal error as an exception through Log.error.
 */
package dk.dallatec.androidutil.logging.banner

import dk.dallatec.androidutil.Log

class ParallaxBannerInternalError: BannerLogger {
    override fun log() {
        Log.error(Exception("Parallax banner internal error"))
    }
}

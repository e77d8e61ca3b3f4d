/*
 * Logs a parallax banner invalid request as an exception through Log.error.
 */
package dk.dallatec.androidutil.logging.banner

import dk.dallatec.androidutil.Log

class ParallaxBannerInvalidRequest: BannerLogger {
    override fun log() {
        Log.error(Exception("Parallax banner invalid request"))
    }
}

/*
 * Logs a parallax banner network error as an exception through Log.error.
 */
package dk.dallatec.androidutil.logging.banner

import dk.dallatec.androidutil.Log

class ParallaxBannerNetworkError: BannerLogger {
    override fun log() {
        Log.error(Exception("Parallax banner network error"))
    }
}

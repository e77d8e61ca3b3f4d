/*
 * Logger for any unrecognised error code, whatever the banner type.
 */
package dk.dallatec.androidutil.logging.banner

import dk.dallatec.androidutil.Log

class BannerUnknownError: BannerLogger {
    override fun log() {
        Log.error(Exception("Banner unknown error"))
    }
}

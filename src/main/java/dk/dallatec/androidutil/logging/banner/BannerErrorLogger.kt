/*
 * Turns a numeric banner error code and a banner type into one BannerLogger and logs it at once,
 * because the value of the when expression is the chosen logger.
 */
package dk.dallatec.androidutil.logging.banner

open class BannerErrorLogger {
    companion object {
        @JvmStatic
        fun log(errorCode: Int, bannerType: BannerType) {
            // Any code other than 0, 1 or 2 logs BannerUnknownError for both banner types, and
            // PARALLAX never reaches the regular classes.
            when (errorCode) {
                ERROR_CODE_INTERNAL_ERROR -> if (bannerType == BannerType.REGULAR) BannerInternalError() else ParallaxBannerInternalError()
                ERROR_CODE_INVALID_REQUEST -> if (bannerType == BannerType.REGULAR) BannerInvalidRequest() else ParallaxBannerInvalidRequest()
                ERROR_CODE_NETWORK_ERROR -> if (bannerType == BannerType.REGULAR) BannerNetworkError() else ParallaxBannerNetworkError()
                else -> BannerUnknownError()
            }.log()
        }
    }
}

/*
 * Error codes that BannerErrorLogger.log matches against, valued 0 to 2.
 */
@file:JvmName("BannerErrorLoggerKt")

package dk.dallatec.androidutil.logging.banner

const val ERROR_CODE_INTERNAL_ERROR = 0
const val ERROR_CODE_INVALID_REQUEST = 1
const val ERROR_CODE_NETWORK_ERROR = 2

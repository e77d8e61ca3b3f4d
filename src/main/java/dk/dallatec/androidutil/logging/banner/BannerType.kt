/*
 * Banner kinds, used by BannerErrorLogger to pick regular or parallax loggers.
 */
package dk.dallatec.androidutil.logging.banner

enum class BannerType {
    REGULAR,
    PARALLAX
}

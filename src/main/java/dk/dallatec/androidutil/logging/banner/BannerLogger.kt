/*
 * One-method contract by which each banner error class logs itself.
 */
package dk.dallatec.androidutil.logging.banner

interface BannerLogger {
    fun log()
}

/*
 * Builds one FavoritesContent from this object at construction and returns that same instance each
 * time headerInterceptor is read. settings is internal, so code in the same module can reach it
 * through this object.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.services.HeaderInterceptor
import dk.lorraria.android.settings.ApplicationSettings
import okhttp3.Interceptor
import vd.FavoritesContent

class QATokenHeaderInterceptor(internal val settings: ApplicationSettings) : HeaderInterceptor {

    private val qaInterceptor: FavoritesContent

    override val headerInterceptor: Interceptor
        get() = qaInterceptor

    init {
        qaInterceptor = FavoritesContent(this)
    }
}

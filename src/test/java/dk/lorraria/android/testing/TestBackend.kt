package dk.lorraria.android.testing

import backend.BackendServer
import dk.lorraria.android.ioc.modules.DbaModule

/**
 * One backend stand-in on localhost for the whole test run; the app reaches it through the
 * API address setting. Call [start] from a @BeforeClass, before Robolectric builds the app.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().start(0).also {
            System.setProperty(DbaModule.API_BASE_URL_PROPERTY, it.url())
        }
    }

    fun start(): BackendServer = server
}

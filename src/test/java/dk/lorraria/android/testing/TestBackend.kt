package dk.lorraria.android.testing

import backend.BackendServer
import dk.lorraria.android.ioc.modules.DbaModule
import org.junit.BeforeClass

/**
 * One backend stand-in on localhost for the whole test run; the app reaches it through the
 * API address setting. [start] runs before Robolectric builds the app: test classes extend [BackendTest].
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().start(0).also {
            System.setProperty(DbaModule.API_BASE_URL_PROPERTY, it.url())
        }
    }

    fun start(): BackendServer = server
}

/** Base of the test classes that run against the backend stand-in: starts it before each class. */
abstract class BackendTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.start()
        }
    }
}

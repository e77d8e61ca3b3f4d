package dk.lorraria.android.start

import android.os.Looper
import backend.BackendServer
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.ioc.modules.DbaModule
import dk.lorraria.android.ui.activity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start(0)
            System.setProperty(DbaModule.API_BASE_URL_PROPERTY, backend.url())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Test
    fun launcherActivityStartsAndShowsItsNavigation() {
        val app = RuntimeEnvironment.getApplication() as DbaApplication
        assertNotNull(app.androidInjector)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.isNotEmpty())
    }
}

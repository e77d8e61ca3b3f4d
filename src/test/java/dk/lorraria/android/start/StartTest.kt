package dk.lorraria.android.start

import android.os.Looper
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.activity.MainActivity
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
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.start()
        }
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

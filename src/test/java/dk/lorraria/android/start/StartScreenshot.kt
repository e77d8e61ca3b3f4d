package dk.lorraria.android.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.ui.activity.MainActivity
import dk.lorraria.android.testing.BackendTest
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, "Starting the program"), not a test of a job:
 * `mvn -B test -Dtest=StartScreenshot` starts the backend stand-in on localhost, launches the
 * manifest's launcher activity with the real application, saves the first screen to
 * target/welcome.png, taps through the welcome pages and saves the front page to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartScreenshot : BackendTest() {
    private fun settle(done: () -> Boolean = { false }) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    private fun save(activity: MainActivity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/$name.png").apply { parentFile.mkdirs() }.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle { activity.findViewById<View>(R.id.welcomeNextButton) != null }
        save(activity, "welcome")
        while (activity.navController.currentDestination?.id == R.id.welcomeFragment) {
            activity.findViewById<View>(R.id.welcomeNextButton).performClick()
            settle()
        }
        settle { (activity.findViewById<RecyclerView>(R.id.frontPageRecyclerView)?.childCount ?: 0) > 0 }
        save(activity, "start")
    }
}

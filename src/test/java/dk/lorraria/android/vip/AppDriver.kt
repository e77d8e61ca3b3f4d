package dk.lorraria.android.vip

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.activity.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app as a user does: MainActivity from the launcher, the app's own navigation, and the
 * backend stand-in answering on background threads while the main looper runs.
 */
class AppDriver {
    val app = RuntimeEnvironment.getApplication() as DbaApplication
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController
    val screen: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    init {
        if (System.getenv("VF_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        idle()
    }

    /** Runs what is due and lets a frame pass, so that Compose content recomposes and lays out. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))

    /** Runs the main looper until [done] holds (the stand-in answers on other threads). */
    fun waitUntil(what: String, timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for $what on ${screen?.javaClass?.simpleName}: ${composeNodes().map { it.text() }.filter { it.isNotEmpty() }} ${if (System.getenv("VF_LOG") != null) composeNodes().map { it.config.toString() + it.boundsInRoot } else ""}")
            }
            Thread.sleep(20)
        }
    }

    inline fun <reified T : Fragment> waitForScreen(): T {
        waitUntil(T::class.java.simpleName) { screen is T && screen?.view != null }
        return screen as T
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Taps where [view] shows in the window, as a finger does: the view lying on top there takes the touch. */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    /**
     * How far the sharpest colour the screen shows in [area] (window pixels) stands from the
     * commonest there, its background: 1 (all one colour) to 21 (black on white); words and
     * pictures read from about 3. Needs Robolectric's native graphics.
     */
    fun contrast(area: Rect): Double {
        val root = activity.window.decorView
        val shown = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val colours = (area.left until area.right).flatMap { x -> (area.top until area.bottom).map { shown.getPixel(x, it) } }
        val background = colours.groupingBy { it }.eachCount().maxBy { it.value }.key
        return colours.maxOf { ColorUtils.calculateContrast(it, background) }
    }

    fun contrast(view: View) = contrast(Rect().also { view.getGlobalVisibleRect(it) })

    /** The semantics nodes of the Compose content on screen (a user's view of it). */
    fun composeNodes(): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun find(v: View) {
            if (v is RootForTest) roots.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(activity.window.decorView)
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            nodes.add(n)
            n.children.forEach { walk(it) }
        }
        roots.forEach {
            it.measureAndLayoutForTest()
            walk(it.semanticsOwner.unmergedRootSemanticsNode)
        }
        return nodes
    }

    fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ")

    fun hasText(text: String) = composeNodes().any { it.text().contains(text, ignoreCase = true) }

    /** Taps the Compose element showing [text] (the nearest clickable around it). */
    fun tap(text: String) {
        var node: SemanticsNode? = composeNodes().first { it.text().contains(text, ignoreCase = true) }
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    companion object {
        /**
         * Signs [email] in as the sign-in form does (the stand-in's password grant, the session kept
         * where the sign-in SDK keeps it) and lets the app's login provider resume it.
         */
        fun signIn(email: String): String {
            val token = TestBackend.server.tokenFor(email)
            val userId = TestBackend.server.store().users.values.first { it.email == email }.id
            val app = RuntimeEnvironment.getApplication() as DbaApplication
            app.getSharedPreferences("oblera_account_session", 0).edit()
                .putString("user_id", userId.toString()).putString("access_token", token).commit()
            app.loginProvider.init()
            return userId.toString()
        }
    }
}

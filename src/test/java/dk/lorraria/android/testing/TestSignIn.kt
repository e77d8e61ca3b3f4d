package dk.lorraria.android.testing

import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import com.oblera.account.webflows.activities.LoginActivity
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * For every area's tests that need a signed-in user: signs in through the app's own login path.
 *
 *     TestSignIn.signIn("anna@example.dk")   // SampleData's users; password "hemmelig"
 *
 * Call it in a [BackendTest] once the app is up (for example after launching MainActivity).
 * It fills the sign-in form that the app opens (LoginServiceOblera.getAuthenticationIntent; the
 * sign-in stand-in asks the backend stand-in's POST /oauth/token), then starts the screen the form
 * hands back to, ObleraLoginRedirectActivity, which runs the app's login (api/v3/auth/postlogin/dba,
 * profile, advertising) until LoginProvider reports the user signed in. A test that opened the form
 * from a screen of its own passes the started intent to [completeSignIn]. It pauses Robolectric's
 * Choreographer (Compose's endless progress animations would keep idle() busy): run the looper with
 * [waitUntil] or idleFor afterwards.
 */
object TestSignIn {
    const val PASSWORD = "hemmelig"

    private val redirects = mutableListOf<ActivityController<ObleraLoginRedirectActivity>>()

    private val app: DbaApplication
        get() = RuntimeEnvironment.getApplication() as DbaApplication

    fun signIn(email: String, password: String = PASSWORD): ActivityController<ObleraLoginRedirectActivity> =
        completeSignIn(app.obleraLoginService.getAuthenticationIntent(app), email, password)

    /** Fills the form [formIntent] opens, and lets the redirect screen finish the app's login. */
    fun completeSignIn(formIntent: Intent, email: String, password: String = PASSWORD): ActivityController<ObleraLoginRedirectActivity> =
        submit(formIntent, email, password).also { waitUntil("the app's login") { app.loginProvider.loginStateFlow.value } }

    /** Fills the form and starts the redirect screen, without waiting for the app's login. */
    fun submit(formIntent: Intent, email: String, password: String = PASSWORD): ActivityController<ObleraLoginRedirectActivity> {
        // A redirect screen left open by an earlier test would still observe the SDK's process-wide
        // result and run a second login for this user.
        redirects.forEach { runCatching { it.pause().stop().destroy() } }
        redirects.clear()
        val form = Robolectric.buildActivity(LoginActivity::class.java, formIntent).setup().get()
        val root = form.window.decorView
        val fields = views(root, EditText::class.java)
        fields[0].setText(email)
        fields[1].setText(password)
        views(root, Button::class.java).first().performClick()
        waitUntil("the sign-in form's answer") { form.isFinishing }
        val redirect = shadowOf(form).nextStartedActivity ?: error("The sign-in form did not hand back to the app")
        // The redirect screen's progress animation never ends; frames then only run as waitUntil
        // advances the clock.
        ShadowChoreographer.setPaused(true)
        resumeComposeFrames()
        return Robolectric.buildActivity(ObleraLoginRedirectActivity::class.java, redirect).setup().also { redirects.add(it) }
    }

    /**
     * Runs the main looper until [done] holds (the stand-in answers on other threads), a few frames
     * at a time, so that a screen's endless progress animation does not keep the looper busy.
     */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Compose's main-thread dispatcher lives as long as the JVM, but Robolectric empties the
     * Choreographer's callbacks after each test: a frame it asked for as a test ended is lost, and
     * as it still counts it asked, no Compose content recomposes again. Asks for that frame anew.
     */
    private fun resumeComposeFrames() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val frame = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui) as Choreographer.FrameCallback
        ui.choreographer.removeFrameCallback(frame)
        ui.choreographer.postFrameCallback(frame)
    }

    private fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }
}

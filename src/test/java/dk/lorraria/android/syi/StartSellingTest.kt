/*
 * Checks the sell tab's call-to-action button by driving the app as a user would. When signed out,
 * the button carries the login label and starts the login activity. When signed in, it carries the
 * create label, and tapping it adds exactly one draft to the test backend and opens the picture
 * step. Skipping pictures then reaches the listing form, where the classification row's layout is
 * checked. Each test builds its own AppDriver, and the signed-in test signs in before the tab is
 * opened.
 */
package dk.lorraria.android.syi

import android.widget.Button
import dk.lorraria.android.R
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartSellingTest : BackendTest() {
    @Test
    fun signedOutTheSellTabOffersSignIn() {
        val driver = AppDriver()
        val menu = driver.openSellTab()
        val button = menu.requireView().findViewById<Button>(R.id.emptyViewCtaButton)
        assertEquals(menu.getString(R.string.login_button), button.text.toString())
        button.performClick()
        // Running the main looper lets the click's activity start be recorded, so the next line
        // can read it from the activity's shadow.
        driver.idle()
        val started = shadowOf(driver.activity).nextStartedActivity
        // The class name is matched by substring, and the non-null assertion fails the test if the
        // started intent names no component.
        assertTrue(started.component!!.className.contains("LoginActivity"))
    }

    @Test
    fun signedInTheSellTabStartsTheFlow() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        val menu = driver.openSellTab()
        val button = menu.requireView().findViewById<Button>(R.id.emptyViewCtaButton)
        assertEquals(menu.getString(R.string.title_syi_hub_create), button.text.toString())
        assertEquals(listOf<String>(), unseen(menu.requireView()))
        // The count is taken before the click, so the later +1 check proves that exactly one draft
        // came from this click.
        val drafts = TestBackend.server.store().drafts.size
        button.performClick()
        driver.idle()
        // SyiFlow takes the intent MainActivity just started, pauses MainActivity and builds
        // SyiActivity from that intent.
        val flow = SyiFlow(driver.activity)
        flow.waitForScreen<SyiPictureFragment>()
        assertEquals(drafts + 1, TestBackend.server.store().drafts.size)
        // A new listing's form before its category is chosen: each picture and input shown can be made out
        val hub = flow.skipPictures()
        flow.waitUntilShown(hub.viewBinding.syiHubClassificationView.fieldTitle, hub.getString(R.string.syi_hub_classification_field_name))
        assertEquals(listOf<String>(), unseen(hub.requireView()))
        // Its value reads right under its name, the missing mark beside it (a mark's high gap lay between them)
        with(hub.viewBinding.syiHubClassificationView) {
            // If fieldTitle spans 20 to 40, the value's top must sit below 60, and the mark's left
            // edge may not start before the value's right edge.
            assertTrue(validationSelectValue.top - fieldTitle.bottom < fieldTitle.height && validationIndicator.left >= validationSelectValue.right)
        }
    }
}

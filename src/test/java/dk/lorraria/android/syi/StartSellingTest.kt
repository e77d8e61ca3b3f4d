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
        driver.idle()
        val started = shadowOf(driver.activity).nextStartedActivity
        assertTrue(started.component!!.className.contains("LoginActivity"))
    }

    @Test
    fun signedInTheSellTabStartsTheFlow() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        val menu = driver.openSellTab()
        val button = menu.requireView().findViewById<Button>(R.id.emptyViewCtaButton)
        assertEquals(menu.getString(R.string.title_syi_hub_create), button.text.toString())
        val drafts = TestBackend.server.store().drafts.size
        button.performClick()
        driver.idle()
        SyiFlow(driver.activity).waitForScreen<SyiPictureFragment>()
        assertEquals(drafts + 1, TestBackend.server.store().drafts.size)
    }
}

/*
 * Checks that publishing a draft whose classification is marked risky starts another activity for
 * eID validation instead of publishing. After the hub button is pressed, the started intent must
 * carry a data URI, the model's flag for the validation flow must be set, and the draft must stay
 * in the Draft state.
 */
package dk.lorraria.android.syi

import dk.lorraria.android.ui.syi.SyiHubFragment
import dk.lorraria.android.vip.AppDriver
import dk.lorraria.android.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EidValidationTest : BackendTest() {
    @Test
    fun aRiskClassifiedListingAsksForEidValidationFirst() {
        val driver = AppDriver()
        AppDriver.signIn("bo@example.dk")
        val flow = driver.startSelling()
        val hub = flow.skipPictures()
        val draft = flow.pickClassification(hub, "bærbar")
        assertTrue(draft.classification.risky)

        hub.viewBinding.syiHubButton.performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can take it on
        // the next line.
        flow.waitUntil("validation opened") { shadowOf(flow.activity).peekNextStartedActivity() != null }
        val validation = shadowOf(flow.activity).nextStartedActivity
        assertNotNull(validation.data)
        assertTrue(hub.syiModel.isValidationFlowStarted)
        assertEquals("Draft", draft.state)
    }
}

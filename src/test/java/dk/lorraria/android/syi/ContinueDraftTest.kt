/*
 * Checks that a selling flow left after picking a classification keeps a draft that a later
 * selling flow offers to continue. The second flow shows a MaterialDialog; pressing its negative
 * button must open the hub on the same draft id, and the backend store must hold no more drafts
 * than before that press.
 */
package dk.lorraria.android.syi

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.syi.SyiHubFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContinueDraftTest : BackendTest() {
    @Test
    fun aLeftDraftIsContinuedLater() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        var flow = driver.startSelling()
        val firstHub = flow.skipPictures()
        val draft = flow.pickClassification(firstHub, "sofa")
        flow.leave()

        flow = driver.startSelling()
        // Counted after the second flow starts; the equality at the end shows that continuing
        // created no further draft.
        val drafts = TestBackend.server.store().drafts.size
        // A lambda, so each call reads the shown dialogs again; lastOrNull picks the newest one
        // still showing.
        val dialog = { ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { it.isShowing } }
        flow.waitUntil("continue-or-new dialog") { dialog() != null }
        // The negative button is the continue choice here, as the draft id assertion below
        // requires.
        dialog()!!.getActionButton(WhichButton.NEGATIVE).performClick()
        val hub = flow.waitForScreen<SyiHubFragment>()
        assertEquals(draft.id, hub.syiModel.getSyiId())
        assertEquals(drafts, TestBackend.server.store().drafts.size)
    }
}

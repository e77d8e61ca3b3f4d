package dk.lorraria.android.syi

import android.widget.Button
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import dk.lorraria.android.R
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.syi.SyiHubFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContinueDraftTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.start()
        }
    }

    private fun startFromSellTab(driver: AppDriver): SyiFlow {
        driver.openSellTab().requireView().findViewById<Button>(R.id.emptyViewCtaButton).performClick()
        driver.idle()
        return SyiFlow(driver.activity)
    }

    @Test
    fun aLeftDraftIsContinuedLater() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        var flow = startFromSellTab(driver)
        flow.waitForScreen<SyiPictureFragment>().binding.syiPictureNextButton.performClick()
        val firstHub = flow.waitForScreen<SyiHubFragment>()
        val draft = flow.pickClassification(firstHub, "sofa")
        flow.leave()

        flow = startFromSellTab(driver)
        val drafts = TestBackend.server.store().drafts.size
        val dialog = { ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { it.isShowing } }
        flow.waitUntil("continue-or-new dialog") { dialog() != null }
        dialog()!!.getActionButton(WhichButton.NEGATIVE).performClick()
        val hub = flow.waitForScreen<SyiHubFragment>()
        assertEquals(draft.id, hub.syiModel.getSyiId())
        assertEquals(drafts, TestBackend.server.store().drafts.size)
    }
}

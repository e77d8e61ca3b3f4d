/*
 * Tests the owner's edit and repost paths for existing listings, both checked in the backend
 * store. The first opens a listing page with navigateToVip, waits for the owner toolbar to offer
 * edit but not repost, changes the price in the hub while its model is in EDIT state, saves, then
 * checks the store and the page shown again. The second posts a repost deep link to the main view
 * model and submits the hub once its button shows the repost text, then checks the stored status
 * and title.
 */
package dk.lorraria.android.syi

import android.view.View
import android.widget.EditText
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.ui.syi.SyiHubFragment
import dk.lorraria.android.ui.syi.SyiModel
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditListingTest : BackendTest() {
    /**
     * A getter, so each use reads the server's current store.
     */
    private val store get() = TestBackend.server.store()

    @Test
    fun theOwnerEditsAListingFromItsPage() {
        AppDriver.signIn("anna@example.dk")
        val driver = AppDriver()
        driver.nav.navigateToVip(vipNavEvent = VipNavigationEvent("1000001", false, false, null, true))
        val toolbar = driver.waitForScreen<ViewItemPageFragment>().binding.vipListingOwnerToolbar
        // The allowed actions of an active listing: edit, but no repost
        driver.waitUntil("owner actions") { toolbar.txtLotRepost.visibility == View.GONE && toolbar.txtLotEdit.visibility == View.VISIBLE }
        toolbar.txtLotEdit.performClick()
        driver.idle()

        val flow = SyiFlow(driver.activity)
        val hub = flow.waitForScreen<SyiHubFragment>()
        // The price row is a composite view; its EditText is found by the shared
        // validation_edit_text id.
        val price = hub.viewBinding.syiHubPrice.findViewById<EditText>(R.id.validation_edit_text)
        // Waiting for the loaded value 1500 before typing makes the later setText replace the
        // listing's own price.
        flow.waitUntil("the listing's price") { price.text.toString() == "1500" && price.isShown }
        assertEquals(SyiModel.State.EDIT, hub.syiModel.state)
        assertEquals(hub.getString(R.string.syi_hub_save_changes_button_text), hub.viewBinding.syiHubButton.text.toString())
        price.setText("1400")
        hub.viewBinding.syiHubButton.performClick()
        // Saving finishes the selling activity, so isFinishing marks the end of the save.
        flow.waitUntil("changes saved") { flow.activity.isFinishing }
        // The store is read while holding its lock, the same lock the other reads of it take.
        assertEquals(1400, synchronized(store) { store.listings.getValue(1000001).price })

        // Back to the main activity, where the listing page shows again.
        flow.backToMain()
        val page = driver.waitForScreen<ViewItemPageFragment>()
        // The listing keeps its own title, not the start of its description
        driver.waitUntil("the edited listing shown") { page.binding.vipItemPriceText.text.contains("1.400") && page.binding.vipItemTitleText.text.toString() == "Grå 3-personers sofa" }
        assertEquals("1000001", page.requireArguments().getString("listingId"))
    }

    @Test
    fun aRepostLinkOpensTheExpiredListingForReposting() {
        AppDriver.signIn("anna@example.dk")
        val driver = AppDriver()
        // postValue hands the link to the main thread later, so idle() is needed before the hub
        // can appear.
        driver.activity.viewModel.handleDeepLink.postValue(Event("marketplace://www.marketplace.example/genindryk-annonce?id=1000012"))
        driver.idle()

        val flow = SyiFlow(driver.activity)
        val hub = flow.waitForScreen<SyiHubFragment>()
        flow.waitUntil("repost form") { hub.viewBinding.syiHubButton.text.toString() == hub.getString(R.string.syi_hub_repost_button_text) }
        hub.viewBinding.syiHubButton.performClick()
        flow.waitUntil("reposted") { flow.activity.isFinishing }
        // Status and title are read together under the store's lock; the title must be the
        // listing's original one.
        assertEquals(listOf(1, "Sofabord i glas"), synchronized(store) { store.listings.getValue(1000012).let { listOf(it.status, it.title) } })
    }
}

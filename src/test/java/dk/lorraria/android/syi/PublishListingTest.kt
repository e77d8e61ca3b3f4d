/*
 * Tests the selling flow from picking pictures to a published listing, checked in the backend
 * store. One test picks two gallery pictures and checks their upload and the hub's error popup,
 * then fills the form and a category select field and publishes. Another stops the server while
 * two uploads run and checks that one retry recovers both without a new failure dialog. A third
 * sets listing type, bundle, contact switches and shipping, and checks that each reaches the
 * stored listing or draft. The last checks that a viewed listing's classification is offered
 * before any search. jpeg() writes small JPEG files to the cache and serves them as content URIs
 * through the app's FileProvider.
 */
package dk.lorraria.android.syi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.ListView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.fields.FieldSelectValue
import dk.lorraria.android.ui.fields.DetailsFragment
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.ui.syi.SyiClassificationFragment
import dk.lorraria.android.ui.syi.SyiListingTypeFieldFragment
import dk.lorraria.android.syi.ClassificationItem
import org.robolectric.shadows.ShadowDialog
import dk.lorraria.android.ui.fields.SelectFieldFragment
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.syi.SyiHubFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishListingTest : BackendTest() {
    @Test
    fun picturesAreUploadedAndTheListingIsPublished() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        // The camera is granted here; the retry test does not grant it.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        val flow = driver.startSelling()
        val pictures = flow.waitForScreen<SyiPictureFragment>()

        // Two pictures picked in the gallery (content:// uris): uploaded one at a time, then set on the draft
        val tiles = pictures.binding.syiPicturesRecyclerView
        flow.waitUntil("the picture tiles") { tiles.findViewHolderForAdapterPosition(0) != null }
        val add = tiles.findViewHolderForAdapterPosition(0)!!.itemView
        flow.waitUntilShown(add.findViewById(R.id.syi_picture_add_text), "Add picture")
        // The add tile starts an activity for a result; the idle lets that request be made.
        add.performClick()
        flow.idle()
        // nextStartedActivityForResult takes the pending request, so a result can be sent back to
        // it.
        val chooser = shadowOf(flow.activity).nextStartedActivityForResult
        // Two items in one ClipData, the form a multi-select gallery pick returns.
        val picked = Intent().apply {
            clipData = android.content.ClipData.newRawUri("", jpeg("a")).apply { addItem(android.content.ClipData.Item(jpeg("b"))) }
        }
        assertEquals("content", picked.clipData!!.getItemAt(0).uri.scheme)
        // receiveResult delivers RESULT_OK with the picked intent to the request it came from.
        shadowOf(flow.activity).receiveResult(chooser.intent, Activity.RESULT_OK, picked)
        // Picture ids on the tiles; mapNotNull drops tiles without a picture or an id.
        val shown = { (tiles.adapter as SyiPictureAdapter).items.mapNotNull { it.picture?.pictureId } }
        flow.waitUntil("pictures uploaded") { shown().size == 2 }
        // Every id on a tile must exist in the store, so the ids came back from uploads.
        assertTrue(shown().all { TestBackend.server.store().pictures.containsKey(it) })
        flow.waitUntilShown(pictures.binding.tooltipLayout.txtTooltip, pictures.getString(R.string.tip_picture_reorder))

        pictures.binding.syiPictureNextButton.performClick()
        val hub = flow.waitForScreen<SyiHubFragment>()
        // The plural string for a count of 2, formatted with 2, matching the two uploaded
        // pictures.
        flow.waitUntilShown(hub.viewBinding.syiHubSelectPicturesButton, hub.resources.getQuantityString(R.plurals.syi_hub_picture_button_count_text, 2, 2))

        // Classification by search
        val draft = flow.pickClassification(hub, "sofa")
        // The search for sofa must give the classification id 1001.
        assertEquals(1001, draft.classification.id)

        // Required text and price missing: the form shows its errors and nothing is created
        hub.viewBinding.syiHubButton.performClick()
        // The required-field message formatted with the additional-text field's name, the exact
        // text the popup must show.
        val required = String.format(hub.getString(R.string.validation_is_required), hub.getString(R.string.syi_hub_additional_text_field_name))
        flow.waitUntil("the form's errors") { required in windowsText() }
        // The errors read in their popup (white on red), which closes by a button with a picture; the missing fields are marked
        val popup = windowWith(required)
        val error = textViews(popup).first { it.text.toString() == required }
        // 4.5 is the WCAG AA minimum contrast for normal text; the popup background must be a
        // plain ColorDrawable for the cast.
        assertTrue(ColorUtils.calculateContrast(error.currentTextColor, (popup.findViewById<View>(R.id.popup_view).background as ColorDrawable).color) >= 4.5)
        val rows = listOf(popup, hub.viewBinding.syiHubAdditionalText.root, hub.viewBinding.syiHubPrice, hub.viewBinding.partSyiHubContact.root)
        // The popup and the three rows with errors; any names unseen returns make the equality
        // fail and are printed.
        assertEquals(listOf<String>(), rows.flatMap { unseen(it) })
        // No listing titled Sofa yet, so the rejected submit created nothing.
        assertEquals(0, TestBackend.server.store().listings.values.count { it.title == "Sofa" })
        flow.fillTextAndPrice(hub, "Sofa", "1500")
        // A select field of the category: its values in their own screen
        hub.viewBinding.syiHubMatrixFieldGroup.findViewById<View>(R.id.row_field_select).performClick()
        val select = flow.waitForScreen<SelectFieldFragment>()
        assertTrue(hidesHub(select))
        val values = select.viewBinding.list
        // Picks the position whose value description is Læder; first() fails if the field has no
        // such value.
        values.performItemClick(null, (0 until values.adapter.count).first { (values.adapter.getItem(it) as FieldSelectValue).valueDescription == "Læder" }, 0)
        flow.waitForScreen<SyiHubFragment>()
        hub.viewBinding.syiHubButton.performClick()
        // Publishing finishes the selling activity.
        flow.waitUntil("listing published") { flow.activity.isFinishing }
        assertEquals(2, draft.pictures.size)
        flow.backToMain()
        val page = driver.waitForScreen<ViewItemPageFragment>()
        // The new listing is expected last among the store's listings.
        val listing = TestBackend.server.store().listings.values.last()
        assertEquals("Sofa", listing.title)
        assertEquals("Læder", listing.attributes["materiale"])
        assertEquals(listing.id.toString(), page.requireArguments().getString("listingId"))
        driver.waitUntil("the new listing shown") { page.binding.vipItemTitleText.text.toString() == "Sofa" }
    }

    @Test
    fun twoPictureUploadsThatFailedAreRetriedTogether() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        val flow = driver.startSelling()
        val pictures = flow.waitForScreen<SyiPictureFragment>()
        val tiles = pictures.binding.syiPicturesRecyclerView
        flow.waitUntil("the picture tiles") { tiles.findViewHolderForAdapterPosition(0) != null }
        // Without the camera (denied), so the chooser offers the gallery alone
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling lets the tap open its dialog, whose negative button is pressed before the chooser
        // is taken.
        flow.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        flow.idle()
        val chooser = shadowOf(flow.activity).nextStartedActivityForResult
        val (c, d) = listOf("c", "d").map { name ->
            Uri.fromFile(File(driver.app.cacheDir, "$name.jpg").apply { outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } })
        }
        val picked = Intent().apply { clipData = android.content.ClipData.newRawUri("", c).apply { addItem(android.content.ClipData.Item(d)) } }
        // Both uploads fail while the service is away; the user retries once it is back
        val messages = { ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>() }
        // The port is kept so the server can restart at the same address the app already uses.
        val port = java.net.URI(TestBackend.server.url()).port
        // With the server stopped, both uploads fail.
        TestBackend.server.stop()
        try {
            shadowOf(flow.activity).receiveResult(chooser.intent, Activity.RESULT_OK, picked)
            // A longer limit of 20000 here; the wait ends once an error dialog shows and no
            // ProgressDialog is still open.
            driver.waitUntil("both uploads failed", 20000) {
                messages().any { it.isShowing } && ShadowDialog.getShownDialogs().none { it is android.app.ProgressDialog && it.isShowing }
            }
        } finally {
            // In finally, so the server comes back even if the wait fails.
            TestBackend.server.start(port)
        }
        // Dialogs shown so far; the check at the end requires the retry to add none.
        val failures = messages().size
        // Only the last dialog's positive button is pressed, so a single retry must bring both
        // pictures.
        messages().last().getActionButton(WhichButton.POSITIVE).performClick()
        val shown = { (tiles.adapter as SyiPictureAdapter).items.mapNotNull { it.picture?.pictureId } }
        flow.waitUntil("pictures uploaded") { shown().size == 2 }
        // Extra idling gives a late failure time to show its dialog before the count is compared.
        repeat(10) { flow.idle() }
        assertEquals("no new failure", failures, messages().size)
    }

    @Test
    fun listingTypeBundleAndContactChoicesReachTheListing() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        val flow = driver.startSelling()
        val hub = flow.skipPictures()
        val draft = flow.pickClassification(hub, "sofa")

        // Listing type "wanted", picked in its own screen; a wanted listing needs no price
        flow.waitUntilShown(hub.viewBinding.syiHubListingTypeView.root.findViewById(R.id.field_title), hub.getString(R.string.syi_hub_listing_type_field_name))
        // The click opens a dialog whose positive button is pressed before the type screen
        // appears.
        hub.viewBinding.syiHubListingTypeView.rowFieldSelect.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val typeScreen = flow.waitForScreen<SyiListingTypeFieldFragment>()
        assertTrue(hidesHub(typeScreen))
        val types = typeScreen.viewBinding.list
        // Picks the position whose value description is Købes.
        types.performItemClick(null, (0 until types.adapter.count).first { (types.adapter.getItem(it) as FieldSelectValue).valueDescription == "Købes" }, 0)
        flow.waitForScreen<SyiHubFragment>()
        // An empty price, since a wanted listing needs none.
        flow.fillTextAndPrice(hub, "Sofa købes", "")

        // The Plus bundle, chosen from its details screen
        val bundles = hub.viewBinding.syiHubBundlesGroup
        flow.waitUntil("bundles") { textViews(bundles).any { it.text.toString() == "Plus" } }
        // Each bundle's name and description read on the white form
        val words = textViews(bundles).filter { it.id == R.id.field_title || it.id == R.id.field_description }
        // At least four texts, each reaching 4.5 contrast against white.
        assertTrue(words.size >= 4 && words.all { ColorUtils.calculateContrast(it.currentTextColor, Color.WHITE) >= 4.5 })
        (0 until bundles.childCount).map { bundles.getChildAt(it) }.first { row -> textViews(row).any { it.text.toString() == "Plus" } }
            .findViewById<View>(R.id.bundle_details).performClick()
        val details = flow.waitForScreen<DetailsFragment>()
        assertTrue(hidesHub(details))
        // The Plus bundle's details list Fremhævet among their texts.
        assertTrue("Fremhævet" in textViews(details.requireView()).map { it.text.toString() })
        details.viewBinding.detailsButton.performClick()
        flow.waitForScreen<SyiHubFragment>()

        // Contact info switches: no questions, PayPal accepted, not shown on the map; shipping offered
        val contact = hub.viewBinding.partSyiHubContact
        val switches = mapOf(R.string.syi_contact_info_allow_qna to contact.listingOwnerAllowQaCheck, R.string.syi_contact_info_accept_pay_pal to contact.listingOwnerAcceptPayPalCheck,
            R.string.syi_contact_info_show_on_map to contact.listingOwnerShowOnMapCheck)
        // Each switch is clicked once; the checks at the end expect Q&A off, PayPal on and map
        // off.
        for ((label, row) in switches) {
            flow.waitUntilShown(row.validationCheckboxText, hub.getString(label))
            row.validationCheckboxArea.performClick()
        }
        // The contact details sit under their row's words, which close and open them
        flow.waitUntilShown(textViews(contact.contactInfoToggleRow).single(), hub.getString(R.string.syi_contact_info_details))
        val contactRows = mapOf(R.string.syi_contact_info_email to contact.listingOwnerEmailText, R.string.syi_contact_info_phone_1 to contact.listingOwnerPhone1Text,
            R.string.syi_contact_info_phone_2 to contact.listingOwnerPhone2Text, R.string.syi_contact_info_address to contact.listingOwnerAddressText,
            R.string.syi_contact_info_zip_code to contact.listingOwnerZipText)
        // The first click closes the details, hiding the contact rows and the map switch with
        // them.
        contact.contactInfoToggleRow.performClick()
        flow.waitUntil("contact details closed") { (contactRows.values.map { it.root } + contact.listingOwnerShowOnMapCheck.root).none { it.isShown } }
        // createdFromResId names the drawable resource the ImageView's drawable came from.
        assertEquals("the arrow points down while the details are closed", R.drawable.ic_baseline_keyboard_arrow_down_24, shadowOf(contact.contactInfoToggleStateImage.drawable).createdFromResId)
        contact.contactInfoToggleRow.performClick()
        for ((label, row) in contactRows) flow.waitUntilShown(row.fieldTitle, hub.getString(label))
        flow.waitUntilShown(hub.viewBinding.shippingSectionShipping.validationCheckboxText, hub.getString(R.string.syi_hub_offer_dba_shipping))
        hub.viewBinding.shippingSectionShipping.validationCheckboxArea.performClick()

        hub.viewBinding.syiHubButton.performClick()
        flow.waitUntil("listing published") { flow.activity.isFinishing }
        flow.backToMain()
        val page = driver.waitForScreen<ViewItemPageFragment>()
        val listing = TestBackend.server.store().listings.values.last()
        assertEquals("Sofa købes", listing.title)
        // The stored type for the wanted listing picked above.
        assertEquals(2, listing.listingType)
        assertEquals(setOf("Bold"), listing.features)
        assertEquals(false, listing.qna)
        // The PayPal and map choices are read from the draft, shipping from the listing.
        assertEquals(listOf(true, false, true), listOf(draft.payPal, draft.showOnMap, listing.shipping))
        driver.waitUntil("the new listing shown") { page.binding.vipItemTitleText.text.toString() == "Sofa købes" }
    }

    @Test
    fun theClassificationOfAViewedListingIsOfferedBeforeAnySearch() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        // The listing is viewed first so that its classification is the one offered later.
        driver.nav.navigateToVip(vipNavEvent = VipNavigationEvent("1000005", false, false, null, true))
        val page = driver.waitForScreen<ViewItemPageFragment>()
        driver.waitUntil("listing shown") { page.binding.vipItemTitleText.text.isNotEmpty() }
        val viewed = TestBackend.server.store().listings.getValue(1000005).classification

        val flow = driver.startSelling()
        val hub = flow.skipPictures()
        // The click opens a dialog whose positive button leads to the classification screen.
        hub.viewBinding.syiHubClassificationView.root.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val results = flow.waitForScreen<SyiClassificationFragment>().requireView().findViewById<ListView>(R.id.prediction_list)
        flow.waitUntil("recent classifications") { (results.adapter?.count ?: 0) > 0 }
        // Exactly one entry before anything is typed: the viewed listing's classification name.
        assertEquals(listOf(viewed.name), (0 until results.adapter.count).map { (results.adapter.getItem(it) as ClassificationItem).title })
        results.performItemClick(null, 0, 0)
        // This flow's draft is expected last among the store's drafts.
        val draft = TestBackend.server.store().drafts.values.last()
        flow.waitUntil("classification set") { draft.classification == viewed }
    }

    private fun jpeg(name: String): Uri {
        val file = File(driver().cacheDir, "$name.jpg")
        file.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The authority is the package name plus .provider and must match the app's FileProvider;
        // the URI it returns has the content scheme checked in the first test.
        return FileProvider.getUriForFile(driver(), driver().packageName + ".provider", file)
    }

    /**
     * The test application, the Context for the cache files and the FileProvider.
     */
    private fun driver() = org.robolectric.RuntimeEnvironment.getApplication()
}

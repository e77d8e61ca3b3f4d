/*
 * Robolectric tests of the actions a listing page offers, run against the test backend's store,
 * which the tests read and edit directly. Each test opens a listing through open, taps a control,
 * and waits for a store change, a new screen, a dialog or an outgoing intent. Every store access
 * is wrapped in synchronized(store), so the test reads under the same lock as any other holder of
 * that object. Tests that need an account sign in before creating the driver, and some use
 * signIn's result as the user key in the store.
 */
package dk.lorraria.android.vip

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.gallery.GalleryActivity
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.fragment.LeadQualificationFormFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.fragment.VipComplaintFragment
import dk.lorraria.android.ui.fragment.VipMailFragment
import dk.lorraria.android.soi.SellersOtherItemsFragment
import dk.lorraria.android.ui.fragment.VipMapFragment
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class VipActionsTest : BackendTest() {
    /**
     * As a getter, the store is fetched from TestBackend.server on each use instead of being kept
     * from when the test class was created.
     */
    private val store get() = TestBackend.server.store()

    private fun open(driver: AppDriver, listingId: String): ViewItemPageFragment {
        driver.nav.navigateToVip(vipNavEvent = VipNavigationEvent(listingId, false, false, null, true))
        val page = driver.waitForScreen<ViewItemPageFragment>()
        // The wait on the seller's name makes open return only once listing and seller data are
        // shown, which every test below relies on.
        driver.waitUntil("listing and seller shown") { page.binding.vipSellerProfile.profileName.text.isNotEmpty() }
        return page
    }

    @Test
    fun favouriteAndFollowTheSeller() {
        // signIn's result is converted with toInt so it can key the store's favourite and user
        // lookups below.
        val bo = AppDriver.signIn("bo@example.dk").toInt()
        val driver = AppDriver()
        val page = open(driver, "1000009")
        assertTrue(page.binding.vipPicturesSection.btnFavoriteAdd.let { it.isShown && it.drawable != null })
        page.binding.vipPicturesSection.btnFavoriteAdd.performClick()
        // This waits on the store, not the view, because the favourite is recorded when the
        // backend handles the tap. The switch to the remove button is checked separately
        // afterwards.
        driver.waitUntil("favourite stored") { synchronized(store) { store.isFavorite(bo, 1000009) } }
        driver.waitUntil("remove shown") { page.binding.vipPicturesSection.btnFavoriteRemove.let { it.isShown && it.drawable != null } }
        page.binding.vipPicturesSection.btnFavoriteRemove.performClick()
        driver.waitUntil("favourite removed") { synchronized(store) { !store.isFavorite(bo, 1000009) } }

        assertEquals("Follow", page.binding.vipSellerProfile.profileFollow.text.toString())
        page.binding.vipSellerProfile.profileFollow.performClick()
        // 1004 is the seller id this test expects for listing 1000009. The !! fails the test if
        // the signed-in user is missing from the store.
        driver.waitUntil("follow stored") { synchronized(store) { 1004 in store.users[bo]!!.follows } }
        driver.waitUntil("unfollow shown") { page.binding.vipSellerProfile.profileUnfollow.visibility == View.VISIBLE }
        assertEquals("Unfollow", page.binding.vipSellerProfile.profileUnfollow.text.toString())
        page.binding.vipSellerProfile.profileUnfollow.performClick()
        driver.waitUntil("follow removed") { synchronized(store) { 1004 !in store.users[bo]!!.follows } }
    }

    @Test
    fun shareCopiesTheLinkWithItsCampaign() {
        val driver = AppDriver()
        val page = open(driver, "1000002")
        val clipboard = driver.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the first clipboard item and asserts it holds the listing id and the share
        // campaign parameter. It then replaces the clip with an empty one, so the second call
        // cannot pass on the first copy.
        fun copied() = clipboard.primaryClip!!.getItemAt(0).text.toString().also {
            assertTrue(it, it.contains("id-1000002") && it.contains("utm_content=app_android_share_listing"))
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
        }
        // Each sharing button shows a picture; with no share app on the device the quick one copies the link
        with(page.binding.socialSharingBar) {
            // Only the buttons that are shown are checked for a picture, and the first sharing
            // button must be among them.
            val shown = listOf(buttonSharing1, buttonSharing2, buttonSharing3, buttonSharing4, buttonSharingViewAll).filter { it.isShown }
            assertTrue(buttonSharing1 in shown && shown.all { it.drawable != null })
            buttonSharing1.performClick()
            copied()
            buttonSharingViewAll.performClick()
        }
        // The view-all tap opens a MaterialDialog, and idling lets it be created before
        // ShadowDialog is asked for the latest dialog.
        driver.idle()
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        // The test expects the first entry of the share list to copy the link as well. The idle
        // after the click lets the copy run before copied() reads the clipboard.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        driver.idle()
        copied()
    }

    @Test
    fun galleryReturnsThePictureIndexToThePage() {
        // Pads listing 1000006 to at least three pictures by repeating its first picture, so the
        // gallery can move to index 2. This needs the listing to have at least one picture.
        synchronized(store) {
            val pictures = store.listings[1000006]!!.pictures
            while (pictures.size < 3) pictures.add(pictures[0])
        }
        val driver = AppDriver()
        val page = open(driver, "1000006")
        val slider = page.binding.vipPicturesSection.sliderPictures
        driver.waitUntil("pictures") { (slider.adapter?.itemCount ?: 0) > 2 }
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the first
        // page's view holder is reached through that RecyclerView.
        val pictures = (slider.getChildAt(0) as RecyclerView)
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap is expected to start GalleryActivity for a result. Robolectric only records the
        // start, so the test builds the gallery itself from the same intent.
        val started = shadowOf(driver.activity).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, started.intent.component!!.className)

        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, started.intent).setup().get()
        // Moves straight to the third picture without animation, so the index the gallery reports
        // on close is 2.
        gallery.findViewById<ViewPager2>(R.id.slider_pictures).setCurrentItem(2, false)
        gallery.findViewById<TextView>(R.id.gallery_button_close).let {
            assertEquals("Close", it.text.toString())
            it.performClick()
        }
        val result = shadowOf(gallery)
        // The close button is expected to finish with result code 3. That result is then handed
        // back to the page's activity with the same intent, and after idling the page's slider
        // must be on picture 2.
        assertEquals(3, result.resultCode)
        shadowOf(driver.activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        driver.idle()
        assertEquals(2, slider.currentItem)
    }

    @Test
    fun sellersLocationOpensTheMap() {
        val driver = AppDriver()
        val page = open(driver, "1000003")
        // The thumbnail counts as ready only once it is shown, laid out with height and has a
        // drawable.
        driver.waitUntil("map thumbnail") { page.binding.vipMap.let { it.isShown && it.height > 0 && it.drawable != null } }
        page.binding.vipMapContainer.performClick()
        val map = driver.waitForScreen<VipMapFragment>()
        assertEquals("Trek racercykel 56 cm", map.arguments?.getString("listingTitle"))
        // The map takes the whole page
        val container = map.requireView().findViewById<View>(R.id.vip_map_container)
        // The container must match the fragment root's height, which is what the comment above
        // means by taking the whole page.
        driver.waitUntil("map shown") { container.isShown && container.height == map.requireView().height }
    }

    @Test
    fun callTheSellerOpensTheDialer() {
        val driver = AppDriver()
        val page = open(driver, "1000003")
        assertEquals("Ring", page.binding.contactSecondaryButtonVip.text.toString())
        page.binding.contactSecondaryButtonVip.performClick()
        // peek leaves the intent in the queue, so nextStartedActivity below reads the same dial
        // intent.
        driver.waitUntil("dialer") {
            shadowOf(driver.app).peekNextStartedActivity()?.action == Intent.ACTION_DIAL
        }
        assertEquals("tel:30405060", shadowOf(driver.app).nextStartedActivity.data.toString())
    }

    @Test
    fun mailTheSellerIsPrefilledAndSent() {
        AppDriver.signIn("anna@example.dk")
        val driver = AppDriver()
        val page = open(driver, "1000005")
        page.binding.contactPrimaryButtonVip.performClick()
        val mail = driver.waitForScreen<VipMailFragment>()
        val email = mail.requireView().findViewById<EditText>(R.id.vip_mail_sender_email_input)
        // Each input has a label above it
        val inputs = listOf(R.id.vip_mail_message_input, R.id.vip_mail_sender_email_input, R.id.vip_mail_sender_name_input)
        // For each of the three input ids, some direct child of the mail root must be a shown
        // TextView whose labelFor is that id and whose text is not empty. A label nested deeper
        // does not count.
        assertTrue(inputs.all { id -> (mail.requireView() as ViewGroup).children.any { it.labelFor == id && it.isShown && (it as TextView).text.isNotEmpty() } })
        // The sender email is expected to be filled from the signed-in account, so it must equal
        // the address used at sign-in above.
        driver.waitUntil("pre-filled") { email.text.toString() == "anna@example.dk" }
        mail.requireView().findViewById<EditText>(R.id.vip_mail_message_input).setText("Er den stadig til salg?")
        // Sending goes straight through the fragment's options-menu handler, using a RoboMenuItem
        // that carries the send id, without a toolbar tap.
        mail.onOptionsItemSelected(RoboMenuItem(R.id.action_send))
        driver.waitUntil("mail sent") {
            // A match needs a sent record of kind mail whose fields carry both the signed-in
            // sender and the message typed above.
            synchronized(store) { store.sent.any { it.kind == "mail" && it.fields["from"] == "anna@example.dk" && it.fields["message"] == "Er den stadig til salg?" } }
        }
    }

    @Test
    fun dealerLeadFormOpensInTheWebView() {
        AppDriver.signIn("bo@example.dk")
        val driver = AppDriver()
        val page = open(driver, "1000007")
        page.binding.contactSecondaryButtonVip.performClick()
        val form = driver.waitForScreen<LeadQualificationFormFragment>()
        val web = form.requireView().findViewById<WebView>(R.id.base_webview)
        // Opened signed in: through the session exchange, which redirects to the form's path.
        val path = android.util.Base64.encodeToString("/forhandler/1003/tilbud".toByteArray(), android.util.Base64.NO_WRAP)
        // lastLoadedUrl is null before the first load, so the nullable result is compared with
        // true.
        driver.waitUntil("lead form loaded") { shadowOf(web).lastLoadedUrl?.contains("redirect=$path") == true }
    }

    @Test
    fun reportTheListingSendsAComplaint() {
        val driver = AppDriver()
        val page = open(driver, "1000010")
        // Back and menu buttons must each be shown, have width and carry a drawable.
        assertTrue(listOf(page.binding.btnBack, page.binding.btnMenu).all { it.isShown && it.width > 0 && it.drawable != null })
        page.binding.btnMenu.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener directly with the menu item whose id is 1, which the test
        // expects to open the complaint screen.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(1))
        val complaint = driver.waitForScreen<VipComplaintFragment>()
        assertTrue(complaint.requireView().findViewById<TextView>(R.id.txtHeader).text.isNotEmpty())
        val fields = complaint.requireView().findViewById<LinearLayout>(R.id.vip_complaint_fields)
        // The field rows are added once the reasons arrive. At least three are needed because rows
        // 0 and 2 are read below.
        driver.waitUntil("reasons loaded") { fields.childCount >= 3 }
        // The reason's value and the message's input read right under their names, the missing mark beside each
        for ((row, input) in listOf(0 to R.id.validation_select_value, 2 to R.id.validation_edit_text)) {
            val (name, value, mark) = listOf(R.id.field_title, input, R.id.validation_indicator).map { fields.getChildAt(row).findViewById<View>(it) }
            // Holds when the gap between name and value is smaller than the name's height, and the
            // mark starts at or right of where the value ends.
            assertTrue(value.top - name.bottom < name.height && mark.left >= value.right)
        }
        fields.getChildAt(0).performClick()
        driver.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().let { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 1600)
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        // The row then reads the chosen reason, and its missing mark is gone
        assertEquals("Forkert kategori", fields.getChildAt(0).findViewById<TextView>(R.id.validation_select_value).text.toString())
        assertTrue(!fields.getChildAt(0).findViewById<View>(R.id.validation_indicator).isShown)
        // The message input sits somewhere inside row 2, so firstEditText searches the row
        // depth-first for it.
        firstEditText(fields.getChildAt(2))!!.setText("Varen findes ikke")
        complaint.requireView().findViewById<TextView>(R.id.vip_complaint_confirm).let {
            assertEquals("Send", it.text.toString())
            it.performClick()
        }
        driver.waitUntil("complaint sent") {
            // Only the kind and the listing id of the sent record are checked, not the chosen
            // reason or the typed message.
            synchronized(store) { store.sent.any { it.kind == "complaint" && it.fields["listingId"] == "1000010" } }
        }
    }

    /**
     * Depth-first search in child order. It returns the view itself if it is an EditText, else the
     * first EditText below it, or null if there is none.
     */
    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun ownerDeactivatesOwnListing() {
        AppDriver.signIn("dorte@example.dk")
        val driver = AppDriver()
        val page = open(driver, "1000008")
        // No follow button on the owner's own profile card
        assertEquals(View.GONE, page.binding.vipSellerProfile.profileFollow.visibility)
        val toolbar = page.binding.vipListingOwnerToolbar
        // For the owner of an active listing, repost is hidden and deactivate is shown. Both
        // conditions are waited on together because the toolbar fills in after loading.
        driver.waitUntil("owner actions") { toolbar.txtLotRepost.visibility == View.GONE && toolbar.txtLotDeactivate.let { it.isShown && it.height > 0 } }
        assertEquals("Edit", toolbar.txtLotEdit.text.toString())
        assertTrue(toolbar.txtLotEdit.height > 0 && toolbar.imgLotEdit.drawable != null)
        assertEquals("Deactivate listing", toolbar.txtLotDeactivate.text.toString())
        toolbar.txtLotDeactivate.performClick()
        driver.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        driver.waitUntil("deactivated") { synchronized(store) { store.listings[1000008]!!.status == 2 } }
        driver.waitUntil("activate offered") { toolbar.txtLotActivate.let { it.isShown && it.height > 0 } }
        assertEquals("Activate listing", toolbar.txtLotActivate.text.toString())
        // The inactive label is checked as shown and laid out, not only for its text.
        driver.waitUntil("shown as inactive") { page.binding.txtListingInactive.let { it.isShown && it.height > 0 } }
        assertEquals("Inactive listing", page.binding.txtListingInactive.text.toString())
    }

    @Test
    fun sellersPageShowsProfileAndListingsAndFollows() {
        val anna = AppDriver.signIn("anna@example.dk").toInt()
        val driver = AppDriver()
        val page = open(driver, "1000004")
        driver.waitUntil("other items") { page.binding.vipSellersOtherItemsButton.visibility == View.VISIBLE }
        page.binding.vipSellersOtherItemsButton.performClick()
        val soi = driver.waitForScreen<SellersOtherItemsFragment>()
        val root = soi.requireView()
        driver.waitUntil("profile") { root.findViewById<TextView>(R.id.profileName).text.toString() == "Bo Nielsen" }
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter must hold at least three listings before the follow button is tapped.
        driver.waitUntil("listings") { (list.adapter?.itemCount ?: 0) >= 3 }
        root.findViewById<TextView>(R.id.profileFollow).let {
            assertEquals("Follow", it.text.toString())
            it.performClick()
        }
        // 1002 is the seller id this test expects for listing 1000004, checked in the signed-in
        // user's follows.
        driver.waitUntil("followed") { synchronized(store) { 1002 in store.users[anna]!!.follows } }
        driver.waitUntil("rows laid out") { list.childCount > 0 && list.getChildAt(0).height > 0 }
        val title = list.getChildAt(0).findViewById<TextView>(R.id.txtDescription).text.toString()
        list.getChildAt(0).performClick()
        val listing = driver.waitForScreen<ViewItemPageFragment>()
        // The match is on the title read from the tapped row, so the test fails if a different
        // listing page opens.
        driver.waitUntil("$title opened") { listing.binding.vipItemTitleText.text.toString() == title }
    }
}

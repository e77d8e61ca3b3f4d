/*
 * Drives the shipping flow of the app under Robolectric against the test backend: the landing page
 * opened from the menu, a provider's price table, the purchase wizard walked page by page to
 * payment, a paid and a failed payment, and a buyer sending an address to a seller. Every test
 * sets `main` to a freshly built MainActivity before anything else, because the `navHost` and
 * `screen` getters read the current navigation destination from it. Layout checks measure real
 * positions only after `settle` moves the main looper's clock on. Waits go through
 * TestSignIn.waitUntil with a condition and a label that names what is awaited.
 */
package dk.lorraria.android.shipping

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.lorraria.android.R
import dk.lorraria.android.databinding.FragmentShippingPurchasePersonBinding
import dk.lorraria.android.payment.ReepayFragment
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.testing.TestSignIn
import dk.lorraria.android.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShippingTest : BackendTest() {
    /**
     * Set by openLanding or at the start of a test; the getters below throw until it is.
     */
    private lateinit var main: MainActivity
    /**
     * Looked up on each access, so it always reflects the activity's current fragment tree.
     */
    private val navHost get() = main.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
    /**
     * The navigation host's primary navigation fragment is the destination on show now; it is null
     * until one is attached.
     */
    private val screen: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /** The wizard's page of type [T], once the pager has resumed it. */
    private inline fun <reified T : Fragment> Fragment.page(): T {
        // Waits for a resumed page, not just an added one, so its views and bindings are ready
        // before the caller reads them.
        TestSignIn.waitUntil(T::class.java.simpleName) { childFragmentManager.fragments.any { it is T && it.isResumed } }
        // If several fragments of type T are present, the first in the child manager's list is
        // taken.
        return childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** [view] shows whole on the screen, once the page has scrolled it into sight where it can. */
    private fun assertShown(view: View) {
        // Lays the view out first so that the rectangle built from its width and height uses real
        // sizes.
        settle()
        // With immediate set to true, scrolling parents bring the whole view into sight at once;
        // the second settle lets that scroll land before measuring.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle()
        val seen = Rect()
        // The visible rectangle must match the full size, so a view clipped by a scroll container
        // or the screen edge fails, and so does a view with zero width.
        assertTrue(view.isShown && view.width > 0 && view.getGlobalVisibleRect(seen) && seen.width() == view.width && seen.height() == view.height)
    }

    /** Taps the middle of [view] where it shows on the screen, as a finger does. */
    private fun tap(view: View) {
        // Window coordinates are what the decor view's dispatchTouchEvent takes, so the touch goes
        // through every parent on the way, unlike performClick.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down time, event time and meta state are all 0; the same point is used for down and
            // up, so the pair reads as a tap.
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // Runs the click handlers and any navigation that the tap started.
        settle()
    }

    /** [views] read down the screen in this order, each below the one before; [close]: right below, lined up at the left, as a value under its title. */
    private fun assertReadsDown(vararg views: View, close: Boolean = false) {
        settle()
        val at = views.map { view -> IntArray(2).also { view.getLocationInWindow(it) } }
        for (i in 1 until views.size) {
            // Distance from the previous view's bottom to this view's top, e.g. previous top 100
            // and height 40 with this top at 150 gives a gap of 10.
            val gap = at[i][1] - at[i - 1][1] - views[i - 1].height
            // The message names both views by resource entry name, so each view needs an id. With
            // close, the gap must also be smaller than the previous view's height and the left
            // edges equal, e.g. a heading 40 high passes with a gap of 10 but fails with 45.
            assertTrue("${views[i].resources.getResourceEntryName(views[i].id)} reads below ${views[i - 1].resources.getResourceEntryName(views[i - 1].id)}",
                views[i].isShown && gap >= 0 && (!close || gap < views[i - 1].height && at[i][0] == at[i - 1][0]))
        }
    }

    /** [text] stands out from the first background behind it (a contrast of 4.5 at least, as body text needs). */
    private fun assertReadable(text: TextView) {
        // Climbs from the text through its parents and takes the first ColorDrawable colour or
        // GradientDrawable default colour; any other kind of background is passed over, and white
        // is assumed if none is found.
        val behind = generateSequence<View>(text) { it.parent as? View }
            .firstNotNullOfOrNull { (it.background as? ColorDrawable)?.color ?: (it.background as? GradientDrawable)?.color?.defaultColor } ?: Color.WHITE
        // ColorUtils.calculateContrast throws for a translucent background colour, so a
        // half-transparent backdrop fails here rather than being measured.
        assertTrue("\"${text.text}\" reads", ColorUtils.calculateContrast(text.currentTextColor, behind) >= 4.5)
    }

    /** Each text that shows in [view] has words; only a field may be empty. */
    private fun assertNoBlankTexts(view: View) {
        // Recurses through every child; edit fields may stay empty, and hidden texts are not
        // checked.
        if (view is ViewGroup) (0 until view.childCount).forEach { assertNoBlankTexts(view.getChildAt(it)) }
        else if (view is TextView && view !is EditText && view.isShown) assertTrue("a text shows blank", view.text.isNotBlank())
    }

    /** Lets the screen lay out and draw what changed (frames run only as the clock moves on). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Each field of the sender's or receiver's page shows with its own label. */
    private fun assertLabels(page: FragmentShippingPurchasePersonBinding, vararg labels: Int) {
        // Field order must match the order in which the caller passes the labels, and there are
        // six of them.
        val fields = page.run { listOf(inputLayoutName, inputLayoutAddress, inputLayoutZipCode, inputLayoutCity, inputLayoutEmail, inputLayoutMobilePhone) }
        // Each field has to show whole, which also scrolls it into sight first.
        fields.forEach { assertShown(it) }
        // Comparing the two lists also checks that exactly six labels were passed.
        assertEquals(labels.map { main.getString(it) }, fields.map { it.hint.toString() })
    }

    private inline fun <reified T : Fragment> waitForScreen(): T {
        // Needs the destination and its view, so the fragment has created its layout by the time
        // it is returned.
        TestSignIn.waitUntil(T::class.java.simpleName) { screen is T && screen?.view != null }
        return screen as T
    }

    /** The shipping landing page, opened from the menu. */
    private fun openLanding(): ShippingLandingFragment {
        // setup takes the activity through create, start, resume and visible.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches to the menu tab, and idle runs the switch so the next navigate starts from the
        // menu destination.
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.menuFragment
        shadowOf(Looper.getMainLooper()).idle()
        // A navigation action by id, which resolves only while the menu is the current
        // destination.
        navHost.navController.navigate(R.id.action_menu_to_shipping)
        val landing = waitForScreen<ShippingLandingFragment>()
        // A filled title shows that the landing data has been bound to the page.
        TestSignIn.waitUntil("the landing page") { landing.requireView().findViewById<TextView>(R.id.title).text.isNotEmpty() }
        val provider = landing.requireView().findViewById<ImageView>(R.id.btnProvider1)
        // The provider's logo only gets a drawable once it has loaded.
        TestSignIn.waitUntil("the provider's logo") { provider.drawable != null }
        assertShown(provider)
        assertShown(landing.requireView().findViewById(R.id.providerUsps))
        val cells = priceCells(landing)
        // The price table must hold more than three cells, and every cell must be readable against
        // its background.
        assertTrue(cells.size > 3)
        cells.forEach { assertReadable(it) }
        return landing
    }

    /** The cells of the landing page's price table, row by row. */
    private fun priceCells(landing: ShippingLandingFragment): List<TextView> {
        val prices = landing.requireView().findViewById<TableLayout>(R.id.providerPriceTable)
        // Every table child is cast to a row and every row child to a TextView; cells come row by
        // row, left to right.
        return (0 until prices.childCount).map { prices.getChildAt(it) as ViewGroup }.flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) as TextView } }
    }

    @Test
    fun choosingAProviderWithoutUspsShowsItsOwnPrices() {
        val landing = openLanding()
        // Empties the usps of the second provider in the view model's own data before it is
        // clicked, so choosing it takes the path for a provider that has none.
        val second = landing.viewModel.updateLandingPageData.value!!.dto.providers[1].apply { usps = emptyList() }
        landing.requireView().findViewById<View>(R.id.btnProvider2).performClick()
        settle()
        // Expected order: the column titles, then for each price row its weight, drop-point price
        // and delivery price, the same row-by-row order that priceCells reads.
        val expected = second.prices.titles + second.prices.prices.flatMap { listOf(it.weight, it.dropPointPrice, it.deliveryPrice) }
        assertEquals(expected, priceCells(landing).map { it.text.toString() })
    }

    @Test
    fun landingPageButtonWaitsForSignInAndThenOpensTheWizard() {
        val landing = openLanding()
        // No one is signed in yet, so the tap starts the sign-in form as an activity for a result.
        landing.requireView().findViewById<TextView>(R.id.buttonShippingLanding).performClick()
        TestSignIn.waitUntil("the sign-in form") { shadowOf(main).peekNextStartedActivityForResult() != null }
        // Once sign-in completes with that form's intent, the test expects the wizard to open.
        TestSignIn.completeSignIn(shadowOf(main).nextStartedActivityForResult.intent, "anna@example.dk")
        waitForScreen<ShippingPurchaseFragment>()
    }

    /** Signs in, opens the wizard from the landing page and goes through its pages to the payment page. */
    private fun fillTheWizard(): ShippingPurchaseViewModel {
        val landing = openLanding()
        // Signed in before the tap, so the landing button opens the wizard directly.
        TestSignIn.signIn("bo@example.dk")
        landing.requireView().findViewById<TextView>(R.id.buttonShippingLanding).performClick()
        val wizard = waitForScreen<ShippingPurchaseFragment>()
        val vm = wizard.viewModel
        // Clicks Next; each caller then waits on its own condition for the page that follows.
        val next = { wizard.requireView().findViewById<TextView>(R.id.btnNext).performClick(); TestSignIn.waitUntil("the page") { true } }

        TestSignIn.waitUntil("the package options") { vm.shippingOptions != null }
        // The first weight option that the backend offered.
        val weight = vm.shippingOptions!!.packageSelection.weightRanges.options.first()
        val weights = wizard.page<ShippingPurchasePackageTypeFragment>().requireView().findViewById<ViewGroup>(R.id.radioGroupWeight)
        // Waits until the first radio row is bound to that option's title.
        TestSignIn.waitUntil("the weights") { weights.getChildAt(0)?.findViewById<TextView>(R.id.filterTitle)?.text.toString() == weight.title }
        val (title, radio) = weights.getChildAt(0).let { it.findViewById<View>(R.id.filterTitle) to it.findViewById<View>(R.id.filterCheckBox) }
        assertShown(title)
        assertShown(radio)
        // The title starts right of the radio and starts above the radio's bottom edge, so the two
        // overlap vertically.
        assertTrue("the weight's words stand beside its radio button", title.left >= radio.right && title.top < radio.bottom)
        // Clicking the row must select that weight's id in the view model.
        weights.getChildAt(0).performClick()
        assertEquals(weight.id, vm.weightId)
        next()
        val sender = wizard.page<ShippingPurchaseSenderFragment>().viewBinding
        // A non-empty city shows that the sender's address has been filled in.
        TestSignIn.waitUntil("the sender's address") { !sender.editTxtCity.text.isNullOrEmpty() }
        // A new zip code leads to a new city; the wait checks the city that goes with that code.
        sender.editTxtZipCode.setText("5000")
        TestSignIn.waitUntil("the sender's city") { sender.editTxtCity.text.toString() == "Odense C" }
        assertLabels(sender, R.string.shipping_field_sender_name, R.string.shipping_field_sender_address, R.string.shipping_field_sender_zipcode,
            R.string.shipping_field_sender_city, R.string.shipping_field_sender_email, R.string.shipping_field_sender_mobile)
        // Next is enabled only once the sender page is complete.
        TestSignIn.waitUntil("the next button") { vm.updateWizardState.value!!.enableNextButton }
        next()
        assertLabels(wizard.page<ShippingPurchaseReceiverFragment>().viewBinding, R.string.shipping_field_receiver_name, R.string.shipping_field_receiver_address,
            R.string.shipping_field_receiver_zipcode, R.string.shipping_field_receiver_city, R.string.shipping_field_receiver_email, R.string.shipping_field_receiver_mobile)
        // The receiver is set through the view model rather than typed; Next becoming enabled
        // shows that the data was accepted.
        vm.onReceiverZipCodeUpdated("2100")
        vm.onReceiverUpdated("Anna Jensen", "anna@example.dk", "20304050", "Østerbrogade 10")
        TestSignIn.waitUntil("the receiver's city") { vm.updateWizardState.value!!.enableNextButton }
        next()
        // The offers page has data once updateOffers holds a value.
        TestSignIn.waitUntil("the offers") { vm.updateOffers.value != null }
        val offer = wizard.page<ShippingPurchaseOffersFragment>().viewBinding.shippingOffersRecyclerView
        TestSignIn.waitUntil("the offer's logo") { offer.getChildAt(0)?.findViewById<ImageView>(R.id.imgProvider)?.drawable != null }
        val (logo, price) = offer.getChildAt(0).let { it.findViewById<View>(R.id.imgProvider) to it.findViewById<View>(R.id.txtProviderPrice) }
        assertShown(logo)
        assertShown(price)
        assertTrue("the offer's price stands beside its logo", price.left >= logo.right)
        // A real touch, so the recycler row's own touch handling chooses the offer.
        tap(offer.getChildAt(0))
        // The chosen provider must be that of the first offer.
        assertEquals(vm.updateOffers.value!!.peekContent().dto.offers.first().providerId, vm.providerId)
        // Waits until layout is no longer suppressed and animations have ended, so child 0 is the
        // rebound row and not one being animated out.
        TestSignIn.waitUntil("the offers to settle") { !offer.isLayoutSuppressed && offer.itemAnimator?.isRunning != true }
        assertTrue("the tapped offer shows ticked", offer.getChildAt(0).findViewById<RadioButton>(R.id.radioButtonProvider).isChecked)
        val bullets = offer.getChildAt(0).findViewById<ViewGroup>(R.id.providerBullets)
        // The chosen offer must show at least one bullet.
        assertTrue(bullets.childCount > 0)
        for (bullet in (0 until bullets.childCount).map { bullets.getChildAt(it) }) {
            val (dot, words) = bullet.findViewById<ImageView>(R.id.uspImage) to bullet.findViewById<View>(R.id.uspText)
            assertShown(dot)
            // The dot must fit inside the words' top and bottom and stand to their left.
            assertTrue("the bullet's dot shows on its words' line, left of them",
                dot.drawable != null && words.left >= dot.right && dot.top >= words.top && dot.bottom <= words.bottom)
        }
        next()
        // The package-size page comes only for some choices; if the wizard is on it, the first
        // size is picked.
        if (vm.wizardPage == ShippingPurchasePage.PACKAGE_SIZE.value) {
            TestSignIn.waitUntil("the package sizes") { vm.updatePackageDimensionList.value != null }
            vm.onPackageDimensionSelected(vm.updatePackageDimensionList.value!!.first().id)
            next()
        }
        TestSignIn.waitUntil("the delivery types") { vm.updateDeliveryTypes.value != null }
        // The first delivery type offered is chosen.
        vm.onDeliveryTypeSelected(vm.updateDeliveryTypes.value!!.peekContent().dto.options.first())
        next()
        // The review page is ready once its terms list is filled.
        TestSignIn.waitUntil("the review") { vm.termsChecked.isNotEmpty() }
        val review = wizard.page<ShippingPurchaseReviewFragment>().requireView().findViewById<TextView>(R.id.senderLines)
        // The sender lines must carry the zip code and city set earlier.
        TestSignIn.waitUntil("the sender on the review") { review.text.contains("5000 Odense C") }
        assertShown(review)
        val deliveryLogo = wizard.page<ShippingPurchaseReviewFragment>().requireView().findViewById<ImageView>(R.id.deliveryLogo)
        TestSignIn.waitUntil("the delivery's logo") { deliveryLogo.drawable != null }
        wizard.page<ShippingPurchaseReviewFragment>().requireView().run {
            val (title, terms) = findViewById<View>(R.id.title) to findViewById<View>(R.id.termsList)
            val sections = listOf(R.id.recipientTitle to R.id.recipientLines, R.id.senderTitle to R.id.senderLines,
                R.id.deliveryTitle to R.id.deliveryLogo, R.id.packageTitle to R.id.packageDescription).map { findViewById<View>(it.first) to findViewById<View>(it.second) }
            // Title, then each section heading, then the terms, from top to bottom.
            assertReadsDown(title, *sections.map { it.first }.toTypedArray(), terms)
            // Each value lies right under its heading.
            sections.forEach { (heading, value) -> assertReadsDown(heading, value, close = true) }
        }
        // Clicks each terms entry once before the last Next.
        vm.termsChecked.indices.forEach { vm.onTermsClicked(it) }
        next()

        // Returned so the caller can read shippingCreateResponse for the payment details.
        return vm
    }

    @Test
    fun buyingALabelGoesThroughThePaymentPageAndShowsTheReceiptOncePaid() {
        val vm = fillTheWizard()
        val payment = waitForScreen<ReepayFragment>()
        // The payment details come from the view model's create response.
        val info = vm.shippingCreateResponse!!.paymentInfo
        val web = payment.requireView().findViewById<WebView>(R.id.base_webview)
        // The web view must have loaded the payment URL.
        TestSignIn.waitUntil("the payment page") { shadowOf(web).lastLoadedUrl == info.paymentUrl }

        // Marked paid before the success URL reaches the web view client, so any backend call the
        // app makes after that redirect sees a paid payment.
        TestBackend.server.markPaymentPaid(info.paymentId)
        // Returning true means the app handles the success URL itself instead of loading it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, info.successUrl))
        val receipt = waitForScreen<ShippingReceiptFragment>()
        TestSignIn.waitUntil("the receipt") { receipt.viewModel.showReceipt.value != null }
        // The receipt was opened for the shipping that was just created.
        assertEquals(vm.shippingCreateResponse!!.shippingId, receipt.arguments?.getString("shippingRequestId"))
        receipt.requireView().run {
            val find = { id: Int -> findViewById<View>(id) }
            assertReadsDown(find(R.id.title), find(R.id.description), find(R.id.packageCodeTitle), find(R.id.guideTitle),
                find(R.id.btnDownloadPdf), find(R.id.findPackageShopText), find(R.id.supportLinkTxt))
            assertReadsDown(find(R.id.packageCodeTitle), find(R.id.packageCode), close = true)
            assertReadsDown(find(R.id.guideTitle), find(R.id.guideList), close = true)
        }

        // Registers an activity that views PDFs, so an ACTION_VIEW intent for that type can be
        // resolved.
        val viewer = ComponentName("viewer.pdf", "viewer.pdf.ViewActivity")
        shadowOf(main.packageManager).apply {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("application/pdf")
            })
        }
        // Asks for the label PDF; its content comes back through showLabelPdf.
        receipt.viewModel.showPdf()
        TestSignIn.waitUntil("the label PDF") { receipt.viewModel.showLabelPdf.value != null }
        val pdf = receipt.viewModel.showLabelPdf.value!!.peekContent()
        // The first four bytes must be the PDF header.
        assertTrue(pdf.readBytes().decodeToString(endIndex = 4) == "%PDF")
        // Then an activity must be started for the PDF type.
        TestSignIn.waitUntil("the PDF viewer") { shadowOf(main).peekNextStartedActivity()?.type == "application/pdf" }
    }

    @Test
    fun aBuyerSendsTheAddressToTheSeller() {
        // No landing-page checks here; the landing graph is opened directly with a listing's
        // arguments.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSignIn.signIn("anna@example.dk")
        // The listing id, title and owner name are passed as arguments to the landing page.
        navHost.navController.navigate(R.id.nav_graph_shipping_landing,
            bundleOf("listingId" to "1000003", "listingTitle" to "Trek racercykel 56 cm", "listingOwnerName" to "Bo Nielsen"))
        val landing = waitForScreen<ShippingLandingFragment>()
        landing.requireView().findViewById<TextView>(R.id.buttonShippingLanding).performClick()
        val request = waitForScreen<ShippingRequestFragment>()
        val send = request.requireView().findViewById<TextView>(R.id.shipping_send_address_button)
        // The button is enabled once the buyer's contact info has loaded.
        TestSignIn.waitUntil("the buyer's contact info") { send.isEnabled }
        assertEquals("Send my address to the seller", send.text.toString())
        assertShown(send)
        assertNoBlankTexts(request.requireView())
        tap(send)
        val store = TestBackend.server.store()
        // The store is read under its own lock, as the server may change it meanwhile; the wait
        // looks for a request for this listing from buyer 1001.
        TestSignIn.waitUntil("the sent address") { synchronized(store) { store.shippingRequests.values.any { it.listingId == 1000003 && it.buyerId == 1001 } } }
        val sent = synchronized(store) { store.shippingRequests.values.first { it.listingId == 1000003 && it.buyerId == 1001 } }
        // The address and zip code saved are the signed-in buyer's own; the test never typed them.
        assertEquals("Østerbrogade 10", sent.address)
        assertEquals(2100, sent.zip)
    }

    @Test
    fun aFailedPaymentGoesBackToTheWizardWithoutAReceipt() {
        val vm = fillTheWizard()
        val payment = waitForScreen<ReepayFragment>()
        val web = payment.requireView().findViewById<WebView>(R.id.base_webview)
        val info = vm.shippingCreateResponse!!.paymentInfo
        // A failure URL with a reason must also be handled by the app itself.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, info.failureUrl + "?reason=aborted_by_user"))
        waitForScreen<ShippingPurchaseFragment>()
        // The wizard reopens on the review page.
        assertEquals(ShippingPurchasePage.REVIEW.value, vm.wizardPage)
    }
}

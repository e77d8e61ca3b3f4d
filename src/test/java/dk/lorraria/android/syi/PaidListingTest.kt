/*
 * Tests the paid parts of the selling flow, up to SyiConfirmationActivity and its payment page.
 * The first test picks a paid product in the hub and moves on to the confirmation. There it checks
 * the order lines' layout and the terms toggle, opens the payment web page and follows its only
 * link. It then expects the error text, a draft still Created and no stored listing. The second
 * test adds a published draft to the store and posts a payment deep link naming it and a product,
 * expecting the confirmation with that product's line. Robolectric does not start activities
 * itself, so each confirmation is built from the intent the flow's activity started.
 */
package dk.lorraria.android.syi

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import backend.Store
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.payment.ReepayFragment
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.syi.SyiHubFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PaidListingTest : BackendTest() {
    @Test
    fun aListingWithAPaidProductGoesToPaymentAndStaysUnpublishedWhenUnpaid() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        val flow = driver.startSelling()
        val hub = flow.skipPictures()
        val draft = flow.pickClassification(hub, "sofa")
        flow.fillTextAndPrice(hub, "Sofa med chaiselong", "2500")

        // A paid product: the form goes on to the confirmation instead of publishing
        val products = hub.viewBinding.syiHubProductsGroup
        // The product rows are searched only once one of them carries the name.
        flow.waitUntil("products") { textViews(products).any { it.text.toString() == "Fremhævet" } }
        // Rows are the group's direct children; first() fails if none holds the name.
        val bold = (0 until products.childCount).map { products.getChildAt(it) }
            .first { row -> textViews(row).any { it.text.toString() == "Fremhævet" } }
        bold.findViewById<View>(R.id.product_row).performClick()
        // The hub button's label changing to the next-step text confirms that the product was
        // taken.
        flow.waitUntil("priced") { hub.viewBinding.syiHubButton.text.toString() == hub.getString(R.string.syi_hub_next_syi_button_text) }
        hub.viewBinding.syiHubButton.performClick()
        flow.waitUntil("confirmation opened") { shadowOf(flow.activity).peekNextStartedActivity()?.component?.className == SyiConfirmationActivity::class.java.name }
        // The stored draft holds exactly the picked product and is still Created, not published.
        assertEquals(setOf(16001), draft.products)
        assertEquals("Created", draft.state)

        // The confirmation: the terms accepted, the payment page opens
        val confirmation = Robolectric.buildActivity(SyiConfirmationActivity::class.java, shadowOf(flow.activity).nextStartedActivity).setup().get()
        val host = confirmation.supportFragmentManager.findFragmentById(R.id.syiPaymentNavHostFragment) as NavHostFragment
        // A lambda, since the nav host's primary fragment changes as the payment screens are
        // navigated.
        val screen = { host.childFragmentManager.primaryNavigationFragment }
        val root = confirmation.window.decorView
        val pay = root.findViewById<Button>(R.id.btnPay)
        flow.waitUntil("order lines") { root.findViewById<ViewGroup>(R.id.paymentItemsLayout).childCount == 2 }
        // Each order line: its price beside its own name, then its divider, all above the next line's name
        val lines = root.findViewById<ViewGroup>(R.id.paymentItemsLayout).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        // Screen y of a view's top: getLocationOnScreen fills [x, y], so index 1 is y.
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        lines.forEachIndexed { i, line ->
            val name = line.findViewById<View>(R.id.txtPaymentTitle)
            val price = line.findViewById<View>(R.id.txtPaymentPrice)
            val divider = line.findViewById<View>(R.id.paymentDivider)
            assertTrue(name.width > 0 && name.height > 0 && price.width > 0 && price.height > 0 && divider.height > 0)
            // The name must sit left of the price, and the two y checks mean their vertical spans
            // overlap, so both sit on one row; for example, a name at y 100 with height 40 and a
            // price at y 110 with height 30 pass, since 110 < 140 and 100 < 140.
            assertTrue(name.right <= price.left && top(price) < top(name) + name.height && top(name) < top(price) + price.height)
            val next = lines.getOrNull(i + 1)?.findViewById<View>(R.id.txtPaymentTitle)
            // Price bottom above the divider's top, and divider bottom above the next line's name;
            // the last line has no next, so only the first part applies to it.
            assertTrue(top(price) + price.height <= top(divider) && (next == null || top(divider) + divider.height <= top(next)))
        }
        // The pay button stays disabled until the terms toggle is checked.
        assertFalse(pay.isEnabled)
        root.findViewById<android.widget.CompoundButton>(R.id.termsToggle).isChecked = true
        assertTrue(pay.isEnabled)
        pay.performClick()
        flow.waitUntil("payment page") { screen() is ReepayFragment && screen()!!.view != null }
        val web = screen()!!.requireView().findViewById<WebView>(R.id.base_webview)
        flow.waitUntil("payment page loaded") { shadowOf(web).lastLoadedUrl != null }

        // The payment stand-in answers unpaid; its page only lets the user leave
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        // The first href in the page; !! fails the test if the page has none.
        val link = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // Offered to the WebView's client as a navigation; true means the app handles the link
        // instead of loading it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        flow.waitUntil("the failure said") { windowsText().contains(confirmation.getString(R.string.payment_error)) }
        assertEquals("Created", draft.state)
        assertTrue(TestBackend.server.store().listings.values.none { it.title == "Sofa med chaiselong" })
    }

    @Test
    fun aBumpUpLinkGoesToTheConfirmationOfItsProduct() {
        val store = TestBackend.server.store()
        // The listing's draft that the bump-up link (sent by mail) names
        val draft = synchronized(store) {
            // Added under the store's lock, with the id, user, listing and state that the deep
            // link's draft must have.
            Store.Draft().apply { id = "syi-bump"; userId = 1001; listingId = 1000001; state = "Published" }.also { store.drafts[it.id] = it }
        }
        AppDriver.signIn("anna@example.dk")
        val driver = AppDriver()
        // The path names the draft syi-bump and the product 16010, which is then expected as the
        // draft's upsell product.
        driver.activity.viewModel.handleDeepLink.postValue(Event("marketplace://www.marketplace.example/opret-annonce/betaling/syi-bump/16010"))
        driver.idle()

        val flow = SyiFlow(driver.activity)
        flow.waitUntil("confirmation opened") { shadowOf(flow.activity).peekNextStartedActivity()?.component?.className == SyiConfirmationActivity::class.java.name }
        assertEquals(16010, draft.upsellProduct)
        val confirmation = Robolectric.buildActivity(SyiConfirmationActivity::class.java, shadowOf(flow.activity).nextStartedActivity).setup().get()
        flow.waitUntil("the product's order line") { "Topplacering" in textViews(confirmation.findViewById(R.id.paymentItemsLayout)).map { it.text.toString() } }
    }
}

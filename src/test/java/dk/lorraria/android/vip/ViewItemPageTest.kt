/*
 * Robolectric tests of the listing page run against the test backend. Each test opens a listing by
 * id through the app's navigation and gets the page fragment from the driver. It then checks the
 * loaded text and the on-screen positions of views. One test follows a chain of taps, and each
 * step returns the page it opened so the next step starts there. The other checks that an id with
 * no listing hides the content and shows the not-found text.
 */
package dk.lorraria.android.vip

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewItemPageTest : BackendTest() {
    private fun open(driver: AppDriver, listingId: String): ViewItemPageFragment {
        driver.nav.navigateToVip(vipNavEvent = VipNavigationEvent(listingId, false, false, null, true))
        // waitForScreen takes its type argument from this function's return type, so here it asks
        // for a ViewItemPageFragment.
        return driver.waitForScreen()
    }

    @Test
    fun opensListingWithItsSellerAndOtherItems() {
        val driver = AppDriver()
        val page = open(driver, "1000005")
        // The title is asserted only after this wait, because the title is filled in some time
        // after the screen appears and an earlier read could see it empty.
        driver.waitUntil("listing shown") { page.binding.vipItemTitleText.text.isNotEmpty() }
        assertEquals("Kildemoes citybike 7 gear", page.binding.vipItemTitleText.text.toString())
        driver.waitUntil("seller shown") { page.binding.vipSellerProfile.profileName.text.isNotEmpty() }
        assertEquals("Cykelhuset ApS", page.binding.vipSellerProfile.profileName.text.toString())
        // Each attribute's name and value lie apart
        with(page.binding.vipItemAttributes) {
            // The check needs at least one attribute row, and in every row the name view must end
            // left of where the value view starts. An empty attribute list fails instead of
            // passing vacuously.
            assertTrue(childCount > 0 && children.all { it.findViewById<View>(R.id.name).right < it.findViewById<View>(R.id.value).left })
        }
        driver.waitUntil("seller's picture") { page.binding.vipSellerProfile.profileLogoImg.let { it.width > 0 && it.drawable != null } }
        assertTrue(page.binding.btnValidatedTag.let { it.isShown && it.drawable != null })
        // The seller's contact bar is one line under the page: picture, name and validation beside its button
        with(page.binding.vipContactLayout) {
            assertTrue(listOf(contactAvatarImg, contactName, contactValidationImg).all { it.isShown && it.right <= contactPrimaryButtonTopBar.left })
            // The bar has to be shorter than the scroll view, so a contact bar that covers the
            // whole page fails the test.
            assertTrue(contactValidationImg.drawable != null && root.height < page.binding.vipScroll.height)
        }

        // A tap on a related listing, then on one of its seller's other listings, opens it.
        val related = tapFirstRow(driver, page.binding.vipRelatedListingsSection.relatedListingsGallery)
        // The second tap starts from the page the first tap returned, so it checks the other-items
        // gallery of the related listing, not of the page opened first.
        tapFirstRow(driver, related.binding.vipSellersOtherItemsGallery)
    }

    /** Taps the first row of [list] and waits for the listing page showing the title that the row shows. */
    private fun tapFirstRow(driver: AppDriver, list: RecyclerView): ViewItemPageFragment {
        // Before layout the first child may not exist or may have zero height, so its title is
        // read only after both conditions hold.
        driver.waitUntil("rows laid out") { list.childCount > 0 && list.getChildAt(0).height > 0 }
        val row = list.getChildAt(0)
        val title = row.findViewById<TextView>(R.id.txtDescription).text.toString()
        row.performClick()
        // The match is by title, not by screen type, because a ViewItemPageFragment is already the
        // current screen before the tap. The as? cast and ?. chain yield the string "null" until
        // the new page's title view exists.
        driver.waitUntil("$title opened") {
            (driver.screen as? ViewItemPageFragment)?.view?.findViewById<TextView>(R.id.vip_item_title_text)?.text.toString() == title
        }
        return driver.screen as ViewItemPageFragment
    }

    @Test
    fun listingThatIsGoneShowsNotFound() {
        val driver = AppDriver()
        val page = open(driver, "999")
        // The wait ends on the not-found text. Then the content scroll and the contact button must
        // both be GONE, not merely invisible.
        driver.waitUntil("not found") { page.binding.txtNotFound.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding.vipScroll.visibility)
        assertEquals(View.GONE, page.binding.contactPrimaryButtonVip.visibility)
    }
}

package dk.lorraria.android.vip

import android.view.View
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
        return driver.waitForScreen()
    }

    @Test
    fun opensListingWithItsSellerAndOtherItems() {
        val driver = AppDriver()
        val page = open(driver, "1000005")
        driver.waitUntil("listing shown") { page.binding.vipItemTitleText.text.isNotEmpty() }
        assertEquals("Kildemoes citybike 7 gear", page.binding.vipItemTitleText.text.toString())
        driver.waitUntil("seller shown") { page.binding.vipSellerProfile.profileName.text.isNotEmpty() }
        assertEquals("Cykelhuset ApS", page.binding.vipSellerProfile.profileName.text.toString())
        assertTrue(page.binding.vipItemAttributes.childCount > 0)
        assertEquals(View.VISIBLE, page.binding.vipSellersOtherItemsGallery.visibility)
    }

    @Test
    fun listingThatIsGoneShowsNotFound() {
        val driver = AppDriver()
        val page = open(driver, "999")
        driver.waitUntil("not found") { page.binding.txtNotFound.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding.vipScroll.visibility)
    }
}

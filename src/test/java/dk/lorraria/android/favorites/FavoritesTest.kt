package dk.lorraria.android.favorites

import dk.lorraria.android.R
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val store get() = TestBackend.server.store()

    private fun favouritesTab(driver: AppDriver): FavoritesFragment {
        driver.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.mainBottomNavigation)
            .selectedItemId = R.id.nav_graph_favorites
        return driver.waitForScreen()
    }

    @Test
    fun favouritesTabListsDeletesAndOpens() {
        val userId = AppDriver.signIn("anna@example.dk").toInt()
        synchronized(store) {
            store.addFavorite(userId, 1000010, 1).created = System.currentTimeMillis()
            store.addFavorite(userId, 1000005, 1).created = System.currentTimeMillis()
        }
        val driver = AppDriver()
        favouritesTab(driver)
        driver.waitUntil("favourites listed") { driver.hasText("Nintendo Switch OLED") && driver.hasText("Kildemoes citybike") }

        driver.tap(driver.app.getString(R.string.edit))
        driver.tap("Nintendo Switch OLED")
        driver.tap(driver.app.getString(R.string.favorite_remove_with_count, 1))
        driver.waitUntil("removed") { synchronized(store) { !store.isFavorite(userId, 1000010) } }
        driver.waitUntil("list updated") { !driver.hasText("Nintendo Switch OLED") }

        driver.tap("Kildemoes citybike")
        val page = driver.waitForScreen<ViewItemPageFragment>()
        driver.waitUntil("listing") { page.binding.vipItemTitleText.text.isNotEmpty() }
        assertEquals("Kildemoes citybike 7 gear", page.binding.vipItemTitleText.text.toString())
    }

    @Test
    fun signedOutFavouritesAskForSignIn() {
        val driver = AppDriver()
        favouritesTab(driver)
        driver.waitUntil("sign-in prompt") { driver.hasText(driver.app.getString(R.string.log_in_for_the_full_experience)) }
    }

}

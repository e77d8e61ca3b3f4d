/*
 * Tests the menu tab and what it opens, through AppDriver, which builds the app and waits for
 * screens: signing in from a member-only item, the About screen's installation id, licences page
 * and theme switch, the support button, links from the guide page, and WebViewActivity's title and
 * URL. `openMenu` sets `driver` and `menu`, so it must run before tapMenuItem or tap. `settings`
 * reads and writes the same stored settings as the app, so the theme test puts back what it
 * changes.
 */
package dk.lorraria.android.start

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.lorraria.android.R
import dk.lorraria.android.menu.MenuFragment
import dk.lorraria.android.messages.MessagesFragment
import dk.lorraria.android.settings.PersistentApplicationSettings
import dk.lorraria.android.telletix.TelleTixFragment
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.testing.TestSignIn
import dk.lorraria.android.ui.activity.WebViewActivity
import dk.lorraria.android.ui.fragment.AboutFragment
import dk.lorraria.android.ui.fragment.SupportFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.fragment.WebViewFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The menu tab and the screens it opens: about, support and the in-app web pages. */
@RunWith(RobolectricTestRunner::class)
class ShellScreensTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's stored settings; the theme test restores darkTheme and the night mode in finally.
     */
    private val settings = PersistentApplicationSettings(app)
    private lateinit var driver: AppDriver
    private lateinit var menu: MenuFragment

    /**
     * Builds a new AppDriver on each call, selects the menu tab and waits for the menu screen.
     */
    private fun openMenu() {
        driver = AppDriver()
        driver.view<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.menuFragment
        menu = driver.waitForScreen()
    }

    /** Taps the menu row that shows [label], as a user finds it. */
    private fun tapMenuItem(label: String) {
        val list = menu.requireView().findViewById<RecyclerView>(R.id.menuItemsRecyclerView)
        // Finds the position by title in the view model's list; a missing title gives -1 and the
        // next steps fail.
        val position = menu.viewModel.updateMenu.value!!.indexOfFirst { it.title == label }
        // Scrolls so that the row's view holder exists; idle lets the list lay it out and bind it.
        list.scrollToPosition(position)
        driver.idle()
        // Fails if the row is still not bound after the scroll.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertShows(label, row.findViewById(R.id.menuTitleText))
        // The row's picture lies beside its title
        val (image, title) = listOf(R.id.menuImage, R.id.menuTitleText).map { row.findViewById<View>(it) }
        // The image ends left of the title, and the title's vertical middle lies within the image,
        // e.g. an image from 10 to 50 and a title from 20 to 40 (middle 30) pass.
        assertTrue(image.right <= title.left && (title.top + title.bottom) / 2 in image.top..image.bottom)
        row.performClick()
        driver.idle()
    }

    /**
     * The view must be shown, laid out with a height and carry exactly these words.
     */
    private fun assertShows(words: String, view: TextView) =
        assertTrue(view.isShown && view.height > 0 && view.text.toString() == words)

    private fun tap(id: Int) {
        // performClick, so the view's click listener runs without a touch.
        driver.activity.findViewById<View>(id).performClick()
        driver.idle()
    }

    @Test
    fun menuItemThatNeedsSignInSignsInFirstThenOpens() {
        openMenu()
        // While signed out, the menu shows rows to log in and to create a user.
        assertShows("Log in", driver.view(R.id.menuLogin))
        assertShows("Create user", driver.view(R.id.menuCreateUser))
        tapMenuItem("Messages")
        // Tapping a member-only item starts the sign-in form for a result.
        val form = shadowOf(driver.activity).nextStartedActivityForResult.intent
        assertEquals("com.oblera.account.webflows.activities.LoginActivity", form.component?.className)
        AppDriver.signIn("anna@example.dk")
        // After sign-in, the tapped item's screen opens.
        driver.waitForScreen<MessagesFragment>()

        // Back gives a new menu fragment, so `menu` is looked up again.
        driver.activity.onBackPressedDispatcher.onBackPressed()
        menu = driver.waitForScreen()
        // The header shows the signed-in user's name once the profile has loaded.
        driver.waitUntil("the profile header") {
            menu.requireView().findViewById<TextView>(R.id.profile_username).text == "Anna Jensen"
        }
        // Anna has no profile picture (the avatar shows) and is validated (the validation mark shows).
        for (id in listOf(R.id.profile_user_image, R.id.profile_validated_image)) {
            assertTrue(driver.view<ImageView>(id).let { it.isShown && it.height > 0 && it.drawable != null })
        }
        // The signed-in menu has an account settings entry.
        assertTrue(menu.viewModel.updateMenu.value!!.any { it.id == "OpenAccountSettings" })
        tapMenuItem("Search agents")
        driver.waitForScreen<TelleTixFragment>()
    }

    @Test
    fun aboutOpensLicencesCopiesInstallationIdAndSwitchesTheme() {
        // Dark theme selection is switched on in the stored settings before the app is built.
        settings.enableDarkThemeSelection = true
        openMenu()
        tapMenuItem("About the app")
        driver.waitForScreen<AboutFragment>()

        // The installation id row says what the id is
        val idRow = driver.view<ViewGroup>(R.id.about_install_id_row)
        // Some visible, non-blank text in the row is not the id itself, i.e. a label.
        assertTrue((0 until idRow.childCount).map { idRow.getChildAt(it) as TextView }
            .any { it.isShown && it.text.isNotBlank() && it.text != settings.createInstallationId })
        tap(R.id.about_install_id_row)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the row copies the installation id to the clipboard.
        assertEquals(settings.createInstallationId, clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap(R.id.about_license_row)
        val page = driver.waitForScreen<WebViewFragment>()
        val url = "file:///android_asset/open_source_licenses.html"
        driver.waitUntil("the licences page") { shadowOf(page.viewBinding.baseWebview).lastLoadedUrl == url }
        // Opening the asset throws if the licences file is missing from the assets.
        app.assets.open(url.substringAfterLast('/')).close()

        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitForScreen<AboutFragment>()
        // The stored theme and the default night mode outlive this test, so both are saved here
        // and restored in finally.
        val before = settings.darkTheme
        val mode = AppCompatDelegate.getDefaultNightMode()
        try {
            tap(R.id.theme_select_row)
            // Each tap cycles dark to light, light to auto, and anything else to dark; e.g.
            // "light" before expects "auto" and MODE_NIGHT_FOLLOW_SYSTEM.
            assertEquals(if (before == "dark") "light" else if (before == "light") "auto" else "dark", settings.darkTheme)
            assertEquals(if (before == "dark") AppCompatDelegate.MODE_NIGHT_NO else if (before == "light")
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            settings.darkTheme = before
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }

    @Test
    fun supportSendButtonOpensTheSupportPage() {
        openMenu()
        tapMenuItem("Report a bug")
        driver.waitForScreen<SupportFragment>()
        assertShows("Contact support", driver.view(R.id.support_send_button))
        tap(R.id.support_send_button)
        // The send button starts an ACTION_VIEW intent for the support page.
        val started = shadowOf(driver.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://support.marketplace.example", started.dataString)
    }

    @Test
    fun webPageOpensMarketplaceLinksInTheApp() {
        openMenu()
        tapMenuItem("Guide")
        val page = driver.waitForScreen<WebViewFragment>()
        val webView = page.viewBinding.baseWebview
        driver.waitUntil("the guide page") { shadowOf(webView).lastLoadedUrl != null }
        // The first listing with status 1 in the backend store.
        val listing = TestBackend.server.store().listings.values.first { it.status == 1 }
        val link = "https://www.marketplace.example/cykler/id-${listing.id}/"
        // True means the app takes the listing link itself rather than loading it in the web view.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        val vip = driver.waitForScreen<ViewItemPageFragment>()
        // The item page gets the listing id as a string argument.
        assertEquals(listing.id.toString(), vip.requireArguments().getString("listingId"))
    }

    @Test
    fun webViewActivityShowsTitleAndAuthenticatedUrl() {
        // Signed in before the activity is built, since the test expects an authenticated URL.
        AppDriver.signIn("anna@example.dk")
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("title", "Kvittering").putExtra("url", "https://www.marketplace.example/min-konto/?tab=1")
            .putExtra("useOauth", true)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.base_webview)
        TestSignIn.waitUntil("the authenticated url") { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("Kvittering", activity.supportActionBar!!.title)
        val bar = activity.binding.toolbarLayout
        assertTrue(bar.toolbar.isShown && bar.toolbar.height > 0 && bar.root.height >= bar.toolbar.height)
        val loaded = shadowOf(webView).lastLoadedUrl
        // The loaded URL must differ from the one given and contain its path and query,
        // Base64-encoded with flags 2 (Base64.NO_WRAP).
        assertTrue(loaded, loaded != "https://www.marketplace.example/min-konto/?tab=1" && loaded.contains(
            android.util.Base64.encodeToString("/min-konto/?tab=1".toByteArray(), 2)))
    }
}

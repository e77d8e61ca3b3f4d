/*
 * Robolectric tests of app start, each launching MainActivity through the package's launch intent
 * and checking the navigation destination it lands on. The first test stores the current version
 * code as the last accepted terms and last shown welcome screen in PersistentApplicationSettings,
 * then expects the front page with its bottom navigation. The second stores nothing and walks the
 * welcome pages: it checks their title, picture, page dots and terms link, opens that link and
 * comes back, then presses next. A final fresh launch in the same test shows the finished welcome
 * flow was remembered between activities.
 */
package dk.lorraria.android.start

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import dk.lorraria.android.R
import dk.lorraria.android.settings.PersistentApplicationSettings
import dk.lorraria.android.ui.activity.MainActivity
import dk.lorraria.android.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : BackendTest() {
    /**
     * Robolectric's application; its package manager and package name give the launch intent, and
     * the same instance backs the settings and the permission grants.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the activity that the manifest names as launcher, as the home screen would. */
    private fun launch(): MainActivity {
        // The manifest's own launcher intent is used rather than an explicit one, so the launcher
        // entry is part of what is tested; the !! fails the test if the package declares no
        // launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // setup() brings the activity to resumed, and idling then runs main-looper work queued
        // during setup, such as posted navigation, before callers read the destination.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Id of the destination the nav controller shows now, or null while it has none.
     */
    private fun MainActivity.destination() = navController.currentDestination?.id

    @Test
    fun launcherShowsTheFrontPageWithBottomNavigation() {
        PersistentApplicationSettings(app).apply {
            // Both version codes are set to the current one; the second test sets neither and
            // lands on the welcome pages instead.
            lastAcceptedTermsVersionCode = versionCode
            lastWelcomeScreenShownVersionCode = versionCode
        }
        val activity = launch()
        assertEquals(R.id.frontPageStackFragment, activity.destination())
        val bottomNavigation = activity.binding.mainBottomNavigation
        assertEquals(View.VISIBLE, bottomNavigation.visibility)
        // The bottom navigation is expected to hold exactly five items, so adding or removing a
        // tab changes this count.
        assertEquals(5, bottomNavigation.menu.size())
        assertEquals(R.id.nav_graph_frontpage, bottomNavigation.selectedItemId)
    }

    @Test
    fun firstLaunchShowsWelcomePagesOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = launch()
        assertEquals(R.id.welcomeFragment, activity.destination())
        val title = activity.findViewById<TextView>(R.id.txtWelcomeTitle)
        // isShown is true even for a view with zero height, so height > 0 is checked too, showing
        // the title is laid out with room.
        assertTrue(title.isShown && title.height > 0 && title.text.toString() == app.getString(R.string.welcome_title_terms))
        assertTrue(activity.findViewById<ImageView>(R.id.imgWelcome).let { it.isShown && it.height > 0 && it.drawable != null })
        // A dot a page (terms, location) in a colour the white page shows, the page shown in another colour.
        val dots = activity.findViewById<ViewGroup>(R.id.sliderIndicator).children.filter { it.isShown && it.width > 0 }
            .map { (it.background as GradientDrawable).color!!.defaultColor }.toList()
        // dots.toString() is the failure message, printing the colours found when the check fails.
        assertTrue(dots.toString(), dots.size == 2 && Color.WHITE !in dots && dots[0] != dots[1])
        // The welcome text shows its terms-of-use link, which opens the terms page.
        val text = activity.findViewById<TextView>(R.id.txtWelcomeDescription)
        assertTrue(text.isShown && text.height > 0)
        val spanned = text.text as Spanned
        // single() fails if the description holds no clickable span or more than one.
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single()
        assertEquals("terms of use", spanned.substring(spanned.getSpanStart(link), spanned.getSpanEnd(link)))
        // The span's handler is called directly, with no need to touch the right characters.
        link.onClick(text)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.webViewFragment, activity.destination())
        assertEquals("https://info.marketplace.example/vilkaar/brugervilkaar", shadowOf(activity.findViewById<WebView>(R.id.base_webview)).lastLoadedUrl)
        // Back pops the web page, making the welcome fragment and its next button current again.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        val next = activity.findViewById<View>(R.id.welcomeNextButton)
        // Three rounds with a guard: a click happens only while still on the welcome fragment, so
        // extra rounds do nothing once the front page is reached.
        repeat(3) {
            if (activity.destination() == R.id.welcomeFragment) next.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.frontPageStackFragment, activity.destination())
        // launch() builds a second activity; landing on the front page shows that finishing the
        // welcome flow was stored.
        assertEquals(R.id.frontPageStackFragment, launch().destination())
    }
}

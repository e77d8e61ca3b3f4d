package dk.lorraria.android.syi

import android.app.Activity
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.graphics.PixelFormat
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import android.widget.ListView
import dk.lorraria.android.ui.fields.FullscreenTextFieldFragment
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import backend.Store
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.syi.SyiClassificationFragment
import dk.lorraria.android.ui.syi.SyiHubFragment
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.lorraria.android.R
import dk.lorraria.android.testing.TestSignIn
import dk.lorraria.android.ui.fragment.SyiMenuFragment
import dk.lorraria.android.ui.syi.SyiActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector
import dk.lorraria.android.vip.AppDriver

/** Opens the sell tab from the bottom navigation, as the user does. */
fun AppDriver.openSellTab(): SyiMenuFragment {
    val tabs = activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigation)
    if (tabs.selectedItemId != R.id.nav_graph_sell) tabs.selectedItemId = R.id.nav_graph_sell
    return waitForScreen()
}

/** Taps the sell tab's create button (signed in) and takes over the selling flow it starts. */
fun AppDriver.startSelling(): SyiFlow {
    openSellTab().requireView().findViewById<Button>(R.id.emptyViewCtaButton).performClick()
    idle()
    return SyiFlow(activity)
}

/**
 * The selling flow's activity that [main] started, driven as the user does; [main] is paused
 * beneath it until [backToMain].
 */
class SyiFlow(private val main: Activity, intent: Intent = shadowOf(main).nextStartedActivity) {
    init {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
    }

    private val controller = Robolectric.buildActivity(SyiActivity::class.java, intent).setup()
    val activity: SyiActivity = controller.get()

    /** The user leaves the flow with back; the main screen comes back. */
    fun leave() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        if (!activity.isFinishing) activity.finish()
        controller.pause().stop().destroy()
        backToMain()
    }

    /** The main screen resumes as the system resumes it: its fragments too (callActivityOnResume alone leaves them paused). */
    fun backToMain() {
        reflector(ActivityReflector::class.java, main).performResume(true, "backToMain")
        idle()
    }
    val screen: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.container)

    fun waitUntil(what: String, done: () -> Boolean) = TestSignIn.waitUntil(what, 8000, done)

    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    inline fun <reified T : Fragment> waitForScreen(): T {
        waitUntil(T::class.java.simpleName) { screen is T && screen?.view != null }
        return screen as T
    }

    /** Waits until the user sees [label] read [text]: on screen and laid out at least a line high. */
    fun waitUntilShown(label: TextView, text: String) =
        waitUntil("\"$text\" shown") { label.isShown && label.text.toString() == text && label.width > 0 && label.height >= label.lineHeight }
}

/**
 * Picks the first classification that searching [query] finds, from the hub's classification row;
 * the flow then goes back to the hub, or on to the licence plate step for a car.
 */
/** Goes on from the picture step without pictures, to the form. */
fun SyiFlow.skipPictures(): SyiHubFragment {
    val next = waitForScreen<SyiPictureFragment>().binding.syiPictureNextButton
    waitUntilShown(next, "Next")
    next.performClick()
    return waitForScreen()
}

fun SyiFlow.pickClassification(hub: SyiHubFragment, query: String): Store.Draft {
    waitUntilShown(hub.viewBinding.syiHubClassificationView.fieldTitle, hub.getString(R.string.syi_hub_classification_field_name))
    hub.viewBinding.syiHubClassificationView.root.performClick()
    (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    val classification = waitForScreen<SyiClassificationFragment>()
    assertTrue(hidesHub(classification))
    val search = shadowOf(activity).optionsMenu.findItem(R.id.menu_item_search).actionView as SearchView
    search.setQuery(query, false)
    val results = classification.requireView().findViewById<ListView>(R.id.prediction_list)
    waitUntil("classification results") { (results.adapter?.count ?: 0) > 0 }
    results.performItemClick(null, 0, 0)
    val draft = TestBackend.server.store().drafts.values.last()
    waitUntil("classification set") { draft.classification != null && screen !is SyiClassificationFragment && screen?.view != null }
    return draft
}

/** Writes the listing's text in its own screen and its price on the hub. */
fun SyiFlow.fillTextAndPrice(hub: SyiHubFragment, text: String, price: String) {
    waitUntilShown(hub.viewBinding.syiHubAdditionalText.root.findViewById(R.id.field_title), hub.getString(R.string.syi_hub_additional_text_field_name))
    hub.viewBinding.syiHubAdditionalText.rowFieldSelect.performClick()
    val screen = waitForScreen<FullscreenTextFieldFragment>()
    assertTrue(hidesHub(screen))
    screen.requireView().findViewById<EditText>(R.id.validation_edit_text).setText(text)
    screen.onOptionsItemSelected(shadowOf(activity).optionsMenu.findItem(R.id.action_done))
    waitUntilShown(hub.viewBinding.syiHubPrice.findViewById(R.id.field_title), hub.getString(R.string.syi_hub_price_field_name))
    hub.viewBinding.syiHubPrice.findViewById<EditText>(R.id.validation_edit_text).setText(price)
}

fun textViews(view: View): List<TextView> = descendants(view).filterIsInstance<TextView>()

/**
 * The shown views on [root] that a user can't make out: a picture with no image, an input with
 * neither hint nor label beside it.
 */
fun unseen(root: View): List<String> = descendants(root).filter { v ->
    v.isShown && when (v) {
        is ImageView -> v.drawable == null
        is EditText -> v.hint.isNullOrEmpty()
        is CompoundButton -> v.text.isEmpty() && textViews(v.parent as View).none { it !== v && it.isShown && it.text.isNotEmpty() }
        else -> false
    }
}.map { if (it.id == View.NO_ID) it.javaClass.simpleName else it.resources.getResourceEntryName(it.id) }

fun descendants(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

/** A screen laid over the hub hides it: its background is opaque, so no row of the hub shows through. */
fun hidesHub(screen: Fragment) = screen.requireView().background?.opacity == PixelFormat.OPAQUE

/** The window of the app's that shows [text] (a popup, for one). */
fun windowWith(text: String): View = WindowManagerGlobal.getInstance().let { wm ->
    wm.viewRootNames.map { wm.getRootView(it) }.first { root -> textViews(root).any { it.text.toString() == text } }
}

/** The texts on every window the app shows, its popups included. */
fun windowsText(): List<String> = WindowManagerGlobal.getInstance().let { wm ->
    wm.viewRootNames.flatMap { name -> textViews(wm.getRootView(name)).map { it.text.toString() } }
}

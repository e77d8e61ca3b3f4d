package dk.lorraria.android.syi

import android.app.Activity
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import android.widget.ListView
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import dk.lorraria.android.vip.AppDriver

/** Opens the sell tab from the bottom navigation, as the user does. */
fun AppDriver.openSellTab(): SyiMenuFragment {
    val tabs = activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigation)
    if (tabs.selectedItemId != R.id.nav_graph_sell) tabs.selectedItemId = R.id.nav_graph_sell
    return waitForScreen()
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

    fun backToMain() {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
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
}

/** Picks the first classification that searching [query] finds, from the hub's classification row. */
fun SyiFlow.pickClassification(hub: SyiHubFragment, query: String): Store.Draft {
    hub.viewBinding.syiHubClassificationView.root.performClick()
    (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    val classification = waitForScreen<SyiClassificationFragment>()
    val search = shadowOf(activity).optionsMenu.findItem(R.id.menu_item_search).actionView as SearchView
    search.setQuery(query, false)
    val results = classification.requireView().findViewById<ListView>(R.id.prediction_list)
    waitUntil("classification results") { (results.adapter?.count ?: 0) > 0 }
    results.performItemClick(null, 0, 0)
    val draft = TestBackend.server.store().drafts.values.last()
    waitUntil("classification set") { draft.classification != null && screen is SyiHubFragment }
    return draft
}

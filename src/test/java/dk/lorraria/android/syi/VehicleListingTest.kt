/*
 * Drives a car listing from the licence plate step to a chosen vehicle variant or to drill-down.
 * pickCar signs in, starts the selling flow, skips pictures and picks the first classification
 * found for "personbil". It returns the flow together with the backend's newest draft, which both
 * tests then read for what the app saved. The plate test walks the step's back-press warning
 * popup, a plate that finds nothing, and a plate padded with spaces that finds two variants.
 * Because popups live in their own windows, the tests find them through every window's text
 * instead of through the fragment's views.
 */
package dk.lorraria.android.syi

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import dk.lorraria.android.R
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantFragment
import dk.lorraria.android.ui.syi.SyiHubFragment
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupFragment
import dk.lorraria.android.vip.AppDriver
import dk.lorraria.android.testing.BackendTest
import io.swagger.client.model.VehicleVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleListingTest : BackendTest() {
    private fun pickCar(): Pair<SyiFlow, backend.Store.Draft> {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        val flow = driver.startSelling()
        // skipPictures runs first, because pickClassification needs the hub it returns. The draft
        // returned is the last one in the store once its classification is set.
        return flow to flow.pickClassification(flow.skipPictures(), "personbil")
    }

    @Test
    fun aCarIsLookedUpByItsPlateAndItsVariantChosen() {
        val (flow, draft) = pickCar()
        // The car's plate finds its variants; the chosen one is set on the draft
        val lookup = flow.waitForScreen<SyiLicensePlateLookupFragment>().requireView()
        assertEquals(listOf<String>(), unseen(lookup))
        val button = lookup.findViewById<Button>(R.id.syi_licenseplate_lookup_button)
        // This passes only once the button reads "Look up", is shown, has width, and is at least
        // one line high.
        flow.waitUntilShown(button, "Look up")
        // Back on this step warns in a popup whose words read on its yellow; its close button closes it
        flow.activity.onBackPressed()
        val stay = lookup.context.getString(R.string.licenseplate_lookup_info_message)
        flow.waitUntil("warning shown") { stay in windowsText() }
        val warning = windowWith(stay)
        // The popup background must be a plain ColorDrawable, or the cast fails the test. Its
        // colour against the message's text colour must reach a ratio of at least 4.5.
        assertTrue(ColorUtils.calculateContrast(textViews(warning).first { it.text.toString() == stay }.currentTextColor,
            (warning.findViewById<View>(R.id.popup_view).background as ColorDrawable).color) >= 4.5)
        warning.findViewById<View>(R.id.popup_close_image).performClick()
        // The popup counts as closed once its message appears in no window.
        flow.waitUntil("warning closed") { stay !in windowsText() }
        // A plate that finds no car says so in a popup whose message reads a line high
        lookup.findViewById<EditText>(R.id.syi_licenseplate_lookup_input).setText("zz 99999")
        button.performClick()
        val miss = lookup.context.getString(R.string.licenseplate_lookup_error_message)
        flow.waitUntil("miss shown") { miss in windowsText() }
        // A message view shorter than its line height would cut the text off.
        assertTrue(textViews(windowWith(miss)).first { it.text.toString() == miss }.let { it.height >= it.lineHeight })
        // The variant screen is expected next, so the plate must still find the car despite its
        // surrounding spaces.
        lookup.findViewById<EditText>(R.id.syi_licenseplate_lookup_input).setText(" ab 12345 ")
        button.performClick()
        val variants = flow.waitForScreen<SelectSyiVehicleVariantFragment>().requireView().findViewById<ListView>(R.id.list)
        assertEquals(2, variants.adapter.count)
        // The variant is picked by its text, not by its position, so list order does not matter. A
        // variant without text fails the test at the non-null assertion.
        val chosen = (0 until 2).first { (variants.adapter.getItem(it) as VehicleVariant).text!!.endsWith("Comfortline") }
        variants.performItemClick(null, chosen, 0)
        val hub = flow.waitForScreen<SyiHubFragment>()
        flow.waitUntilShown(hub.viewBinding.syiHubVehicleInfoText.vehicleVariantDescriptionText, "Golf 1.5 TSI 130 hk Comfortline")
        // Both the description and the "maerke" attribute are read from the backend's draft, so
        // they show what the app saved, not just what it displays.
        assertEquals("Golf 1.5 TSI 130 hk Comfortline", draft.variantDescription)
        assertEquals("Volkswagen", draft.attributes["maerke"])
    }

    @Test
    fun withoutAPlateTheCarIsDescribedByDrillDown() {
        val (flow, draft) = pickCar()
        val drilldown = flow.waitForScreen<SyiLicensePlateLookupFragment>().requireView().findViewById<View>(R.id.syi_licenseplate_lookup_drilldown)
        // The way on without a plate is a row that says what it does
        flow.waitUntilShown(drilldown.findViewById(R.id.title), drilldown.context.getString(R.string.licenseplate_lookup_drilldown))
        drilldown.performClick()
        val hub = flow.waitForScreen<SyiHubFragment>()
        // The drilldown flag is read from the backend's copy of the draft, which the app updates
        // asynchronously, so the test polls for it.
        flow.waitUntil("drill-down set") { draft.drilldown }
        // After drill-down the hub shows no vehicle info section.
        assertEquals(View.GONE, hub.viewBinding.syiHubVehicleInfo.visibility)
    }
}

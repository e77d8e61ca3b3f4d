package dk.lorraria.android.syi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import dk.lorraria.android.fields.FieldSelectValue
import dk.lorraria.android.ui.fields.SelectFieldFragment
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.syi.SyiHubFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishListingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Test
    fun picturesAreUploadedAndTheListingIsPublished() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        driver.openSellTab().requireView().findViewById<Button>(R.id.emptyViewCtaButton).performClick()
        driver.idle()
        val flow = SyiFlow(driver.activity)
        val pictures = flow.waitForScreen<SyiPictureFragment>()

        // Two pictures from the chooser: uploaded one at a time, then set on the draft
        val tiles = pictures.binding.syiPicturesRecyclerView
        tiles.measure(0, 0); tiles.layout(0, 0, 1000, 2000)
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        flow.idle()
        val chooser = shadowOf(flow.activity).nextStartedActivityForResult
        val picked = Intent().apply {
            clipData = android.content.ClipData.newRawUri("", jpeg("a")).apply { addItem(android.content.ClipData.Item(jpeg("b"))) }
        }
        shadowOf(flow.activity).receiveResult(chooser.intent, Activity.RESULT_OK, picked)
        val shown = { (tiles.adapter as SyiPictureAdapter).items.mapNotNull { it.picture?.pictureId } }
        flow.waitUntil("pictures uploaded") { shown().size == 2 }
        assertTrue(shown().all { TestBackend.server.store().pictures.containsKey(it) })

        pictures.binding.syiPictureNextButton.performClick()
        val hub = flow.waitForScreen<SyiHubFragment>()

        // Classification by search
        val draft = flow.pickClassification(hub, "sofa")
        assertEquals(1001, draft.classification.id)

        // Required text and price missing: the form shows its errors and nothing is created
        hub.viewBinding.syiHubButton.performClick()
        val required = String.format(hub.getString(R.string.validation_is_required), hub.getString(R.string.syi_hub_additional_text_field_name))
        flow.waitUntil("the form's errors") { required in windowsText() }
        assertEquals(0, TestBackend.server.store().listings.values.count { it.title == "Sofa" })
        flow.fillTextAndPrice(hub, "Sofa", "1500")
        // A select field of the category: its values in their own screen
        hub.viewBinding.syiHubMatrixFieldGroup.findViewById<View>(R.id.row_field_select).performClick()
        val values = flow.waitForScreen<SelectFieldFragment>().viewBinding.list
        values.performItemClick(null, (0 until values.adapter.count).first { (values.adapter.getItem(it) as FieldSelectValue).valueDescription == "Læder" }, 0)
        flow.waitForScreen<SyiHubFragment>()
        hub.viewBinding.syiHubButton.performClick()
        flow.waitUntil("listing published") { flow.activity.isFinishing }
        assertEquals(2, draft.pictures.size)
        flow.backToMain()
        val page = driver.waitForScreen<ViewItemPageFragment>()
        val listing = TestBackend.server.store().listings.values.last()
        assertEquals("Sofa", listing.title)
        assertEquals("Læder", listing.attributes["materiale"])
        assertEquals(listing.id.toString(), page.requireArguments().getString("listingId"))
        driver.waitUntil("the new listing shown") { page.binding.vipItemTitleText.text.toString() == "Sofa" }
    }

    private fun jpeg(name: String): Uri {
        val file = File(driver().cacheDir, "$name.jpg")
        file.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    private fun driver() = org.robolectric.RuntimeEnvironment.getApplication()
}

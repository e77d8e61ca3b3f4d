/*
 * Hosts the SYI flow by resolving a SyiConfiguration in onCreate and handing it to SyiViewModel,
 * then turning the view model's one-shot events into dialogs, fragment pushes, a confirmation
 * activity launch or finish. The configuration comes from saved state, then the launching intent's
 * extra, then a deep link, and otherwise a new one is created. The confirmation page comes back
 * through onActivityResult, which posts a sticky EventBus event for the next screen and finishes.
 * The configuration field is written into the bundle in onSaveInstanceState, so a recreated
 * activity passes continuingSyi = true to the view model.
 */
package dk.lorraria.android.ui.syi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.oblera.account.webflows.activities.AuthResultLiveData
import dagger.android.AndroidInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.api.model.syi.SyiReceiptDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.eventbus.events.ShowMyListingsEvent
import dk.lorraria.android.eventbus.events.ShowVipEvent
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.syi.SyiConfirmationActivity
import dk.lorraria.android.syi.SyiPictureFragment
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.PushFragmentConfiguration
import dk.dallatec.androidutil.Log
import io.swagger.client.model.Ad
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.Vehicle
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class SyiActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lambdas read viewModelFactory only on first access, so the view model must not be
     * touched before AndroidInjection.inject in onCreate, or the lateinit property throws.
     */
    private val viewModelLazy = ViewModelLazy(
        SyiViewModel::class,
        { viewModelStore },
        { viewModelFactory },
        { defaultViewModelCreationExtras }
    )

    internal val viewModel: SyiViewModel get() = viewModelLazy.value

    /**
     * Null only until onCreate resolves it, since onCreate falls back to a new configuration; it
     * is what onSaveInstanceState persists.
     */
    private var configuration: SyiConfiguration? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2 is the request code used when starting the confirmation page
        if (requestCode == 2 && data != null) {
            // Only when both the ad id and receipt JSON extras are present is ShowVipEvent posted,
            // followed by an early return; if either is missing, control falls through to
            // ShowMyListingsEvent. A result with null data does neither, and the activity stays
            // open.
            data.getStringExtra(RESULT_LISTING_AD_ID)?.let { adId ->
                data.getStringExtra(RESULT_RECEIPT_JSON)?.let { receiptJson ->
                    Log.breadcrumb("SYI:showVip")
                    // Sticky posting keeps the event for a subscriber that registers after this
                    // activity has finished.
                    EventBus.getDefault().postSticky(ShowVipEvent(adId, receiptJson))
                    finish()
                    return
                }
            }
            Log.breadcrumb("SYI:showMyListings")
            EventBus.getDefault().postSticky(ShowMyListingsEvent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the view model
        // can be created.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_syi)
        setupToolbar(getString(R.string.app_name))
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)

        val continuingSyi: Boolean
        // Saved state wins and marks the flow as continuing. For example, a fresh deep-link launch
        // skips this branch and ends with continuingSyi = false.
        if (savedInstanceState?.getSerializable(SYI_CONFIGURATION) != null) {
            configuration = savedInstanceState.getSerializable(SYI_CONFIGURATION) as SyiConfiguration?
            continuingSyi = true
        } else {
            continuingSyi = false
            if (intent != null && intent.extras != null) {
                if (intent.extras?.containsKey(SYI_CONFIGURATION) == true) {
                    configuration = intent.extras?.get(SYI_CONFIGURATION) as SyiConfiguration?
                } else {
                    intent.extras?.getNavDeepLinkUrl()?.let { uri ->
                        Log.debug("DeepLink: $uri")
                        // The deep link is read only when no explicit SYI_CONFIGURATION extra
                        // exists.
                        val syiConfigurationFromDeepLink = SyiDeepLinkHandler().buildSyiConfigurationFromUrl(uri.toString())
                        configuration = syiConfigurationFromDeepLink
                    }
                }
            }
        }
        // Covers every path that produced nothing, including a deep link the handler could not
        // turn into a configuration.
        if (configuration == null) {
            configuration = SyiConfiguration.newConfiguration()
        }

        // Called before the observers below are attached.
        viewModelLazy.value.onEnteringSyi(configuration, continuingSyi)

        val viewModel = viewModelLazy.value
        // The event pairs a message with a configuration; the positive button passes both to
        // BumpUpDialogAction, and cancel leaves the flow through the view model.
        viewModel.showBumpUpMessage.observe(this, EventObserver {
            val message = it.first
            val configuration = it.second

            showMessageDialog(
                    title = message.title,
                    message = message.text,
                    positiveText = message.actionText,
                    positiveListener = BumpUpDialogAction(this, message, configuration),
                    negativeText = resources.getString(R.string.cancel),
                    negativeListener = LeaveSyiDialogAction(viewModel))
        })

        viewModel.showContinueSyiDialog.observe(this, EventObserver {
            // The event value is formatted into the warning text. Positive starts a new flow, and
            // negative continues the existing one.
            showMessageDialog(
                    title = resources.getString(R.string.syi_dialog_new_syi_warning_header),
                    message = String.format(resources.getString(R.string.syi_dialog_new_syi_warning_text), it),
                    positiveText = resources.getString(R.string.syi_dialog_new_syi_warning_create_new),
                    positiveListener = CreateNewSyiDialogAction(this),
                    negativeText = resources.getString(R.string.syi_dialog_new_syi_warning_continue),
                    negativeListener = ContinueSyiDialogAction(this))
        })

        viewModel.showConfirmation.observe(this, EventObserver {
            showConfirmationPage(it.paymentInfo, it.confirmationDto, it.trackingName)
        })

        viewModel.showPictures.observe(this, EventObserver {
            Log.breadcrumb("SYI:showInitialPictures")
            // The ?.let skips removal when the loading screen is already gone, for example after
            // showHub removed it.
            findViewById<View>(R.id.syi_loading_screen)?.let { loadingScreen -> (loadingScreen.parent as ViewManager).removeView(loadingScreen) }
            // The initial picture screen passes true, whereas showPictures passes false, and it is
            // not added to the back stack.
            pushFragment(SyiPictureFragment.newInstance(true), PushFragmentConfiguration.Builder().addToBackStack(false).build())
        })

        viewModel.showHub.observe(this, EventObserver { showHub() })

        viewModel.leaveSyi.observe(this, EventObserver {
            Log.breadcrumb("SYI:leaveSyi")
            // Leaving reports RESULT_OK with an empty intent, unlike the confirmation path, which
            // posts events instead.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        })

        viewModel.showProgressDialog.observe(this, EventObserver { show ->
            if (show) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })

        viewModel.showError.observe(this, EventObserver { error ->
            showErrorDialog(error)
        })

        // Auth results are forwarded unchanged to the view model.
        AuthResultLiveData.get().observe(this) { either ->
            viewModelLazy.value.handleObleraAuthResult(either)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // This runs on every destroy, including recreation for a configuration change, while the
        // view model itself is retained.
        viewModelLazy.value.cleanUp()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persisting the configuration makes the next onCreate take the saved-state branch.
        outState.putSerializable(SYI_CONFIGURATION, configuration)
    }

    fun showConfirmationPage(paymentInfo: PaymentInfoDto, confirmationDto: SyiConfirmationDto?, trackingName: String) {
        Log.breadcrumb("SYI:showConfirmationPage")
        val intent = Intent(this, SyiConfirmationActivity::class.java)
        intent.putExtra("PaymentInfoDto", jsonHelper.toJson(paymentInfo))
        intent.putExtra("SyiConfirmationDto", jsonHelper.toJson(confirmationDto))
        intent.putExtra("paymentTrackingName", trackingName)
        // Request code 2 is the value onActivityResult checks to read the listing result.
        startActivityForResult(intent, 2)
    }

    fun showHub() {
        Log.breadcrumb("SYI:showHub")
        findViewById<View>(R.id.syi_loading_screen)?.let { loadingScreen -> (loadingScreen.parent as ViewManager).removeView(loadingScreen) }
        // An existing hub fragment is reached by popping the back stack, and only when a
        // transaction is safe; otherwise a fresh hub is pushed without a back-stack entry.
        if (supportFragmentManager.findFragmentByTag(getTag(SyiHubFragment::class.java)) != null && isTransactionSafe) {
            supportFragmentManager.popBackStack()
        } else {
            pushFragment(SyiHubFragment(), PushFragmentConfiguration.Builder().addToBackStack(false).build())
        }
    }

    fun showLicensePlateLookup(classificationId: Int) {
        Log.breadcrumb("SYI:showLicenseplateLookup")
        pushFragment(SyiLicensePlateLookupFragment.newInstance(classificationId), PushFragmentConfiguration.Builder().addToBackStack(false).build())
    }

    fun showPictures() {
        Log.breadcrumb("SYI:showPictures")
        // This is the only push here that adds to the back stack and uses an add transaction, so
        // back returns to the screen beneath it.
        pushFragment(SyiPictureFragment.newInstance(false), PushFragmentConfiguration.Builder().addToBackStack(true).performAddTransaction(true).build())
    }

    fun showVehicleVariantChoice(vehicle: Vehicle) {
        Log.breadcrumb("SYI:showVehicleVariantChoice")
        pushFragment(SelectSyiVehicleVariantFragment.newInstance(vehicle), PushFragmentConfiguration.Builder().addToBackStack(false).build())
    }

    /**
     * Posts the same sticky ShowVipEvent as the confirmation result path, but builds it directly
     * from the listing's external id and the serialized receipt.
     */
    fun showVip(listing: Ad, receipt: SyiReceiptDto) {
        val receiptJson = jsonHelper.toJson(receipt)
        val adId = listing.adExternalId
        Log.breadcrumb("SYI:showVip")
        EventBus.getDefault().postSticky(ShowVipEvent(adId, receiptJson))
        finish()
    }

    companion object {
        /**
         * Used as the key for both the launching intent extra and the saved-state bundle.
         */
        const val SYI_CONFIGURATION = "SyiConfiguration"
        /**
         * This and the next key are the extras onActivityResult reads from the confirmation
         * result.
         */
        const val RESULT_LISTING_AD_ID = "resultListingId"
        const val RESULT_RECEIPT_JSON = "SyiReceiptDto"
    }
}

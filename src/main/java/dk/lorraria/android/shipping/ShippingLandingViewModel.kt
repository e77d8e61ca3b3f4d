/*
 * Drives a shipping landing screen: it loads a landing page from ShippingService, republishes it
 * with a chosen provider id, sets the main button's label from login state and route, and decides
 * where the button leads. init must be called before onResume or onButtonClicked, since both read
 * listingId and purchaseFlow. A logged-out click posts a login navigation and sets
 * pendingLoginAction. The collector in the init block then runs the same navigation once
 * loginStateFlow emits true. Results leave as LiveData, most wrapped in Event.
 */
package dk.lorraria.android.shipping

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.ShippingLandingPageDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.services.ShippingService
import dk.lorraria.android.shipping.dto.ShippingLandingPageUiDto
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMenu
import dk.lorraria.android.tracking.firebase.Tracker
import dk.dallatec.androidutil.Log
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShippingLandingViewModel @Inject constructor(
    private val resources: Resources,
    private val loginProvider: LoginProvider,
    private val shippingService: ShippingService
) : ViewModel() {

    val errorMessage: MutableLiveData<Event<Pair<Any, Int>>> by lazy { MutableLiveData<Event<Pair<Any, Int>>>() }
    val navigateToLogin: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    /**
     * Holds the listing id, title and owner name; a missing title or owner name becomes an empty
     * string.
     */
    val navigateToShippingBuyerRequest: MutableLiveData<Event<Triple<String, String, String>>> by lazy { MutableLiveData<Event<Triple<String, String, String>>>() }
    val navigateToShippingWizard: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val updateButtonText: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val updateLandingPageData: MutableLiveData<ShippingLandingPageUiDto> by lazy { MutableLiveData<ShippingLandingPageUiDto>() }

    private var listingId: String? = null
    private var listingTitle: String? = null
    private var listingOwnerName: String? = null

    private var purchaseFlow: Boolean = false
    /**
     * Kept so onProviderSelected can rebuild the UI data without refetching; while it is null,
     * selections are ignored.
     */
    private var landingPage: ShippingLandingPageDto? = null

    /**
     * Set only by a logged-out click, so a login that happens without one triggers no navigation.
     */
    private var pendingLoginAction: Boolean = false

    init {
        viewModelScope.launch {
            loginProvider.loginStateFlow.collect {
                Log.debug("Collect loginStateFlow = $it")
                if (it) {
                    if (pendingLoginAction) {
                        pendingLoginAction = false
                        navigateAfterLogin()
                    }
                }
            }
        }
    }

    /**
     * A purchase flow always goes to the wizard; otherwise a known listing goes to the buyer
     * request, and no listing falls back to the wizard. Example: init("42", null, null) then a
     * logged-in click posts Triple("42", "", "").
     */
    private fun navigateAfterLogin() {
        if (purchaseFlow) {
            navigateToShippingWizard.postValue(Event(true))
        } else {
            listingId?.let {
                navigateToShippingBuyerRequest.postValue(
                    Event(
                        Triple(
                            it,
                            listingTitle ?: "",
                            listingOwnerName ?: ""
                        )
                    )
                )
            } ?: run {
                navigateToShippingWizard.postValue(Event(true))
            }
        }
    }

    fun onButtonClicked() {
        if (loginProvider.isLoggedIn()) {
            navigateAfterLogin()
        } else {
            pendingLoginAction = true
            Tracker.menu.userEventStage(
                DbaTrackCategoryMenu.Action.Login
            ).begin()
            navigateToLogin.postValue(Event(true))
        }
    }

    fun onLoad() {
        uiJob {
            try {
                val landingPageDto = shippingService.getLandingPage()
                landingPage = landingPageDto
                // Posts only when the response has a first provider with a non-null id, which
                // becomes the preselected one; a null response or empty list leaves the screen
                // data unchanged, though landingPage is still overwritten.
                landingPageDto?.providers?.firstOrNull()?.providerId?.let {
                    updateLandingPageData.postValue(
                        ShippingLandingPageUiDto(
                            landingPageDto,
                            it
                        )
                    )
                }
            } catch (e: Exception) {
                errorMessage.value = Event(Pair(e, 5000))
            }
        }
    }

    fun onProviderSelected(providerId: String) {
        landingPage?.let {
            updateLandingPageData.postValue(
                ShippingLandingPageUiDto(
                    it,
                    providerId
                )
            )
        }
    }

    fun onResume() {
        // The send-shipping-info texts apply only when a listing id is set outside the purchase
        // flow, matching the buyer-request route in navigateAfterLogin; every other case uses the
        // buy-package texts.
        if (listingId != null && !purchaseFlow) {
            updateButtonText.postValue(
                Event(
                    if (loginProvider.isLoggedIn()) {
                        resources.getString(R.string.shipping_send_shipping_info_button)
                    } else {
                        resources.getString(R.string.shipping_log_in_and_send_shipping_info_button)
                    }
                )
            )
        } else {
            updateButtonText.postValue(
                Event(
                    if (loginProvider.isLoggedIn()) {
                        resources.getString(R.string.shipping_buy_package_label_button)
                    } else {
                        resources.getString(R.string.shipping_log_in_and_buy_package_label_button)
                    }
                )
            )
        }
    }

    /**
     * Overwrites all four values on each call and resets neither pendingLoginAction nor
     * landingPage.
     */
    fun init(
        listingId: String?,
        listingTitle: String?,
        listingOwnerName: String?,
        purchaseFlow: Boolean = false
    ) {
        this.listingId = listingId
        this.listingTitle = listingTitle
        this.listingOwnerName = listingOwnerName
        this.purchaseFlow = purchaseFlow
    }
}

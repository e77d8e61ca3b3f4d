/*
 * Holds the listing details given to init and handles the button press. A logged-in user goes on
 * to shipping; otherwise a login tracking stage is started and the app navigates to login. Which
 * shipping screen opens depends on whether a listing id was set: with one it goes to the buyer
 * request, without one to the shipping wizard.
 */
package dk.lorraria.android.ui.viewmodel

import dk.lorraria.android.services.LoginService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMenu
import dk.lorraria.android.tracking.firebase.Tracker
import javax.inject.Inject

class ShippingLandingPageViewModel
@Inject
internal constructor(private val loginService: LoginService) : DbaViewModel() {

    var listingTitle: String? = null
    var listingOwnerName: String? = null
    var listingId: String? = null

    fun init(listingTitle: String, listingOwnerName: String, listingId: String) {
        this.listingTitle = listingTitle
        this.listingOwnerName = listingOwnerName
        this.listingId = listingId
    }

    fun onButtonClicked() {
        if (loginService.isLoggedIn) {
            showShippingSelectPage()
        } else {
            // Begins the login stage in the menu tracker before leaving for the login screen.
            Tracker.menu.userEventStage(
                    DbaTrackCategoryMenu.Action.Login)
                    .begin()
            navigationMainEvents.navigateToLogin.execute()
        }
    }

    fun showShippingSelectPage() {
        if (listingId != null) {
            // A missing owner name or title is passed on as an empty string.
            navigationShippingEvents.navigateToShippingBuyerRequest(listingId!!,
                    listingOwnerName ?: "", listingTitle ?: "")
        } else {
            navigationShippingEvents.navigateToShippingWizard.execute()
        }
    }

}

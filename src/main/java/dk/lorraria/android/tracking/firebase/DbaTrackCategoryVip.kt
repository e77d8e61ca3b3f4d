/*
 * Defines a page tracker whose category string is chosen per instance by the caller, together with
 * the closed set of actions it can report. Each action exposes its string through actionValue, the
 * member that EcgPageTrackerAction requires.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

/**
 * The category comes from the constructor, so Tracker.vip builds a fresh instance on every call
 * instead of sharing one.
 */
class DbaTrackCategoryVip(vipCategory: String) : EcgPageTracker<DbaTrackCategoryVip.Action>() {

    /**
     * Replaces the base tracker's category with the constructor argument, and as a var it can
     * still be reassigned later.
     */
    override var category: String = vipCategory

    /**
     * Each constant's value currently equals its name, but the reported string comes from value,
     * so renaming a constant alone does not change what is reported.
     */
    enum class Action(val value: String) : EcgPageTrackerAction {
        R2SPhone("R2SPhone"),
        R2SSMS("R2SSMS"),
        R2SEmail("R2SEmail"),
        R2SChat("R2SChat"),
        R2SExternal("R2SExternal"),
        WatchlistAdd("WatchlistAdd"),
        WatchlistRemove("WatchlistRemove"),
        ViewUsersOtherAds("ViewUsersOtherAds"),
        FollowUser("FollowUser"),
        UnfollowUser("UnfollowUser"),
        ActivateAd("ActivateAd"),
        DeactivateAd("DeactivateAd"),
        DeleteAd("DeleteAd"),
        ShareAd("ShareAd"),
        LotUpseelShown("LotUpseelShown"),
        LotUpseelTouched("LotUpseelTouched"),
        BuyShippingLabelLot("BuyShippingLabelLot"),
        OpenVip("OpenVip"),
        ShowSellerLocationMapClick("ShowSellerLocationMapClick"),
        ClickLeadQualificationForm("ClickLeadQualificationForm"),
        ImageSwiped("ImageSwiped"),
        ShippingInfoClick("ShippingInfoClick"),
        ShippingRequestClick("ShippingRequestClick"),
        OpenFullscreenPictures("OpenFullscreenPictures"),
        ContentExpanded("ContentExpanded"),
        DbaShoppingAdsVisible("DbaShoppingAdsVisible");

        override val actionValue: String get() = value
    }
}

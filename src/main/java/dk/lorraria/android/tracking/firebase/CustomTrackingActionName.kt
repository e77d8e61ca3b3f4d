/*
 * Collects action-name strings as compile-time constants so callers can reference a name instead
 * of repeating literals. Most values equal the constant's own name, and the ones below that differ
 * in case, spelling or style must be matched as written. The comment lines only group constants
 * and have no effect in code. None of these values begins, ignoring case, with any prefix in
 * BIEventDataMapper's trackedActions list.
 */
package dk.lorraria.android.tracking.firebase

object CustomTrackingActionName {
    /**
     * Payment is a separate value, while RepostAdPaid, EditAdPaid and FeatureAd's value end in
     * "Paid".
     */
    const val Payment = "Payment"
    const val PerformSavedSearch = "PerformSavedSearch"
    const val RepostAd = "RepostAd"
    const val RepostAdPaid = "RepostAdPaid"
    const val OpenMyDba = "OpenMyDba"
    const val DeliveryFieldShown = "DeliveryFieldShown"
    const val ShowSellerLocationMapClick = "ShowSellerLocationMapClick"
    const val DbaPlusEdit = "DbaPlusEdit"
    const val ShippingRequestClick = "ShippingRequestClick"
    const val ShippingInfoClick = "ShippingInfoClick"
    /**
     * The constant is named FeatureAd but its value is "FeatureAdPaid", so raw-string comparisons
     * must use the value.
     */
    const val FeatureAd = "FeatureAdPaid"
    const val Send = "Send"
    const val MyDbaItemSelected = "MyDbaItemSelected"
    const val OpenHomepage = "OpenHomepage"
    const val PostAdCTAClicked = "PostAdCTAClicked"
    const val OpenMessage = "OpenMessage"
    /**
     * The value ends in uppercase "SYI", while the hyphenated constants below spell it "syi".
     */
    const val OpenSyi = "OpenSYI"
    const val OpenSearchPage = "OpenSearchPage"
    const val EditAdPaid = "EditAdPaid"
    const val BrowseToCategory = "BrowseToCategory"
    const val BrowseToParent = "BrowseToParent"
    const val BrowseToSrp = "BrowseToSrp"
    const val OpenGuide = "OpenGuide"
    const val RatingChanged = "RatingChanged"
    const val RatingFormSubmitted = "RatingFormSubmitted"
    const val ChangeTab = "ChangeTab"
    const val BuyShippingLabelLot = "BuyShippingLabelLot"
    const val NotificationClicked = "NotificationClicked"
    const val NotificationDismissed = "NotificationDismissed"
    const val PushConsent = "PushConsent"
    const val CannedQuestionSendClick = "CannedQuestionSendClick"
    /**
     * This value and the next two spell "Licenseplate" with a lowercase p, and the first and third
     * equal CustomTrackingCategoryName.LicensePlateLookup and LicensePlateLookupSelectVariant.
     */
    const val LicensePlateLookup = "LicenseplateLookup"
    const val LicensePlateLookupDrilldown = "LicenseplateLookupDrilldown"
    const val LicensePlateLookupSelectVariant = "LicenseplateLookupSelectVariant"
    const val MapSearchInArea = "MapSearchInArea"
    const val MapClickMarker = "MapClickMarker"
    const val MapNextPreview = "MapNextPreview"
    const val MapPrevPreview = "MapPrevPreview"
    const val DbaPlusSignup = "DbaPlusSignup"
    const val EmailNotifications = "EmailNotifications"
    const val TogglePush = "TogglePush"
    const val ToggleEmail = "ToggleEmail"
    const val OpenFullscreenPictures = "OpenFullscreenPictures"
    const val Validation = "Validation"
    const val ValidateNemID = "ValidateNemID"
    const val ChangePassword = "ChangePassword"
    const val QnAReplyPotential = "QnAReplyPotential"
    /**
     * The value equals CustomTrackingCategoryName.Logout, just as RepostAd equals
     * CustomTrackingCategoryName.RepostAd.
     */
    const val Logout = "Logout"
    const val SrpCategoryChipClicked = "SrpCategoryChipClicked"
    const val ProfilePictureUpload = "ProfilePictureUpload"
    const val EditProfile = "EditProfile"
    const val ProfileDescriptionEdit = "ProfileDescriptionEdit"
    const val FollowedUserSeeProfile = "FollowedUserSeeProfile"
    const val ShareProfile = "ShareProfile"
    /**
     * The value uses uppercase "VIP" where the constant has "Vip".
     */
    const val OpenVip = "OpenVIP"
    const val ContentExpanded = "ContentExpanded"
    const val OpenWatchList = "OpenWatchList"
    const val LocationPermission = "LocationPermission"
    const val DbaShoppingAdsVisible = "DbaShoppingAdsVisible"
    /**
     * These values spell "Upseel" where the constant names have "Upsell", so raw-string matching
     * must use "LotUpseelShown" and "LotUpseelTouched".
     */
    const val LotUpsellShown = "LotUpseelShown"
    const val LotUpsellTouched = "LotUpseelTouched"
    const val RotateGalleryBegin = "RotateGalleryBegin"
    const val ListingSettings = "ListingSettings"

    const val PersonalizationStart = "PersonalizationStart"

    /**
     * These four values are lowercase and hyphenated, unlike the PascalCase values elsewhere in
     * this object.
     */
    const val OpenSyiWithEdit = "open-syi-with-edit"
    const val OpenSyiWithRepost = "open-syi-with-repost"
    const val OpenSyiPayForBumpUpWithProductId = "open-syi-pay-for-bump-up-with-product-id"
    const val OpenSyiWithPreselectedBundleId = "open-syi-with-preselected-bundle-id"

    // Query modification
    const val SearchFieldTouched = "SearchFieldTouched"
    const val SearchFieldSubmit = "SearchFieldSubmit"
    const val SearchSubmit = "SearchSubmit"
    const val SearchQueryValueChanged = "SearchQueryValueChanged"
    const val SearchSuggestionFreeTextPressed = "SearchSuggestionFreeTextPressed"
    const val SearchSuggestionTaxonomyPressed = "SearchSuggestionTaxonomyPressed"
    const val SearchSuggestionCategoryPressed = "SearchSuggestionCategoryPressed"
    const val SearchSuggestionRecentSearchPressed = "SearchSuggestionRecentSearchPressed"
    const val SearchSuggestionAllDbaPressed = "SearchSuggestionAllDbaPressed"

    const val ShippingNudge = "ShippingNudge"
    const val ClickLeadQualificationForm = "ClickLeadQualificationForm"

    // results
    const val ResultsAdClick = "ResultsAdClick"
    const val ScrolledItems = "ScrolledItems"
    const val SrpListCategorySuggestionClicked = "SrpListCategorySuggestionClicked"
    const val ViewTypeChanged = "ViewTypeChanged"
    const val SrpCategorySuggestionClicked = "SrpCategorySuggestionClicked"
    const val ImageSwiped = "ImageSwiped"
    const val SrpFilterOpened = "SrpFilterOpened"
    const val SrpFilterChipClicked = "SrpFilterChipClicked"
    const val FilterSelected = "FilterSelected"
    const val FilterValueChanged = "FilterValueChanged"
    const val BrowseImage = "BrowseImage"

    // VIP
    const val VipPreview = "VIPPreview"

    // MoTor
    const val CardSelected = "CardSelected"
    const val ClassificationSelected = "ClassificationSelected"
    const val ListingTypeSelected = "ListingTypeSelected"

    // Theme
    const val ThemeSelected = "ThemeSelected"

    // Shipping
    const val ShippingPayment = "ShippingPayment"
    const val ConfirmPaymentNewCard = "ConfirmPaymentNewCard"
    const val ConfirmPaymentSavedCard = "ConfirmPaymentSavedCard"
    const val ShowSavedCreditCards = "ShowSavedCreditCards"
    const val KeepCard = "KeepCard"
    const val DeclineCard = "DeclineCard"
    const val ShippingDeliveryTypeSelected = "ShippingDeliveryTypeSelected"
    const val ShippingProviderSelected = "ShippingProviderSelected"


    // Confirm email
    const val ConfirmEmail = "ConfirmEmail"
    /**
     * The value spells "NemId" while ValidateNemID above spells "NemID", so each must be matched
     * exactly as written.
     */
    const val OpenNemIdRegistrationForm = "OpenNemIdRegistrationForm"
}

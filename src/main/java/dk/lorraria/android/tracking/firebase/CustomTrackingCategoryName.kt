/*
 * Collects category-name strings as compile-time constants, each equal to its constant's name
 * except where noted. Only VIPMap and VIPFullscreenPictures begin, ignoring case, with a prefix in
 * BIEventDataMapper's trackedCategories, because both start with "vip".
 */
package dk.lorraria.android.tracking.firebase

object CustomTrackingCategoryName {
    const val Inbox = "Inbox"
    /**
     * The value contains a hyphen that the constant name lacks.
     */
    const val MyAccountDbaPlus = "MyAccount-DbaPlus"
    const val SelectClassification = "SelectClassification"
    const val SelectListingType = "SelectListingType"
    /**
     * The value "SYI" is uppercase and equals CustomTrackingEventName.SYI.
     */
    const val Syi = "SYI"
    const val BundleDetails = "BundleDetails"
    const val ReportUser = "ReportUser"
    const val CategoryBrowseL1 = "CategoryBrowseL1"
    const val CategoryBrowseL2 = "CategoryBrowseL2"
    const val CategoryBrowseL3 = "CategoryBrowseL3"
    const val FollowedUsers = "FollowedUsers"
    /**
     * The value spells "QnA" where the name has "Qna".
     */
    const val QnaList = "QnAList"
    const val ReportListing = "ReportListing"
    const val PasswordReset = "PasswordReset"
    const val RepostAdPictureCenter = "RepostAdPictureCenter"
    const val RepostAdForm = "RepostAdForm"
    const val RepostAd = "RepostAd"
    const val Push = "Push"
    const val ShippingReceipt = "ShippingReceipt"
    const val OrderPaymentFormShipping = "OrderPaymentFormShipping"
    const val ShippingRequest = "ShippingRequest"
    const val ShippingForm = "ShippingForm"
    const val ShippingLandingPage = "ShippingLandingPage"
    const val RatingDialog = "RatingDialog"
    const val About = "About"
    const val SaveCreditCard = "SaveCreditCard"
    const val Logout = "Logout"
    const val UrlScheme = "UrlScheme"
    const val VIPMap = "VIPMap"
    const val VIPFullscreenPictures = "VIPFullscreenPictures"
    const val Menu = "Menu"
    /**
     * Both Licenseplate values here use a lowercase p and repeat CustomTrackingActionName values.
     */
    const val LicensePlateLookup = "LicenseplateLookup"
    const val LicensePlateLookupSelectVariant = "LicenseplateLookupSelectVariant"
    const val LegalPayment = "LegalPayment"
    const val ObleraAccount = "ObleraAccount"
    const val Welcome = "Welcome"
    const val NemIDValidation = "NemIDValidation"
}

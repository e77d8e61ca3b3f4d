/*
 * Holds string constants, visible only inside the module, for data-layer values, data-layer keys,
 * page categories and actions. Several Category and Action entries have identical text, for
 * example PostAd, EditAd, Login and R2SEmail, so a value alone does not show which group it came
 * from.
 */
package dk.dallatec.androidutil.tracking

internal object EcgMeridianNames {

    internal object DataLayerValue {
        /**
         * This is the literal text "(Null)", not a Kotlin null, so it can be stored where a string
         * is required.
         */
        const val referrerNull = "(Null)"
        const val referrerDeeplink = "deeplink"
    }

    /**
     * Keys are short codes. userPrefix and devicePrefix end in an underscore, the same separator
     * that EcgDataLayerUtil.flatten uses when joining nested keys, so a nested "u" object flattens
     * to keys starting with "u_".
     */
    internal object DataLayerKey {

        // Common

        const val pageType = "p_t"
        const val pageViewType = "p_vt"
        const val userPrefix = "u_"
        const val devicePrefix = "d_"
    }

    /**
     * The spelled-out values are used as they stand. Groups such as Post and Edit come in pairs of
     * the same shape, like PostAdForm and EditAdForm.
     */
    object Category {
        const val Homepage = "Homepage"
        const val Login = "Login"

        // Result
        const val ResultsBrowse = "ResultsBrowse"
        const val ResultsSeller = "ResultsSeller"
        const val ResultsSearch = "ResultsSearch"
        const val Watchlist = "Watchlist"

        // Ad
        const val HelpContact = "HelpContact"
        const val StatsAd = "StatsAd"

        const val OrderPaymentForm = "OrderPaymentForm"
        const val OrderConfirm = "OrderConfirm"

        // User pages
        const val MyAccount = "MyAccount"
        const val MyAds = "MyAds"
        const val MyMessages = "MyMessages"
        const val SavedSearches = "SavedSearches"
        const val PasswordForgotten = "PasswordForgotten"
        const val UserRegistrationForm = "UserRegistrationForm"
        const val AboutUs = "AboutUs"

        // Posting
        const val PostAd = "PostAd"
        const val EditAd = "EditAd"

        const val PostAdForm = "PostAdForm"
        const val EditAdForm = "EditAdForm"

        const val PostAdPictureCenter = "PostAdPictureCenter"
        const val EditAdPictureCenter = "EditAdPictureCenter"

        /**
         * Conversation Page
         */
        const val Conversation = "Conversation"

        // VIP

        const val eVIP = "eVIP"

        const val R2SEmail = "R2SEmail"

        const val LegalTC = "LegalTC"

        const val sVIP = "sVIP"
        const val VIP = "VIP"
    }


    /**
     * Action texts can be passed as the actionValue of an EcgPageTrackerAction, whose default
     * methods append stage suffixes such as "Attempt".
     */
    object Action {
        const val PostAd = "PostAd"
        const val PostAdFree = "PostAdFree"
        const val PostAdPaid = "PostAdPaid"
        const val EditAd = "EditAd"
        const val Login = "Login"
        const val MessageSend = "MessageSend"
        const val R2SEmail = "R2SEmail"

        const val SaveSearch = "SaveSearch"
        const val SavedSearchEdit = "SavedSearchEdit"
        const val SavedSearchDelete = "SavedSearchDelete"

        const val FollowUser = "FollowUser"
        const val UnfollowUser = "UnfollowUser"

        const val UserRegistration = "UserRegistration"
        const val DeleteAd = "DeleteAd"

        const val R2SChat = "R2SChat"
        const val R2SExternal = "R2SExternal"
        const val R2SPublicComment = "R2SPublicComment"

        const val R2SSMS = "R2SSMS"

        /**
         * The constant names use a capital L but the values are "WatchlistAdd" and
         * "WatchlistRemove", matching the Category value "Watchlist".
         */
        const val WatchListAdd = "WatchlistAdd"
        const val WatchListRemove = "WatchlistRemove"

        const val DeactivateAd = "DeactivateAd"
        const val ActivateAd = "ActivateAd"

        const val ViewUsersOtherAds = "ViewUsersOtherAds"
        const val ExternalLinkClick = "ExternalLinkClick"

        const val ShareAd = "ShareAd"

        /**
         * "OpenVip" uses different casing from Category.VIP's "VIP".
         */
        const val OpenVip = "OpenVip"

        const val R2SPhone = "R2SPhone"
        const val R2SCall = "R2SCall"
    }
}

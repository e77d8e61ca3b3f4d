/*
 * Gives one access point to the app's tracking categories. Categories with a fixed identity are
 * created lazily on first read and then shared for the life of the process. Categories that need a
 * caller-supplied string (browse, paymentForm, vip, syi, srp) are built anew on each call, so
 * nothing set on them carries over between calls. Kotlin's lazy defaults to synchronized
 * initialization, so concurrent first reads still produce one instance.
 */
package dk.lorraria.android.tracking.firebase

class Tracker {
    companion object {

        /**
         * Keeping the Lazy private and exposing only a getter defers construction until the first
         * read of menu.
         */
        private val menuLazy = lazy { DbaTrackCategoryMenu() }

        val menu: DbaTrackCategoryMenu get() = menuLazy.value

        private val homepageLazy = lazy { DbaTrackCategoryHomepage() }

        val homepage: DbaTrackCategoryHomepage get() = homepageLazy.value

        private val myAdsLazy = lazy { DbaTrackCategoryMyAds() }

        val mydAds: DbaTrackCategoryMyAds get() = myAdsLazy.value

        private val followeesLazy = lazy { DbaTrackCategoryFollowees() }

        val followees: DbaTrackCategoryFollowees get() = followeesLazy.value

        private val resultsSellerLazy = lazy { DbaTrackCategoryResultsSeller() }

        val resultsSeller: DbaTrackCategoryResultsSeller get() = resultsSellerLazy.value

        private val conversationLazy = lazy { DbaTrackCategoryConversation() }

        val conversation: DbaTrackCategoryConversation get() = conversationLazy.value

        private val r2sEmailLazy = lazy { DbaTrackCategoryR2SEmail() }

        val r2sEmail: DbaTrackCategoryR2SEmail get() = r2sEmailLazy.value

        private val orderConfirmLazy = lazy { DbaTrackCategoryOrderConfirm() }

        val orderConfirm: DbaTrackCategoryOrderConfirm get() = orderConfirmLazy.value

        private val orderPaymentFormLazy = lazy { DbaTrackCategoryOrderPaymentForm() }

        val orderPaymentForm: DbaTrackCategoryOrderPaymentForm get() = orderPaymentFormLazy.value

        private val saveCreditCardLazy = lazy { DbaTrackCategorySaveCreditCard() }

        val saveCreditCard: DbaTrackCategorySaveCreditCard get() = saveCreditCardLazy.value

        private val shippingPurchaseLazy = lazy { DbaTrackCategoryShippingPurchase() }

        val shippingForm: DbaTrackCategoryShippingPurchase get() = shippingPurchaseLazy.value

        /**
         * Each call constructs a new object, so a caller tracking several actions on one page
         * should keep the returned instance.
         */
        fun browse(trackCategory: String) = DbaTrackCategoryBrowse(trackCategory)

        fun paymentForm(trackCategory: String) = DbaTrackCategoryOrderPaymentFormDibs(trackCategory)

        /**
         * For example, vip("x") returns a tracker whose category is "x", and a second call returns
         * a different object.
         */
        fun vip(vipCategory: String) = DbaTrackCategoryVip(vipCategory)

        fun syi(syiCategory: String) = DbaTrackCategorySyi(syiCategory)

        private val shippingRequestLazy = lazy { DbaTrackCategoryShippingRequest() }

        val shippingRequest: DbaTrackCategoryShippingRequest get() = shippingRequestLazy.value

        private val savedSearchesLazy = lazy { DbaTrackCategorySavedSearches() }

        val savedSearches: DbaTrackCategorySavedSearches get() = savedSearchesLazy.value

        fun srp(srpCategory: String) = DbaTrackCategorySrp(srpCategory)

        private val myAccountLazy = lazy { DbaTrackCategoryMyAccount() }

        /**
         * The type is inferred from the lazy value, DbaTrackCategoryMyAccount.
         */
        val myAccount get() = myAccountLazy.value

        private val nemIDValidationLazy = lazy { DbaTrackCategoryNemIDValidation() }

        /**
         * The type is likewise inferred, here as DbaTrackCategoryNemIDValidation.
         */
        val nemIDValidation get() = nemIDValidationLazy.value
    }
}

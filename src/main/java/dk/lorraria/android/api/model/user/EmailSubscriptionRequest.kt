package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName

data class EmailSubscriptionRequest(
    @SerializedName("Service") var service: Boolean,
    @SerializedName("NewsletterPush") var newsletterPush: Boolean,
    @SerializedName("Newsletter") var newsletter: Boolean,
) {
    /**
     * A type missing from the response is sent as false, because getSubscriptionValue falls back
     * to its default of false.
     */
    companion object {
        /**
         * Initialises the model from the subscription response
         * @param response Response object that contains the current user subscriptions.
         */
        fun init(response: EmailSubscriptionResponse): EmailSubscriptionRequest = EmailSubscriptionRequest(
            service = response.getSubscriptionValue(SubscriptionType.Service),
            newsletterPush = response.getSubscriptionValue(SubscriptionType.NewsletterPush),
            newsletter = response.getSubscriptionValue(SubscriptionType.Newsletter)
        )
    }
}

/*
 * Holds the subscription groups sent by the server and finds a single subscription by type across
 * all of them. getSubscription scans the groups in order and, within each group, its
 * subscriptions. getSubscriptionValue reduces the result to a Boolean with a fallback. The
 * companion builds a fixed response for previews.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName

data class EmailSubscriptionResponse(
    @SerializedName("emailSubscriptionGroup") val groups: List<EmailSubscriptionGroup>
) {
    /**
     * Returns the first match in group order, so a duplicate type in a later group is never
     * reached. Returns null when no subscription in any group matches.
     */
    fun getSubscription(type: SubscriptionType): EmailSubscription? {
        groups.forEach { group ->
            group.subscriptions.forEach {
                if (it.type() == type) return it
            }
        }

        return null
    }

    /**
     * When nothing matches, defaultValue is returned. For example,
     * getSubscriptionValue(SubscriptionType.Newsletter) on an empty groups list gives false.
     */
    fun getSubscriptionValue(type: SubscriptionType, defaultValue: Boolean = false) = getSubscription(type)?.isSubscribed ?: defaultValue

    /**
     * Every flag defaults to false. Service and NewsletterPush share the first group, Newsletter
     * sits alone in the second, and each entry's third argument spells a SubscriptionType name.
     */
    companion object {
        /**
         * Creates and returns a mocked version of the response.
         */
        fun previewMock(
            service: Boolean = false,
            newsletterPush: Boolean = false,
            newsletter: Boolean = false
        ) = EmailSubscriptionResponse(
            listOf(
                EmailSubscriptionGroup(
                    "Generelle opdateringer",
                    listOf(
                        EmailSubscription(
                            "Få nyheder om ExampleMarket, favoritter du følger, annoncestatistik samt annonceændringer.",
                            "E-mails",
                            "Service",
                            service
                        ),
                        EmailSubscription(
                            "Få nyheder om ExampleMarket, favoritter du følger samt annonceændringer.",
                            "Push-notifikationer",
                            "NewsletterPush",
                            newsletterPush
                        )
                    ),
                ),
                EmailSubscriptionGroup(
                    "Nyhedsbrev",
                    listOf(
                        EmailSubscription(
                            "Få nyt om brugt og bliv inspireret med vores artikler, tips og tilbud.",
                            "E-mails",
                            "Newsletter",
                            newsletter
                        ),
                    )
                ),
            )
        )
    }
}

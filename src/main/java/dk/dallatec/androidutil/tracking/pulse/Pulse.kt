/*
 * Builds the Gson JSON descriptions of tracked UI objects: each object kind pairs a shared
 * TypeName (the object's name) with a fixed TypeIdentifier (its kind). Every kind implements
 * ObjectType, whose enrichWithProperties writes "@type", "@id" and "name" into a JsonObject the
 * caller supplies. Form, ListingItem, Listing and UIElement also implement SchemaObject, whose
 * buildJson makes a fresh JsonObject with those same three keys plus every optional field that is
 * not null. The two paths can differ: the "name" key and the "fields" key are handled differently
 * in each, as noted on the classes.
 */
package dk.dallatec.androidutil.tracking.pulse

import com.google.gson.JsonObject
import dk.dallatec.androidutil.tracking.pulse.model.Fields
import dk.dallatec.androidutil.tracking.pulse.model.Offering
import dk.dallatec.androidutil.tracking.pulse.model.RelatedTo
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

object Pulse {

    /**
     * Because the default enrichWithProperties needs only id, type and buildObjectId, a kind that
     * adds no extra keys can just call super, as RecommendationItem and FavoriteItem do.
     */
    interface ObjectType {
        val id: Object.TypeName
        val type: Object.TypeIdentifier

        fun enrichWithProperties(jsonObject: JsonObject) {
            // "@type" takes the Kotlin enum constant name, so Form gives "Form", not the
            // sdrnIdentifier "form".
            jsonObject.addProperty("@type", type.name)
            jsonObject.addProperty("@id", this.buildObjectId())
            // Always writes id.name, so a custom name passed to a constructor below never reaches
            // this key on the enrich path.
            jsonObject.addProperty("name", id.name)
        }
    }

    /**
     * The intents a tracked interaction can carry; nothing in this file reads them.
     */
    enum class Intent {
        Cancel,
        Contact,
        Delete,
        Like,
        Open,
        Save,
        Send,
        Share,
        Unlike,
        Play,
        Stop
    }

    object Object {

        /**
         * Each constant carries a lowercase sdrnIdentifier, but the JSON built in this file writes
         * only the constant name.
         */
        enum class TypeIdentifier(val sdrnIdentifier: String) {
            Form("form"),
            ListingItem("listingitem"),
            UIElement("element"),
            RecommendationItem("recommendationitem"),
            Listing("listing"),
            FavoriteItem("favoriteitem")
        }

        /**
         * A class for uniquely describing a TrackingObject. For convenience, common names are
         * provided in the companion object. See below.
         */
        class TypeName constructor(val name: String) {

            companion object {
                val favoriteAd: TypeName = TypeName("FavoriteAd")

                val callSeller: TypeName = TypeName("CallSeller")
                val smsSeller: TypeName = TypeName("SMSSeller")
                val emailSeller: TypeName = TypeName("EmailSeller")
                val chatSeller: TypeName = TypeName("ChatSeller")

                val externalViewItem: TypeName = TypeName("ExternalViewItem")

                val shareAd: TypeName = TypeName("ShareAd")

                val saveSearch: TypeName = TypeName("SaveSearch")

                /**
                 * Holds the same string as sellerOtherItems below, but as a separate instance, so
                 * the two are not equal by reference.
                 */
                val soi: TypeName = TypeName("SellerOtherItems")

                val frontpageItem: TypeName = TypeName("FrontpageItem")
                val classifiedAdItem: TypeName = TypeName("ClassifiedAdItem")

                val sellerOtherItems: TypeName = TypeName("SellerOtherItems")

                val searchResultItem: TypeName = TypeName("SearchResultItem")

                val favoriteItem: TypeName = TypeName("FavoriteItem")

                val listingRankingInfo: TypeName = TypeName("ListingRankingInfo")

                val videoPlay: TypeName = TypeName("VideoPlay")
                val videoStop: TypeName = TypeName("VideoStop")

                /**
                 * The name begins with a digit; it is stored as given in the "name" key.
                 */
                val threeSixty: TypeName = TypeName("360Image")

                val deleteClassifiedAd: TypeName = TypeName("DeleteClassifiedAd")
            }
        }

        /**
         * [name] defaults to the name of [id]. [fields] are only added by [buildJson].
         *
         * If [items] are set, the [Form] object will add them to the [JsonObject]. The same
         * behaviour applies for [relatedTo], [stepName] and [offering].
         */
        class Form(override val id: Object.TypeName, private val name: String = id.name,
                   private val relatedTo: RelatedTo? = null,
                   private val items: Array<SchemaObject>? = null,
                   private val fields: Fields? = null,
                   private val stepName: String? = null,
                   private val offering: Offering? = null) :
                ObjectType, SchemaObject {

            override val type = Pulse.Object.TypeIdentifier.Form

            /**
             * Form's stepName is a plain String, so a caller that wants one of these values passes
             * its sdrnName.
             */
            enum class StepName(val sdrnName: String) {
                OfferSelection("OfferSelection"),
                Submit("Submit")
            }

            override fun enrichWithProperties(jsonObject: JsonObject) {
                super.enrichWithProperties(jsonObject)

                relatedTo?.let {
                    jsonObject.add("relatedTo", relatedTo.buildJson())
                }

                // An empty non-null array still adds an "items" key, holding an empty array.
                items?.let {
                    jsonObject.add("items", items.toJsonArray())
                }

                stepName?.let { jsonObject.addProperty("stepName", it) }

                offering?.let {
                    jsonObject.add("offering", offering.buildJson())
                }
            }

            /**
             * Writes the same keys as enrichWithProperties, but into a new object; here "name"
             * uses the constructor's name, which may differ from id.name.
             */
            override fun buildJson(): JsonObject {
                val json = JsonObject()
                json.addProperty("@type", type.name)
                json.addProperty("@id", this.buildObjectId())
                json.addProperty("name", name)

                relatedTo?.let {
                    json.add("relatedTo", relatedTo.buildJson())
                }

                items?.let {
                    json.add("items", items.toJsonArray())
                }

                // "fields" is written only on this path, as the class comment states.
                fields?.let {
                    json.add("fields", fields.buildJson())
                }

                stepName?.let { json.addProperty("stepName", it) }

                offering?.let {
                    json.add("offering", offering.buildJson())
                }

                return json
            }
        }

        /**
         * [name] defaults to the same value as the [id], but can be customised to use another.
         */
        class ListingItem(override val id: Object.TypeName,
                          private val rank: Int? = null,
                          private val name: String = id.name) :
                ObjectType, SchemaObject {

            override val type = Pulse.Object.TypeIdentifier.ListingItem

            /**
             * Adds "rank" only when it was given; a rank of 0 is still written, since only null is
             * skipped.
             */
            override fun enrichWithProperties(jsonObject: JsonObject) {
                super.enrichWithProperties(jsonObject)

                rank?.let {
                    jsonObject.addProperty("rank", it)
                }
            }

            /**
             * Builds a new object whose "name" is the custom name, whereas enrichWithProperties
             * writes id.name; with a custom name "Top" and id favoriteItem, the two give "Top" and
             * "FavoriteItem".
             */
            override fun buildJson(): JsonObject {
                val json = JsonObject()
                json.addProperty("@type", type.name)
                json.addProperty("@id", this.buildObjectId())
                json.addProperty("name", name)

                rank?.let {
                    json.addProperty("rank", it)
                }

                return json
            }
        }

        /**
         * [name] defaults to the same value as the [id], but can be customised to use another.
         */
        class Listing(override val id: Object.TypeName,
                      private val name: String = id.name,
                      private val category: String? = null,
                      private val pageNumber: Int? = null) :
                ObjectType, SchemaObject {

            override val type = Pulse.Object.TypeIdentifier.Listing

            /**
             * "category" and "pageNumber" are each added only when not null, so a first page
             * passed as 1 appears, while an omitted page leaves no key.
             */
            override fun enrichWithProperties(jsonObject: JsonObject) {
                super.enrichWithProperties(jsonObject)

                category?.let {
                    jsonObject.addProperty("category", it)
                }

                pageNumber?.let {
                    jsonObject.addProperty("pageNumber", it)
                }
            }

            /**
             * Same keys as the enrich path, except that "name" comes from the constructor's name
             * instead of id.name.
             */
            override fun buildJson(): JsonObject {
                val json = JsonObject()
                json.addProperty("@type", type.name)
                json.addProperty("@id", this.buildObjectId())
                json.addProperty("name", name)

                category?.let {
                    json.addProperty("category", it)
                }

                pageNumber?.let {
                    json.addProperty("pageNumber", it)
                }

                return json
            }
        }

        /**
         * This object is to be used for non-recommendation UI elements.
         *
         * [name] defaults to the same value as the [id], and can optionally be customised to use
         * another.
         */
        class UIElement(override val id: Object.TypeName,
                        private val name: String = id.name,
                        private val items: Array<SchemaObject>? = null,
                        private val position: String? = null) :
                ObjectType, SchemaObject {

            override val type = Pulse.Object.TypeIdentifier.UIElement

            /**
             * "items" goes in as an array built by toJsonArray, and "position" is kept as a
             * string, not a number.
             */
            override fun enrichWithProperties(jsonObject: JsonObject) {
                super.enrichWithProperties(jsonObject)

                items?.let {
                    jsonObject.add("items", items.toJsonArray())
                }

                position?.let {
                    jsonObject.addProperty("position", it)
                }
            }

            override fun buildJson(): JsonObject {
                val json = JsonObject()
                json.addProperty("@type", type.name)
                json.addProperty("@id", this.buildObjectId())
                json.addProperty("name", name)

                items?.let {
                    json.add("items", items.toJsonArray())
                }

                position?.let {
                    json.addProperty("position", it)
                }

                return json
            }
        }

        /**
         * This object should only be used in recommendation context.
         */
        class RecommendationItem(override val id: Object.TypeName) :
                ObjectType {

            /**
             * Implements only ObjectType, so it has no buildJson and can only add its three base
             * keys to an object the caller supplies.
             */
            override val type = Pulse.Object.TypeIdentifier.RecommendationItem

            /**
             * Adds nothing beyond the interface default.
             */
            override fun enrichWithProperties(jsonObject: JsonObject) {
                super.enrichWithProperties(jsonObject)
            }
        }

        /**
         * This object should only be used in favorite context and when on the favorite list
         */
        class FavoriteItem(override val id: Object.TypeName) :
                ObjectType {

            override val type = Pulse.Object.TypeIdentifier.FavoriteItem

            override fun enrichWithProperties(jsonObject: JsonObject) {
                super.enrichWithProperties(jsonObject)
            }
        }
    }

    /**
     * The event kinds a tracked action can be reported as; nothing in this file reads them.
     */
    enum class EventType {
        Click, Edit, Load, View
    }
}

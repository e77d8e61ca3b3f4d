package dk.lorraria.android.api.jsonparsing

import com.google.gson.JsonParser
import dk.lorraria.android.api.model.vip.Listing
import dk.lorraria.android.api.model.vip.SecondaryListingInfoResponse
import io.swagger.client.model.Ad
import io.swagger.client.model.ApiDictionary
import io.swagger.client.model.SyiDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * A listing page response read through the app's Gson: API dates, the GTM data layer and the
 * ad targeting dictionaries.
 */
@RunWith(RobolectricTestRunner::class)
class GsonFactoryTest {

    private val gson = GsonFactory.create()

    private val adJson = """
        {
          "ad-external-id": "1000123",
          "ad-status": {"status-id": 1, "status-name": "Active"},
          "title": "Sofa & chair",
          "creation-date-time": "/Date(1700000000000+0200)/",
          "insertion-date-time": "2024-03-01T10:00:00Z",
          "expiry-date-time": "next week",
          "ad-address": {"street": "Main St 1", "zip-code": 2100, "city": "Copenhagen", "latitude": 55.7, "longitude": 12.5}
        }
    """

    private val secondaryInfoJson = """
        {
          "tracking": {
            "gtm": {"dataLayer": {
              "a": {"id": 1000123, "price": 2.5, "attr": {"color": "red"}},
              "c": {"c1": {"id": 65, "name": "Sofas", "_type": "x"}},
              "s": {"sr": {"ta": [{"id": 3}, {}, {"id": 7}]}},
              "tags": ["new", 1],
              "u": {"isLoggedIn": false, "gone": null}
            }},
            "replyPotential": {"connectedAd": true}
          },
          "advertising": {"dfp": {"adUnitPath": "vip", "targetings": {
            "section": "furniture", "pos": 3, "gdpr": true, "list": ["a"], "site": {"name": "web", "none": null}
          }}}
        }
    """

    @Test
    fun listingPageResponseParsesDatesDataLayerAndTargetings() {
        val ad = gson.fromJson(adJson, Ad::class.java)
        val secondaryInfo = gson.fromJson(secondaryInfoJson, SecondaryListingInfoResponse::class.java)
        val listing = Listing.createFrom(ad, secondaryInfo)

        // The API's "/Date(ms+offset)/" keeps the milliseconds; ISO 8601 is the fallback; anything
        // else gives no date instead of failing the whole response.
        assertEquals(Date(1700000000000L), listing.creationDateTime)
        assertEquals(Date(1709287200000L), listing.insertionDateTime)
        assertNull(listing.expiryDateTime)
        assertEquals("1000123", listing.adExternalId)
        assertEquals(2100, listing.adAddress?.zipCode)
        assertEquals(true, listing.replyPotential?.connectedAd)

        // The data layer is flattened into "_"-joined keys and becomes the listing's tracking data.
        assertEquals(
            mapOf(
                "a_id" to 1000123,
                "a_price" to 2.5,
                "a_attr" to "{\"color\":\"red\"}",
                "c_c1_id" to 65,
                "c_c1_name" to "Sofas",
                "s_sr_ta" to "3,7",
                "tags" to "\"new\",1",
                "u_isLoggedIn" to false
            ),
            listing.trackingData
        )

        // Targetings keep strings, booleans, numbers and nested objects; arrays and nulls are dropped.
        val targetings = secondaryInfo.advertising!!.dfp!!.targetings
        assertEquals("furniture", targetings.getString("section"))
        assertEquals(3, targetings.get("pos"))
        assertEquals(true, targetings.get("gdpr"))
        assertFalse(targetings.map.containsKey("list"))
        assertEquals(mapOf<String, Any?>("name" to "web"), targetings.getDictionary("site")?.map)
    }

    @Test
    fun requestBodiesWriteApiDatesAndDictionaries() {
        val dictionary = ApiDictionary().apply {
            put("q", "<sofa>")
            put("page", 2L)
            put("count", 2)
            put("owner", true)
            putDictionary("geo", ApiDictionary().apply { put("zip", "2100") })
        }

        val date = gson.toJson(Date(1000L))
        val filter = gson.toJson(dictionary)

        assertTrue(date.startsWith("\"/Date(1000+"))
        assertEquals(Date(1000L), gson.fromJson(date, Date::class.java))
        // Html stays unescaped; Int values (as the deserializer stores numbers) are written like Long.
        assertTrue(filter.contains("\"q\":\"<sofa>\""))
        assertEquals(
            JsonParser.parseString("{\"q\":\"<sofa>\",\"page\":2,\"count\":2,\"owner\":true,\"geo\":{\"zip\":\"2100\"}}"),
            JsonParser.parseString(filter)
        )
    }

    @Test
    fun aListingDraftWithoutItsListsReadsAsEmptyLists() {
        // As the service answers a draft that fails validation: only the id and the errors
        val syi = gson.fromJson("{\"syiId\":\"5\",\"validationErrors\":[{\"index\":0,\"message\":\"Angiv en pris\"}]}", SyiDto::class.java)

        assertEquals(1, syi.validationErrors.size)
        assertTrue(syi.partnerships.isEmpty() && syi.pictures.isEmpty())
    }
}

/*
 * Extension helpers over the API's profile and link models. They map selling-point types to
 * drawables, find links by rel or type, format addresses for display, classify profile types,
 * build a map LatLng and decode HTTP error bodies with Gson. Each function reads only its receiver
 * and its arguments.
 */
package dk.lorraria.android.extensions

import android.content.res.Resources
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.lorraria.android.R
import dk.lorraria.android.api.exception.RetrofitHttpException
import dk.lorraria.android.api.model.profile.AddressDto
import dk.lorraria.android.api.model.profile.GeoLocationDto
import dk.lorraria.android.api.model.profile.ProfileType
import dk.lorraria.android.api.model.profile.UspDto
import dk.lorraria.android.api.model.shared.Link
import retrofit2.HttpException
import java.util.Locale

/**
 * An unknown type maps to 0 instead of a drawable id.
 */
fun UspDto.findIcon() = when(type) {
    "usp.webshop" -> R.drawable.ic_usp_webshop
    "usp.counselling" -> R.drawable.ic_usp_raadgivning
    "usp.mobilepay" -> R.drawable.ic_usp_mobilepay
    "usp.shipping" -> R.drawable.ic_usp_fragt
    "usp.nemid" -> R.drawable.ic_user_validation
    "usp.store" -> R.drawable.ic_usp_fysisk_butik
    "usp.cvr" -> R.drawable.ic_cvr
    "usp.return" -> R.drawable.ic_usp_kan_byttes
    "usp.warranty" -> R.drawable.ic_usp_reklamationsret
    "usp.creditcard" -> R.drawable.ic_usp_kort
    "usp.usedgoods" -> R.drawable.ic_usp_brugte_varer
    else -> 0
}

fun Iterable<Link>?.findImageUrl() = findLink("image")?.href

/**
 * Returns the first link whose rel exactly equals the argument; a null receiver or no match gives
 * null.
 */
fun Iterable<Link>?.findLink(rel: String): Link? {
    this?.let{
        for (link in it) {
            if (rel == link.rel) {
                return link
            }
        }
    }

    return null
}
/**
 * Same first-match search as findLink, but for the io.swagger.client.model Link type.
 */
fun Iterable<io.swagger.client.model.Link>?.findLinkLegacy(rel: String): io.swagger.client.model.Link? {
    this?.let{
        for (link in it) {
            if (rel == link.rel) {
                return link
            }
        }
    }

    return null
}

/**
 * Matches on the link's type field instead of rel, again returning the first hit or null.
 */
fun Iterable<Link>?.findLinkByType(type: String) : Link? {
    this?.let{
        for (link in it) {
            if (type == link.type) {
                return link
            }
        }
    }

    return null
}

fun Iterable<Link>?.findSelfUrl() =
        findLink("self")?.href

fun AddressDto.displayAddressStreet(): String? =
        if (address.isNullOrBlank()) null else address

/**
 * Joins street, zip and city; for example, address "Main 1", zip "8000" and city "Aarhus" give
 * "Main 1, 8000 Aarhus". The flag keeps a second comma from being added when both zip and city are
 * present.
 */
fun AddressDto.displayAddressStreetZipCity(): String {
    var formattedAddress = ""

    if (!address.isNullOrBlank()) {
        formattedAddress = address.orEmpty()
    }

    var hasAppendedZipCity = false
    if (zip != null && !zip.isBlank()) {
        formattedAddress += ", "
        formattedAddress += "$zip "
        hasAppendedZipCity = true
    }

    if (city != null && !city.isBlank()) {
        if (!hasAppendedZipCity)
            formattedAddress += ", "
        formattedAddress += city
    }

    return formattedAddress
}

/**
 * Returns null when zip and city are both blank; otherwise zip "8000" and city "Aarhus", for
 * example, give "8000 Aarhus".
 */
fun AddressDto.displayAddressZipCity(): String? {
    val zip = this.zip
    val city = this.city
    if (zip.isNullOrBlank() && city.isNullOrBlank()){
        return null
    }

    var formattedAddress = ""
    if (!zip.isNullOrBlank()) {
        formattedAddress += "$zip "
    }

    if(!city.isNullOrBlank()) {
        formattedAddress += city
    }

    return formattedAddress
}

fun ProfileType.isDealer(): Boolean {
    // The when has no else branch, so adding a ProfileType constant stops this from compiling
    // until the new constant is classified here.
    return when(this){
        ProfileType.Admanager,
        ProfileType.DbaBoost,
        ProfileType.Bilbasen,
        ProfileType.Bilinfo -> true
        ProfileType.Dba,
        ProfileType.DbaPlus -> false
    }
}

fun GeoLocationDto.latLng(): LatLng? {
    // Both coordinates must be present; if either is null, no LatLng is built.
    return if(latitude != null && longitude != null) {
        LatLng(latitude!!, longitude!!)
    } else {
        null
    }
}

/**
 * T is reified so that the anonymous TypeToken captures the full generic type, which lets Gson
 * decode parameterized targets such as lists. Reading the body with string() consumes it. A parse
 * failure, a missing body or any other exception type yields null.
 */
inline fun <reified T> Throwable.parseHttpExceptionErrorBody(): T? {
    if (this is HttpException) {
        response()?.errorBody()?.let {
            try {
                val json = it.string()
                return Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
            } catch (ignored: Exception) {
                return null
            }
        }
    }

    if (this is RetrofitHttpException) {
        errorBody?.let {
            try {
                val json = it.string()
                return Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
            } catch (ignored: Exception) {
            }
        }
    }

    return null
}


fun AddressDto.formatToZipCodeCity(resources: Resources): String {
    val zip = this.zip
    val city = this.city
    return when {
        // A zip of "0" counts as missing. Zip "8000" with city "Aarhus" gives "8000 Aarhus". A zip
        // alone is prefixed by the default_zip_text string, and a city alone is returned as it is.
        // With neither, the unknown_address string is returned.
        !zip.isNullOrEmpty() && zip != "0" && !city.isNullOrEmpty() ->
            String.format(Locale.getDefault(), "%s %s", zip, city)
        !zip.isNullOrEmpty() && zip != "0" ->
            String.format(Locale.getDefault(), "%s %s",
                          resources.getString(R.string.default_zip_text),
                          zip)
        !city.isNullOrEmpty() -> city
        else -> resources.getString(R.string.unknown_address)
    }
}

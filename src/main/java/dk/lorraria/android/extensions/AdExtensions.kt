/*
 * Extension helpers that read listing data (owner ids, feature flags, status, expiry and address)
 * and turn it into display strings, map coordinates and checks against the signed-in user. The
 * distance helpers get metres from LocationService and truncate them to whole kilometres. They use
 * the coordinates only when validCoordinate accepts them. The ownership checks parse the stored id
 * string to an int and compare it with the profile's userId.
 */
package dk.lorraria.android.extensions

import android.content.res.Resources
import android.net.Uri

import com.google.android.gms.maps.model.LatLng

import dk.lorraria.android.R
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.util.DateHelper
import dk.lorraria.android.util.Value

import io.swagger.client.model.Ad
import io.swagger.client.model.Address

import java.util.Date
import java.util.Locale

fun Ad.ownerId(): String? = adOwner?.adOwnerid

fun Ad.sellerId(): String? = adOwner?.adSellerid

fun Ad.sellerName(): String? = adOwner?.adOwnerDisplayname

val Ad.daysRemaining: Int get() = DateHelper.getDaysRemaining(expiryDateTime, Date())

val Int.isListingExpired: Boolean get() = this == 3

val Int.isListingInactive: Boolean get() = this == 11

/**
 * daysRemaining is recomputed against the current time in each branch. A positive count picks the
 * plural form, so 3 gives the plural string filled with 3. Zero gives the expires-today string and
 * any negative count gives the expired string.
 */
fun Ad.getTimeRemaining(resources: Resources): String? = when {
  this.daysRemaining > 0 -> resources.getQuantityString(R.plurals.days_remaining, this.daysRemaining, this.daysRemaining)
  this.daysRemaining == 0 -> resources.getString(R.string.vip_item_expires_today)
  else -> resources.getString(R.string.vip_item_expired)
}

val Address.locationText: String
  get() {
    // trimStart removes the leading space when zipCode is null, but a trailing space stays when
    // only city is null.
    return ((this.zipCode?.toString() ?: "") + " " + (this.city ?: "")).trimStart()
  }

fun Ad.getFormattedDistance(locationService: LocationService): String? {
    if (this.adAddress == null)
      return null

    val adAddress = this.adAddress ?: return null

    val latitude = adAddress.latitude
    val longitude = adAddress.longitude

    return when {
      // Distance is shown only when a current location exists and both coordinates are positive.
      // Otherwise it falls back to zip and city text, or null.
      locationService.getCurrentLocation() != null && (latitude != null && longitude != null) && (latitude.validCoordinate() && longitude.validCoordinate()) -> {
        val m = locationService.getDistanceToCurrentOrCustomLocation(latitude, longitude)
        // Metres are truncated toward zero, so 2500 m gives "2 km".
        String.format(Locale.getDefault(), "%d km", (m / 1000).toInt())
      }

      adAddress.zipCode != null && adAddress.city != null -> "${adAddress.zipCode} ${adAddress.city}"

      else -> null
    }
  }

fun Address.getDistanceInKm(locationService: LocationService): String? {
  // Returns the bare kilometre count with no unit, or "?" when either coordinate is missing or not
  // positive.
  return if (this.latitude != null && (this.longitude != null && this.latitude!!.toDouble().validCoordinate() && this.longitude!!.toDouble().validCoordinate()))
    (locationService.getDistanceToCurrentOrCustomLocation(this.latitude!!.toDouble(), this.longitude!!.toDouble()) / 1000.toDouble()).toInt().toString()
  else
    "?"
}

fun Ad.locationLatLng(): LatLng? {
  // Only exact 0.0 is rejected here, whereas validCoordinate also rejects negative values.
  return if (this.adAddress?.latitude != null && this.adAddress?.longitude != null && this.adAddress?.latitude!! != 0.0 && this.adAddress?.longitude!! != 0.0) {
    LatLng(this.adAddress?.latitude!!, this.adAddress?.longitude!!)
  } else null
}

fun Double?.validCoordinate(): Boolean {
  // Zero and negative values both count as invalid.
  return this != null && this > 0
}

fun String.getNavigationUri(): Uri {
  // The text is URL-encoded before it goes into the navigation query.
  return Uri.parse("google.navigation:q=${Uri.encode(this)}")
}

fun Ad.isUserSeller(userProvider: UserProfileProvider): Boolean {
  userProvider.getUserProfile() ?: return false
  val sellerId = adOwner?.adSellerid

  // Value.parseInt is given 0 as its fallback for the seller id.
  return if (!sellerId.isNullOrEmpty()) Value.parseInt(sellerId, 0) == userProvider.getUserProfile()?.userId
  else false
}

fun Ad.isUserOwner(userProvider: UserProfileProvider): Boolean {
  userProvider.getUserProfile() ?: return false
  val ownerId = adOwner?.adOwnerid

  return if (!ownerId.isNullOrEmpty()) Value.parseInt(ownerId, 0) == userProvider.getUserProfile()?.userId
  else false
}

// Owner type 2 marks a dealer
fun Ad.isDealer() = adOwner?.adOwnertype == 2

/**
 * Feature checks match the exact, case-sensitive feature name.
 */
fun Ad.hasBoldText(): Boolean = this.adFeatures.any { it.name == "BoldText" }

fun Ad.hasHeadline(): Boolean = this.adFeatures.any { it.name == "Headline" }

fun Ad.hasShipping(): Boolean = this.adFeatures.any { it.name == "Shipping" }

fun Ad.hasUrgency(): Boolean = this.adFeatures.any { it.name == "Urgency" }

fun Ad.hasRunningSubscription(): Boolean = this.adFeatures.any { it.name == "RunningSubscription" }

val Ad.isListingActive: Boolean
  get() = when (this.adStatus.statusId) {
    1 -> true
    else -> false
  }

fun getStatisticsUrl(adExternalId: String?): String = String.format("https://www.classifieds.example/hybrid/listinggraph?externalId=%s", adExternalId)

/*
 * Maps API data objects onto what the UI needs. Display-feature lists become boolean flags. An eID
 * validation kind becomes a localized label. A field's validation rule becomes either a pass/fail
 * result or the error message for the first rule the value breaks. Front-page items are converted
 * into FrontPageViewModelItem instances, one mapper per content kind, using the item's links for
 * the self, image and action URLs.
 */
package dk.lorraria.android.extensions

import android.content.res.Resources
import dk.lorraria.android.R
import dk.lorraria.android.api.model.common.ObjectWithValidationString
import dk.lorraria.android.api.model.frontpage.FrontPageItem
import dk.lorraria.android.api.model.frontpage.FrontPageItemContentType
import dk.lorraria.android.api.model.profile.EidValidation
import dk.lorraria.android.ui.util.CtaLinkType
import dk.lorraria.android.ui.util.FrontPageViewModelItem
import java.util.regex.Pattern

/**
 * The match is exact and case-sensitive, so "shipping" does not set the flag.
 */
fun List<String?>.hasFeatureShipping() = this.contains("Shipping")

fun List<String?>.hasFeatureUrgency() = this.contains("Urgency")

/**
 * None maps to an empty string, so callers get text for every case.
 */
fun EidValidation.getText(resources: Resources) : String {
    return when (this) {
        EidValidation.None -> ""
        EidValidation.MitId -> {
            resources.getString(R.string.mitIdValidated)
        }
        EidValidation.NemId -> {
            resources.getString(R.string.nemIdValidated)
        }
    }
}

/**
 * Either validation kind sets the flag.
 */
fun List<String?>.hasFeatureValidation() = this.contains("NemId") || this.contains("MitId")

fun List<String?>.hasFeatureBold() = this.contains("Bold")

fun List<String?>.hasFeatureTopListing() = this.contains("TopListing")

fun ObjectWithValidationString.validateField() = validateField(this.value)

/**
 * Every rule is checked only when isRequired is true; otherwise any value, even null, passes.
 * Pattern.matches must match the whole string. Example: with mustBePositiveNumber set, "12"
 * passes, while "0" and "abc" fail.
 */
fun ObjectWithValidationString.validateField(fieldValue:String?): Boolean {
    val rule = this.validationRule
    if(rule.isRequired == true) {
        return  !(fieldValue == null || fieldValue.isEmpty()) &&
        (rule.regex == null || Pattern.matches(rule.regex, fieldValue)) &&
        (rule.minLength == null || fieldValue.length >= rule.minLength) &&
        (rule.maxLength == null || fieldValue.length <= rule.maxLength) &&
        !(rule.mustBePositiveNumber == true && !(fieldValue.toIntOrNull() != null && fieldValue.toInt() > 0))
    }
    return true
}

/**
 * Returns the message for the first rule broken, checked in this order: required, min length, max
 * length, positive number, regex. Unlike validateField, a non-empty value is checked against the
 * rules even when the field is not required. Example: "ab" with minLength 3 gives the min-length
 * message.
 */
fun ObjectWithValidationString.getErrorTextIfAny(resources: Resources, fieldValue:String?): String? {
    val rule = this.validationRule
    if(fieldValue.isNullOrEmpty()) {
        return if (rule.isRequired == true) {
            resources.getString(R.string.field_required_error)
        } else {
            null
        }
    }
    if(rule.minLength != null && fieldValue.length < rule.minLength) {
        return resources.getString(R.string.field_min_length_error, rule.minLength)
    }
    if(rule.maxLength != null && fieldValue.length > rule.maxLength) {
        return resources.getString(R.string.field_max_length_error, rule.maxLength)
    }
    // toIntOrNull gives null for "1.5" or for numbers outside the Int range, so those values also
    // get this error.
    if(rule.mustBePositiveNumber == true && !(fieldValue.toIntOrNull() != null && fieldValue.toInt() > 0)) {
        return resources.getString(R.string.field_positive_number_error)
    }
    if(rule.regex != null && !Pattern.matches(rule.regex, fieldValue)) {
        return resources.getString(R.string.field_format_error)
    }

    return null
}

/**
 * The Button link is preferred as the action target, with the Open link as fallback. The id comes
 * from hashCode, so items that compare equal get the same id.
 */
fun FrontPageItem.mapToCtaItem(feedKey:String): FrontPageViewModelItem {
    val buttonLink = links.findLinkByType(CtaLinkType.Button.type)
    val callToActionLink = links.findLinkByType(CtaLinkType.Open.type)
    val viewItLink = links.findLinkByType(CtaLinkType.OpenTracking.type)
    val dismissLink = links.findLinkByType(CtaLinkType.Dismiss.type)

    return FrontPageViewModelItem(FrontPageItemContentType.CallToAction,
            feedKey, this.hashCode().toString(),
            dismissLink,
            buttonLink ?: callToActionLink,
            viewItLink,
            imageUrl = links.findImageUrl(),
            title = title,
            description = text,
            hasFeatureShipping = displayFeatures.hasFeatureShipping())
}

/**
 * A missing type falls back to Gallery. Every item without an externalId shares the literal id
 * "id". A null isFavorite counts as false.
 */
fun FrontPageItem.mapToGalleryItem(feedKey:String): FrontPageViewModelItem {
    return FrontPageViewModelItem(type ?: FrontPageItemContentType.Gallery,
            feedKey, externalId ?: "id",
            selfUrl = links.findSelfUrl(),
            imageUrl = links.findImageUrl(),
            price = price?.text,
            description = text,
            locationText = locationText,
            isFavorite = isFavorite == true,
            hasFeatureShipping = displayFeatures.hasFeatureShipping(),
            hasFeatureUrgency = displayFeatures.hasFeatureUrgency())
}

/**
 * isFavorite is always false here, whatever the item says.
 */
fun FrontPageItem.mapToShoppingItem(feedKey:String): FrontPageViewModelItem {
    return FrontPageViewModelItem(type ?: FrontPageItemContentType.DbaShopping,
            feedKey, externalId ?: "id",
            selfUrl = links.findSelfUrl(),
            imageUrl = links.findImageUrl(),
            price = price?.text,
            description = text,
            locationText = locationText,
            isFavorite = false,
            hasFeatureShipping = displayFeatures.hasFeatureShipping(),
            hasFeatureUrgency = displayFeatures.hasFeatureUrgency())
}

/**
 * The type is fixed to Guide and the id comes from hashCode, as for call-to-action items.
 */
fun FrontPageItem.mapToGuideItem(feedKey:String): FrontPageViewModelItem {
    return FrontPageViewModelItem(FrontPageItemContentType.Guide,
            feedKey, hashCode().toString(),
            selfUrl = links.findSelfUrl(),
            imageUrl = links.findImageUrl(),
            description = text,
            hasFeatureShipping = displayFeatures.hasFeatureShipping(),
            hasFeatureUrgency = displayFeatures.hasFeatureUrgency())
}

package dk.lorraria.android.extensions

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import coil.Coil
import coil.request.ImageRequest

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dk.lorraria.android.R
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.settings.ApplicationSettings
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.StringUtil

import java.net.URI
import java.net.URL
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * matches() requires the whole string to fit. At least one dot-separated label must follow the
 * domain.
 */
private val emailPattern =
    Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

private val uuidPattern =
    Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")

/**
 * Uses system display metrics and truncates. For example, 3 dp at density 2.625 is 7.875, which
 * gives 7 px.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.pxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Float.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun Resources.isDarkModeOn(): Boolean =
    this.configuration.uiMode
        .and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES


/**
 * The rounded card background shows while loading. [placeHolder] shows on error and when the URL
 * is null.
 */
fun ImageView.loadWithPlaceHolder(pictureUrl: String?, @DrawableRes placeHolder: Int = R.drawable.ic_image_placeholder) {
    val imageLoader = Coil.imageLoader(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(pictureUrl)
        .target(this)
        .placeholder(R.drawable.background_card_rounded)
        .error(placeHolder)
        .fallback(placeHolder)
        .build()
    imageLoader.enqueue(request)
}

/**
 * Set a function to perform on a argument if it's not null.
 *
 * @param block The block with access to the not-null attribute.
 * @return The receiver.
 */
fun <T> T?.whenNonNull(block: (T) -> Unit): T? {
    // Returns the receiver unchanged so calls can be chained.
    if (this != null) {
        block(this)
    }
    return this
}

/**
 * Set a function to perform on an argument when it's null.
 *
 * @param block The block with access to the null attribute.
 * @return The receiver.
 */
fun <T> T?.whenNull(block: (T?) -> Unit): T? {
    // The block only ever receives null.
    if (this == null) {
        block(this)
    }
    return this
}

/**
 * This functions checks if a string is an email.
 */
val String.isEmailValid: Boolean get() = emailPattern.matcher(this).matches()

/**
 * This functions checks if a string is an UUID.
 */
val String.isUuidValid: Boolean get() = uuidPattern.matcher(this).matches()

/**
 * This functions check if the [Int] is a valid portrait value.
 */
fun Int.isPortrait() = ((this in 290..360) || (this in 0..70))


/**
 * Appends [appendQuery] to the URI's query, joined with '&' if there is already a query parameter.
 * An existing query is kept as it is encoded, so its encoded '&' and '=' keep their meaning.
 */
fun String.appendUriQueryParameter(appendQuery: String): String {
    val uri = URI(this)
    if (uri.rawQuery != null) {
        val encodedAppend = URI(uri.scheme, uri.authority, uri.path, appendQuery, null).rawQuery
        return this.substringBefore('#') + "&" + encodedAppend + (uri.rawFragment?.let { "#$it" } ?: "")
    }
    return URI(uri.scheme, uri.authority, uri.path, appendQuery, uri.fragment).toString()
}

fun Date.formatAsDateString(): String {
    return DateFormat.getDateInstance(DateFormat.LONG).format(this)
}

/**
 * Convert a drawable to grayscale.
 */
fun Drawable.convertToGrayscale(): Drawable {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    this.colorFilter = ColorMatrixColorFilter(matrix)

    return this
}

/**
 * Tint a drawable on old and new Android OS versions.
 */
fun Drawable.tintCompat(color: Int): Drawable {
    // The wrapped drawable may be a different object, so callers must use the returned one.
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, color)
    return wrappedDrawable
}

fun Context.getColorCompat(id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getTintedDrawable(color: Int, resourceId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resourceId)?.tintCompat(
        ContextCompat.getColor(
            this,
            color
        )
    )
}

fun WindowManager.getScreenWidthPx(): Int {
    val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = currentWindowMetrics
        val insets = metrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        // System-bar insets are subtracted even when the bars are hidden. The pre-R path returns
        // widthPixels as the display reports it.
        metrics.bounds.width() - insets.left - insets.right
    } else {
        val metrics = DisplayMetrics()
        defaultDisplay.getMetrics(metrics)
        metrics.widthPixels
    }

    return width
}

fun WindowManager.getScreenWidthDp(resources: Resources): Float {
    val density = resources.displayMetrics.density
    val screenWidth = this.getScreenWidthPx().toFloat()
    // For example, 1080 px at density 2.75 gives about 392.7 dp.
    return screenWidth / density
}

/**
 * Load an image from an URL into the view,
 * or show the default image if the URL is null or blank.
 */
fun ImageView.loadImageFromUrl(
    loader: ImageLoaderService,
    url: String?,
    @DrawableRes defaultImage: Int
) {

    // A null or blank URL never reaches the loader.
    if (url.isNullOrBlank()) {
        this.setImageResource(defaultImage)
    } else {
        loader.loadIntoImageView(
            path = url,
            imageView = this,
            imagePlaceholder = defaultImage
        )
    }
}

/**
 * Add all interceptors to the builder.
 * @param interceptors list of interceptors to add to the builder.
 */
fun OkHttpClient.Builder.addInterceptors(interceptors: List<Interceptor>) {
    interceptors.forEach {
        this.addInterceptor(it)
    }
}

fun SharedPreferences.printPref(key: String) {
    Log.debug("Preference: $key=${getString(key, null)}")
}

/**
 * Sets the night mode from the settings: "light", "dark", or following the system otherwise.
 * If dark theme selection is disabled, the day theme is used.
 *
 * @receiver application's settings.
 */
fun ApplicationSettings.setDayNightMode() {
    if (this.enableDarkThemeSelection) {
        // Any value other than "light" or "dark" follows the system setting.
        when (this.darkTheme == "light") {
            true -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            else -> {
                when (this.darkTheme == "dark") {
                    true -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            }
        }
    } else {
        // With selection disabled, the stored choice is ignored and light mode is forced.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}

fun String.decimalNumberToInt(): Int? {
    // Only the part before the first comma counts, and any other non-digits are dropped.
    // "1.234,56" gives 1234. No digits, or a value past Int range, gives null.
    return this.substringBefore(",")
        .filter { it.isDigit() }
        .toIntOrNull()
}

fun <T : Enum<T>> String.enumFromString(c: Class<T>?): T? {
    try {
        return c?.let {
            // The trim also strips control characters, and Locale.US keeps names like "id" from
            // changing under a Turkish locale. A null class or an unknown name gives null.
            java.lang.Enum.valueOf(it, this.trim { char -> char <= ' ' }
                .uppercase(Locale.US))
        }
    } catch (e: IllegalArgumentException) {
        return null
    }
}

/**
 * Returns provided text with HTML link of
 * @param link
 * Example:
 *  string.getHtmlLink("https://www.example.com") where string is "This is a link"
 *  returns "<a href="https://www.example.com">This is a link</a>"
 */
fun String.getHtmlLink(link: String): String {
    // Link and text are inserted without HTML escaping.
    return String.format(Locale.getDefault(), "<a href=\"%s\">%s</a>", link, this)
}

fun String.extractQueryParameters(): Map<String, String> = try {
    // A malformed URL, a null result or any other exception gives an empty map.
    StringUtil.splitQuery(URL(this))!!
} catch (e: Exception) {
    emptyMap<String, String>()
}

/**
 * This function formats the links within the terms and legal content text. It is used as follows:
 * textView.text = textView.text.toString().formatTermsLegalLinks().fromHtml()
 *
 */
fun String.formatTermsLegalLinks() =
    this.replace("brugervilkår", "brugervilkår".getHtmlLink("https://info.marketplace.example/vilkaar/brugervilkaar"))
        .replace("persondatapolitik", "persondatapolitik".getHtmlLink("https://info.privacy.example/dk/persondata-og-cookiepolitik/"))
        .replace("betalingsbetingelser", "betalingsbetingelser".getHtmlLink("https://info.marketplace.example/betalingsvilkaar/"))
        .replace("betalingsvilkår", "betalingsvilkår".getHtmlLink("https://info.marketplace.example/betalingsvilkaar/"))
        .replace(Regex("\\bher\\b"), "her".getHtmlLink("https://info.marketplace.example/vilkaar/brugervilkaar#fortrydelsesret"))

/**
 * Makes the whole text bold except the first (case-insensitive) occurrence of [textToNormal].
 *
 */
fun String.makeTextBoldExcept(textToNormal: String): SpannableStringBuilder {
    val boldCodeText = SpannableStringBuilder(this)

    // Blank or whitespace-only text counts as no exception, so the whole string ends up bold.
    if (textToNormal.isNotEmpty() && textToNormal.trim { it <= ' ' } != "") {
        val startIndexToUnbold = this.lowercase(Locale.getDefault())
            .indexOf(textToNormal.lowercase(Locale.getDefault()), 0, false)
        // The search runs on lowercased copies, so case is ignored. For "Total 42 kr" with "42",
        // start is 6 and end is 8, so spans cover 0..6 and 8..11.
        val endIndexToUnbold = startIndexToUnbold + textToNormal.lowercase(Locale.getDefault()).length

        // Only the first occurrence stays normal. If the text is not found, this falls through to
        // make everything bold.
        if (startIndexToUnbold >= 0 && endIndexToUnbold >= 0) {
            boldCodeText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                startIndexToUnbold,
                0
            )
            boldCodeText.setSpan(
                StyleSpan(Typeface.BOLD),
                endIndexToUnbold,
                this.length,
                0
            )

            return boldCodeText
        }
    }

    return boldCodeText.apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, this@makeTextBoldExcept.length, 0)
    }
}

/**
 * This function converts the HTML string to Spanned (styled text).
 *
 */
fun String.fromHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * A extension on gson for get functionality without the need for a type.
 */
inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson<T>(json, object : TypeToken<T>() {}.type)

/**
 * Resolve the given color attribute to an actual color value.
 *
 * @param attrColor the attribute identifier, for instance R.attr.colorPrimary
 * @param typedValue the TypedValue where to place the resolved value
 * @param resolveRefs true if resource references should be resolved, else false
 * @return the color value
 */
@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    // The Boolean result is not checked. An unresolved attribute returns whatever data already
    // holds, which is 0 for a fresh TypedValue.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Builds a [Bundle] with [argsBuilder] and sets it as the fragment's arguments.
 */
fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T {
    val bundle = Bundle()
    bundle.argsBuilder()
    // Any arguments already set on the fragment are replaced.
    this.arguments = bundle
    return this
}

/*
 * Lists the link kinds, each mapped to a lowercase type string.
 */
package dk.lorraria.android.ui.util

enum class CtaLinkType(val type: String) {
    Button("button"),
    Open("open"),
    OpenTracking("opentracking"),
    Dismiss("dismiss"),
}

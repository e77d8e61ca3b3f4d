package dk.lorraria.android.feature.login.presentation

/**
 * The website's pages that the login screens link to.
 */
enum class DbaLink {
    Support
}

object DbaLinkResolver {
    fun getUrl(link: DbaLink): String = when (link) {
        DbaLink.Support -> "https://support.classifieds.example"
    }
}

package dk.dallatec.androidutil.gdpr.ui

/**
 * Both fields are null until setupGdprHandler runs, so every reader must handle null.
 */
object GdprHandlerConfig {
    var gdprHandler: GdprHandler? = null

    var companyName: String? = null

    /* GDPR Handler Initialization */
    fun setupGdprHandler(gdprHandlerIn: GdprHandler, companyNameIn: String) {
        // Assign the GdprHandler
        gdprHandler = gdprHandlerIn

        // Assign the company name
        companyName = companyNameIn
    }
    /* END GDPR Handler Initialization */
}

package dk.lorraria.android.ui.payment

/**
 * Identifies one payment flow to the shared payment screens and their analytics.
 */
interface PaymentFlowModel {

    /**
     * identifier for this payment flow e.g. "SYI"
     */
    val flowName :String

    /**
     * label to set on analytics events e.g. "SYI"
     */
    val trackingLabel: String

    /**
     * appended to page view analytics name e.g. "SYI"
     */
    val pageViewNameSuffix: String

}

/*
 * Holds one ad for display; every field except itemId, labels and extras may be null.
 */
package no.fenrivex.suggestions.model.shared

data class AdItem(
    val itemId: String,
    val location: String?,
    val description: String?,
    val image: ImageUi?,
    val price: String?,
    val labels: List<LabelUi>,
    val extras: List<ExtraUi>,
    val tracking: TrackingUi?,
    val tradeType: String?,
)

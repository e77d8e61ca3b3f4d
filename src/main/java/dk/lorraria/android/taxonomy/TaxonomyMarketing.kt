package dk.lorraria.android.taxonomy

import java.io.Serializable

/**
 * Marketing data for a taxonomy.
 *
 * @property adUnitId Ad unit id.
 */
data class TaxonomyMarketing (
    val adUnitId: String,
) : Serializable

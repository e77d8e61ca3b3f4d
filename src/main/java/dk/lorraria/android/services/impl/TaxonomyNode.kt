/*
 * Pairs a taxonomy item with its direct children for TaxonomyData lookups.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.taxonomy.TaxonomyItem

import java.io.Serializable

data class TaxonomyNode(
    val item: TaxonomyItem,
    val children: List<TaxonomyItem>
): Serializable

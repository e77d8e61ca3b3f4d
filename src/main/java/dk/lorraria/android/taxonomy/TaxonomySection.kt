package dk.lorraria.android.taxonomy

/**
 * A section of the taxonomy.
 *
 * @property id Id of the [TaxonomySection].
 * @property name Name of the [TaxonomySection].
 * @property location [TaxonomyLocationId] of the [TaxonomySection].
 * @property marketing Marketing data of the [TaxonomySection].
 *
 * @see TaxonomyCategory
 * @see TaxonomyItem
 * @see TaxonomyClassification
 */
class TaxonomySection (
    id: Int,
    name: String,
    location: TaxonomyLocationId,
    val marketing: TaxonomyMarketing?,
) : TaxonomyItem(id = id, name = name, location = location)

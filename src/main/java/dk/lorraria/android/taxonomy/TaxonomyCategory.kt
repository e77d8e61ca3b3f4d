package dk.lorraria.android.taxonomy

/**
 * The [TaxonomyCategory] is contained within the [TaxonomySection].
 *
 * @property id Id of the [TaxonomyCategory], inherited from [TaxonomyItem].
 * @property name Name of the [TaxonomyCategory], inherited from [TaxonomyItem].
 * @property location [TaxonomyLocationId] including ids for group, section, category and classification.
 *
 * @see TaxonomyItem
 * @see TaxonomyClassification
 */
class TaxonomyCategory (
    val section: TaxonomySection,
    id: Int,
    name: String,
    location: TaxonomyLocationId,
) : TaxonomyItem(id, name, location) {
    /**
     * Returning the section makes getPath prefix the category's name with the section's, giving
     * "/section/category".
     */
    override val parent: TaxonomyItem
        get() = section
}

package dk.lorraria.android.taxonomy

/**
 * The [TaxonomyClassification] is contained within the [TaxonomyCategory].
 *
 * @property id Id of the [TaxonomyClassification], inherited from [TaxonomyItem].
 * @property name Name of the [TaxonomyClassification], inherited from [TaxonomyItem].
 * @property location [TaxonomyLocationId] including ids for group, section, category and classification.
 *
 * @see TaxonomyItem
 * @see TaxonomySection
 * @see TaxonomyCategory
 */
class TaxonomyClassification (
    val category: TaxonomyCategory,
    id: Int,
    name: String,
    location: TaxonomyLocationId,
) : TaxonomyItem(id, name, location) {
    /**
     * Returning the category lets getPath walk up through category and then section, giving
     * "/section/category/classification".
     */
    override val parent: TaxonomyItem
        get() = category
}

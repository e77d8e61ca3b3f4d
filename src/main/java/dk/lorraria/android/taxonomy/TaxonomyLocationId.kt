package dk.lorraria.android.taxonomy

import java.io.Serializable

/**
 * Data class containing the group, section, category and classification of a [TaxonomyItem].
 *
 * @property groupId Group [Int] id.
 * @property sectionId Section [Int] id.
 * @property categoryId Category [Int] id.
 * @property classificationId Classification [Int] id.
 *
 * @see TaxonomyClassification
 * @see TaxonomyItem
 * @see TaxonomySection
 * @see TaxonomyCategory
 */
data class TaxonomyLocationId (
    val groupId: Int = 0,
    val sectionId: Int = 0,
    val categoryId: Int = 0,
    val classificationId: Int = 0,
) : Serializable {

    /**
     * Zero or negative at every level counts as root, so the all-default TaxonomyLocationId() is a
     * root location.
     */
    fun isRoot(): Boolean =
        groupId <= 0 && sectionId <= 0 && categoryId <= 0 && classificationId <= 0
}

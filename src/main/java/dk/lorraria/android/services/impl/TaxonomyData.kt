/*
 * Turns the API's section groups into an in-memory taxonomy tree and lets callers look up any
 * section, category or classification by its location. buildFromGroups walks groups, then
 * sections, then categories, then classifications, creating one item per level with a
 * TaxonomyLocationId that carries every id down the path. Each item is also stored as a
 * TaxonomyNode in a private map under a level-prefixed key. getNode rebuilds that key from a
 * location with getKeyForLocationId, so the key format must stay the same in both places.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.taxonomy.TaxonomyCategory
import dk.lorraria.android.taxonomy.TaxonomyClassification
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.taxonomy.TaxonomyLocationId
import dk.lorraria.android.taxonomy.TaxonomyMarketing
import dk.lorraria.android.taxonomy.TaxonomySection

import io.swagger.client.model.TaxonomySectionGroup

import java.io.Serializable

class TaxonomyData: Serializable {
    /**
     * Holds only section-level items, from all groups flattened into one list in input order;
     * categories and classifications are reached through the node map.
     */
    val sections = mutableListOf<TaxonomyItem>()
    private val nodes = mutableMapOf<String, TaxonomyNode>()

    fun getNode(location: TaxonomyLocationId) = getKeyForLocationId(location).let {
        nodes[it]
    }

    companion object {

        /**
         * The deepest id above zero wins: a location with categoryId 40 and classificationId 0
         * gives "L2_40". All ids zero gives "L0", which buildFromGroups never stores, so getNode
         * returns null for it.
         */
        fun getKeyForLocationId(location: TaxonomyLocationId) = when {
            location.classificationId > 0 -> "L3_${location.classificationId}"
            location.categoryId > 0 -> "L2_${location.categoryId}"
            location.sectionId > 0 -> "L1_${location.sectionId}"
            else -> "L0"
        }

        fun buildFromGroups(groups: List<TaxonomySectionGroup>): TaxonomyData {
            return TaxonomyData().apply {
                // Destructuring binds by the component order of the swagger models, not by name,
                // so reordering their properties silently mixes up ids and names.
                for ((groupSections, groupId) in groups) for ((sectionCategories, sectionMarketing, sectionId, sectionName) in groupSections) {
                    val taxonomySection = TaxonomySection(
                        id = sectionId,
                        name = sectionName,
                        location = TaxonomyLocationId(groupId, sectionId, 0, 0),
                        marketing = sectionMarketing?.dfp?.adUnitPath?.let {
                            // Marketing stays null unless dfp and its adUnitPath are both present.
                            TaxonomyMarketing(it)
                        }
                    )
                    // Add to root/sections.
                    sections.add(taxonomySection)

                    // Iterate categories.
                    val categories = mutableListOf<TaxonomyItem>()
                    for ((categoryClassifications, categoryId, categoryName) in sectionCategories) {
                        val taxonomyCategory = TaxonomyCategory(
                            section = taxonomySection,
                            id = categoryId,
                            name = categoryName,
                            location = TaxonomyLocationId(groupId, sectionId, categoryId, 0)
                        )
                        categories.add(taxonomyCategory)

                        // Iterate classifications.
                        val classifications = mutableListOf<TaxonomyItem>()
                        for ((classificationId, classificationName) in categoryClassifications) {
                            val taxonomyClassification = TaxonomyClassification(
                                category = taxonomyCategory,
                                id = classificationId,
                                name = classificationName,
                                location = TaxonomyLocationId(groupId, sectionId, categoryId, classificationId)
                            )

                            classifications.add(taxonomyClassification)
                            // Keys use only the item's own id, so two classifications with the
                            // same id overwrite each other and the last one wins; the same holds
                            // for L2 and L1.
                            nodes["L3_${taxonomyClassification.id}"] = TaxonomyNode(taxonomyClassification, listOf())
                        }

                        // Add classifications to node, map it, and add to section.
                        nodes["L2_${taxonomyCategory.id}"] = TaxonomyNode(taxonomyCategory, classifications)
                    }

                    // Add categories to section.
                    nodes["L1_${taxonomySection.id}"] = TaxonomyNode(taxonomySection, categories)
                }
            }
        }
    }
}

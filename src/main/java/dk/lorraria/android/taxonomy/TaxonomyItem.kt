package dk.lorraria.android.taxonomy

import java.io.Serializable

/**
 * A taxonomyItem with a name.
 * The [TaxonomyItem] is contained within the [TaxonomyItem].
 *
 * @property id Id of the [TaxonomyItem].
 * @property name Name of the [TaxonomyItem].
 * @property location [TaxonomyLocationId] of the [TaxonomyItem].
 */
open class TaxonomyItem (
    val id: Int,
    val name: String,
    private val location: TaxonomyLocationId,
) : Serializable {

    constructor(
        id: Int,
        name: String,
        groupId: Int,
        sectionId: Int,
        categoryId: Int,
        classificationId: Int,
    ) : this(
        id = id,
        name = name,
        location = TaxonomyLocationId(
            groupId = groupId,
            sectionId = sectionId,
            categoryId = categoryId,
            classificationId = classificationId,
        ),
    )

    /**
     * A null parent marks the top of the chain. A plain TaxonomyItem or section therefore yields
     * just "/name".
     */
    open val parent: TaxonomyItem?
        get() = null

    /**
     * E.g. /Beklædning/Mænd/Jakker & Frakker
     */
    fun getPath(): String {
        val pathBuilder: StringBuilder = java.lang.StringBuilder()
        // The recursion goes to the parent before appending, so ancestors come first.
        // Classification "Jakker & Frakker" under "Mænd" under "Beklædning" gives
        // "/Beklædning/Mænd/Jakker & Frakker".
        fun addToPath(item: TaxonomyItem) {
            val parent: TaxonomyItem? = item.parent
            if (parent != null) {
                addToPath(item = parent)
            }
            pathBuilder.append("/" + item.name)
        }

        addToPath(item = this)
        return pathBuilder.toString()
    }

    fun getLocationId(): TaxonomyLocationId = location
}

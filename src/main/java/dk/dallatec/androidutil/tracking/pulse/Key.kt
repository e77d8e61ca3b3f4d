/*
 * Holds compile-time string constants, inlined wherever they are read.
 */
package dk.dallatec.androidutil.tracking.pulse

import androidx.annotation.VisibleForTesting

/**
 * Lint treats uses outside tests as if this object were private.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal object Key {
    /**
     * Only id and type carry the @ prefix.
     */
    const val id = "@id"
    const val type = "@type"

    const val name = "name"

    const val category = "category"
    const val rank = "rank"
    const val pageNumber = "pageNumber"
    const val position = "position"
    const val relatedTo = "relatedTo"
    const val inReplyTo = "inReplyTo"
    const val contentId = "contentId"
    const val offering = "offering"
    const val items = "items"
    const val fields = "fields"
    const val stepName = "stepName"
}

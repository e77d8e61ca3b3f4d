/*
 * Immutable, serializable record of a picked classification, tagged with whether it came from
 * search or the most-recently-used list.
 */
package dk.lorraria.android.syi

import io.swagger.client.model.SyiClassificationDto
import java.io.Serializable

data class ClassificationItem(
    val source: Source,
    val id: Int,
    val title: String?,
    val groupTitle: String?
) : Serializable {
    companion object {
        fun newInstance(source: Source, classificationDto: SyiClassificationDto): ClassificationItem =
            ClassificationItem(source, classificationDto.id, classificationDto.localizedName, classificationDto.category.localizedName)
    }

    enum class Source {
        Search, MRU
    }

    /**
     * For example, a Search item gives "ClassificationSearch" and an MRU item gives
     * "ClassificationMRU".
     */
    val analyticsLabel get() = "Classification${source.name}"
}

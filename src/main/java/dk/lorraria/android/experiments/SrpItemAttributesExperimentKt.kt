/*
 * Reads experiment state to decide whether search result items show as a list, and whether
 * attributes show with it. It also orders an ad's matrix values so that the labels prioritized for
 * its section and category come first. srpItemAttributesToShow gets the label list from
 * getPrioritizedAttributes and turns it into a map from label to position. It then sorts the
 * matrix values by that position.
 */
@file:JvmName("SrpItemAttributesExperimentKt")

package dk.lorraria.android.experiments

import dk.dallatec.androidutil.experiments.IExperimentService

import io.swagger.client.model.Ad
import io.swagger.client.model.Classification
import io.swagger.client.model.ListingMatrixValue

import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

// Attribute labels to show first, keyed by section id and then category id.
private val prioritizedAttributes =
mapOf(
        1 to mapOf(
                1 to listOf("Antal km", "Nysynet", "Brændstof", "Mærke og model"),
                3 to listOf("Antal km", "Modelår", "Brændstof", "Mærke og model")),
        3 to mapOf(
                114 to listOf("Bolig kvm.", "Månedlig ydelse", "Værelser", "Antal plan")),
        11 to mapOf(
                50 to listOf("HK", "Årgang", "Størrelse (fod)", "Vægt (kg)")),
        19 to mapOf(
                43 to listOf("Alder", "Salgsklar pr.", "Racer", "Type")),
        20 to mapOf(
                48 to listOf("Stel (cm)", "Hjulstørrelse (tommer)", "Antal gear", "Mærke")),
        21 to mapOf(
                19 to listOf("Type ", "Materiale", "Højde (cm)", "Bredde (cm)")),
        25 to mapOf(
                105 to listOf("Totalvægt (kg)", "Sengepladser", "Årgang", "Mærke")),
        26 to mapOf(
                8 to listOf("Model", "Arkitekt", "Produkt"),
                9 to listOf("Materiale", "Mærke", "Højde (cm)", "Bredde (cm)"),
                10 to listOf("Type", "Længde (cm)", "Højde (cm)", "Bredde (cm)"),
                11 to listOf("Produkt", "Mærke"),
                12 to listOf("Type", "Mærke"),
                16 to listOf("Mærke", "Højde (cm)", "Bredde (cm)")),

        31 to mapOf(
                101 to listOf("Hukommelse (GB)", "Stand", "Model", "Mærke")),
        37 to mapOf(
                61 to listOf("Størrelse", "Mærke", "Materiale")),
        46 to mapOf(
                5 to listOf("Reservedel", "Produkt", "Bilmærke", "Model"))

)

/**
 * True only when the attributes variation is started.
 */
fun IExperimentService.showSrpListAttributes() = isExperimentVariationStarted(SrpItemAttributesExperiment.NAME,
        SrpItemAttributesExperiment.VARIATION_LIST_ATTRIBUTES)

/**
 * True for either the attributes or the control variation, so both get the list layout. Only the
 * attributes variation also passes showSrpListAttributes.
 */
fun IExperimentService.showSrpList() = isExperimentVariationStarted(SrpItemAttributesExperiment.NAME,
        SrpItemAttributesExperiment.VARIATION_LIST_ATTRIBUTES)
        || isExperimentVariationStarted(SrpItemAttributesExperiment.NAME,
        SrpItemAttributesExperiment.VARIATION_LIST_CONTROL)

fun Ad.srpItemAttributesToShow(): List<ListingMatrixValue> {
    // Copied to a local so that the null check smart-casts it for the rest of the function.
    val matrixdata=this.matrixdata
    if (matrixdata==null || matrixdata.isEmpty()) {
        return emptyList()
    }

    // Maps each prioritized label to its index. For section 1, category 3 this gives "Antal km"→0,
    // "Modelår"→1, "Brændstof"→2, "Mærke og model"→3. Labels must match exactly to get a rank.
    val keysByOrderMap = getPrioritizedAttributes(this.classification)
            .withIndex()
            .associate {it.value to it.index}

    // Unranked labels compare as null and go after all ranked ones. sortedWith is stable, so
    // unranked values keep their incoming order and no value is dropped.
    val nullsLastComparator = nullsLast<Int>(naturalOrder())
    return matrixdata.sortedWith(Comparator { o1, o2 -> nullsLastComparator.compare(keysByOrderMap[o1.label], keysByOrderMap[o2.label]) })
}

private fun getPrioritizedAttributes(classification: Classification?): List<String> {
    // A missing classification, category or section gives an empty list, which leaves the matrix
    // order unchanged.
    val sectionID = classification?.category?.section?.id
    val categoryID = classification?.category?.id

    if (sectionID==null || categoryID==null) {
        return emptyList()
    }

    // An unknown section, or a category not listed under its section, also gives an empty list.
    return prioritizedAttributes[sectionID]?.get(categoryID) ?: emptyList()
}

/*
 * Pairs a list of classification suggestions with a result text.
 */
package dk.lorraria.android.ui.syi

import dk.lorraria.android.syi.ClassificationItem

data class SyiClassificationSearchResult(val suggestions: List<ClassificationItem>, val resultText: String)

/*
 * Renders a tappable category row whose text is the category label in the bold body font, preceded
 * in the subtle text color by "ParentLabel / " when the category sits at least two levels deep.
 * The row always shows a right chevron, is never drawn as selected, and hands the category's id to
 * the click callback.
 */
package no.fenrivex.recommerce.category.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.theme.WarpIconResources
import com.oblera.nmp.warp.theme.WarpTheme

import no.fenrivex.recommerce.category.Category
import no.fenrivex.recommerce.common.ui.OptionBox

@Composable
fun CategoryBox(category: Category, onCategoryClicked: (Int) -> Unit) {
    OptionBox(
        text = formatCategory(category),
        icon = WarpIconResources.chevronRight,
        isSelected = false,
        onClicked = { onCategoryClicked(category.id) }
    )
}

/**
 * Must be composable because the span styles read colors and typography from the current
 * WarpTheme.
 */
@Composable
private fun formatCategory(category: Category): AnnotatedString {
    val subtleStyle = SpanStyle(color = WarpTheme.colors.text.subtle)
    val parent = category.getParentString()
    val boldStyle = SpanStyle(fontFamily = WarpTheme.typography.bodyStrong.fontFamily)
    val boldText = category.getCategoryString()
    return buildAnnotatedString {
        withStyle(subtleStyle) { append(parent) }
        withStyle(boldStyle) { append(boldText) }
    }
}

// The parent label is only shown when the parent itself has a parent.
private fun Category.getParentString(): String {
    // For Bærbar PC under Data under Elektronikk, parent.parent exists, so the text becomes "Data
    // / Bærbar PC"; Data alone shows just "Data".
    val hasTwoLayers = parent?.parent != null
    // The check above guarantees parent is non-null here.
    if (hasTwoLayers) return parent?.label + " / "
    return ""
}

private fun Category.getCategoryString(): String = label

@Preview
@Composable
private fun CategoryBoxPreview() {
    // The first category is three levels deep, so its row shows the prefix; the second is two
    // levels deep, so it does not.
    val category = Category(43, "Bærbar PC", Category(3215, "Data", Category(93, "Elektronikk og hvitevarer", null)))
    val category2 = Category(3215, "Data", Category(93, "Elektronikk og hvitevarer"))
    var isLoading by remember { mutableStateOf(false) }

    NMPTheme(true) {
        Column {
            CategoryBox(category) { isLoading = !isLoading }
            CategoryBox(category2) { isLoading = !isLoading }
        }
    }
}

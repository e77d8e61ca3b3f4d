/*
 * Renders one entry of a lazy list describing a product package section, picked by index from the
 * list given at construction. Enabled sections get a check icon with a spoken description and a
 * heading. Disabled sections get a close icon that screen readers skip, and subtle-coloured text
 * whose title may merge in support text. Both states then draw the section's paragraphs with the
 * same padding, and a paragraph is drawn only when it has a heading.
 */
package com.oblera.nmp.mobility.adinput.product.choice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics

import com.oblera.nmp.mobility.adinput.R
import com.oblera.nmp.mobility.adinput.product.choice.domain.ProductPackageSection
import com.oblera.nmp.warp.components.WarpIcon
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpDimensions
import com.oblera.nmp.warp.theme.WarpIconResources
import com.oblera.nmp.warp.theme.WarpTheme

/**
 * Holds the whole section list so a lazy list can call one instance per index instead of building
 * a lambda per item.
 */
internal class ProductPackageSectionItemContent(
    private val items: List<ProductPackageSection>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The enabled flag alone picks the icon, the colours and the accessibility treatment for
        // the header row and all its paragraphs.
        if (item.enabled) {
            Row(
                modifier = Modifier.padding(
                    top = WarpDimensions.space3,
                    bottom = WarpDimensions.space2,
                ),
                horizontalArrangement = Arrangement.spacedBy(WarpDimensions.space1),
                verticalAlignment = Alignment.Top,
            ) {
                // The string is read here because the semantics properties block is not
                // composable, so stringResource cannot be called inside it.
                val contentDescription =
                    stringResource(com.oblera.nmp.foundation.adinput.R.string.publish_choices_accessibility_package_content)
                // The test tag lets UI tests tell the included icon from the excluded one.
                WarpIcon(
                    modifier = Modifier
                        .testTag("MoreInfoIncludedItemIcon")
                        .semantics(
                            mergeDescendants = false,
                            properties = { this.contentDescription = contentDescription },
                        ),
                    painter = WarpIconResources.check,
                    size = WarpTheme.dimensions.icon.default,
                    tint = WarpTheme.colors.icon.positive,
                )

                // Marking the title as a heading lets screen reader users jump between sections.
                WarpText(
                    text = item.heading,
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = { heading() },
                    ),
                    textStyle = WarpTextStyle.Title4,
                )
            }
            // Both heading and body sit inside the null check, so a paragraph without a heading
            // produces no output.
            item.paragraphs.forEach { paragraph ->
                if (paragraph.heading != null) {
                    WarpText(
                        text = paragraph.heading,
                        modifier = Modifier.padding(
                            horizontal = WarpDimensions.space4,
                        ),
                        textStyle = WarpTextStyle.BodyStrong,
                    )
                    // The bottom padding separates this paragraph from the next one.
                    WarpText(
                        text = paragraph.body,
                        modifier = Modifier.padding(
                            start = WarpDimensions.space4,
                            end = WarpDimensions.space4,
                            bottom = WarpDimensions.space2,
                        ),
                    )
                }
            }
        } else {
            // The padding and spacing match the enabled row, so both states line up in the list.
            Row(
                modifier = Modifier.padding(
                    top = WarpDimensions.space3,
                    bottom = WarpDimensions.space2,
                ),
                horizontalArrangement = Arrangement.spacedBy(WarpDimensions.space1),
                verticalAlignment = Alignment.Top,
            ) {
                // Unlike the check icon, this icon has no description and is removed from the
                // accessibility tree.
                WarpIcon(
                    modifier = Modifier
                        .semantics(mergeDescendants = false, properties = { hideFromAccessibility() })
                        .testTag("MoreInfoExcludedItemIcon"),
                    painter = WarpIconResources.close,
                    size = WarpTheme.dimensions.icon.default,
                    tint = WarpTheme.colors.icon.negative,
                )
                // The title text is a heading here too, so sections stay navigable whether or not
                // they are enabled.
                WarpText(
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = { heading() },
                    ),
                    color = WarpTheme.colors.text.subtle,
                    text = item.supportText?.let {
                        // When supportText is present, it and the heading are passed as the first
                        // and second format arguments. When supportText is null, the heading is
                        // shown on its own.
                        stringResource(
                            R.string.mobility_product_packages_excluded_item,
                            it,
                            item.heading,
                        )
                    } ?: item.heading,
                    textStyle = WarpTextStyle.Title4,
                )
            }
            // This repeats the enabled paragraph layout, with the subtle text colour added to both
            // heading and body.
            item.paragraphs.forEach { paragraph ->
                if (paragraph.heading != null) {
                    WarpText(
                        text = paragraph.heading,
                        modifier = Modifier.padding(
                            horizontal = WarpDimensions.space4,
                        ),
                        color = WarpTheme.colors.text.subtle,
                        textStyle = WarpTextStyle.BodyStrong,
                    )
                    WarpText(
                        text = paragraph.body,
                        modifier = Modifier.padding(
                            start = WarpDimensions.space4,
                            end = WarpDimensions.space4,
                            bottom = WarpDimensions.space2,
                        ),
                        color = WarpTheme.colors.text.subtle,
                    )
                }
            }
        }
    }
}

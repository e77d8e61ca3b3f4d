// Stand-in for androidx.compose.ui:ui-tooling-preview (not served for Android): see ../Preview.kt.
package androidx.compose.ui.tooling.preview.datasource

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** Preview parameter values taken from a collection. */
open class CollectionPreviewParameterProvider<T>(private val collection: Collection<T>) : PreviewParameterProvider<T> {
    override val values: Sequence<T> = collection.asSequence()
}

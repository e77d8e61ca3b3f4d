// Stand-in for androidx.compose.ui:ui-tooling-preview (not served for Android): the preview
// annotations, which only an IDE reads; they do nothing at run time.
package androidx.compose.ui.tooling.preview

import kotlin.reflect.KClass

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Repeatable
annotation class Preview(
    val name: String = "",
    val widthDp: Int = -1,
    val heightDp: Int = -1,
    val showBackground: Boolean = false,
    val backgroundColor: Long = 0,
    val uiMode: Int = 0,
    val fontScale: Float = 1f,
)

/** Supplies the values a preview function's parameter is shown with. */
interface PreviewParameterProvider<T> {
    val values: Sequence<T>
    val count get() = values.count()
}

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class PreviewParameter(
    val provider: KClass<out PreviewParameterProvider<*>>,
    val limit: Int = Int.MAX_VALUE,
)

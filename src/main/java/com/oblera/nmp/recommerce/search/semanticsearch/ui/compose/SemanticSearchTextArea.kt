/*
 * Draws a fixed-height, bordered, multi-line search input with optional leading and trailing
 * icons, a placeholder, and a thin scrollbar that appears when the text overflows. The caller owns
 * the text as a String, but the composable keeps its own TextFieldValue so the cursor and
 * selection persist. An effect copies new caller values into that state, and edits flow back out
 * through onValueChange. Each text layout is stored and, together with the selection, drives an
 * effect that animates the vertical scroll to keep the cursor visible. Presses and edits set a
 * shared interacting flag that, with the scroll position, decides whether VerticalScrollbar draws.
 */
package com.oblera.nmp.recommerce.search.semanticsearch.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpTheme

/**
 * Full height of the area; the text viewport height is this minus the vertical padding on both
 * sides.
 */
val semanticSearchTextAreaHeight = 72.dp

const val semanticSearchTextAreaScrollbarWidth = 4f

/**
 * Margin kept between the cursor and the viewport edges when auto-scrolling; it is added directly
 * to pixel values from the text layout, so it acts as pixels, not dp.
 */
const val semanticSearchTextAreaScrollPadding = 10f

@Composable
fun SemanticSearchTextArea(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit = {},
    placeholderText: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val textStyle = LocalTextStyle.current.merge(
        TextStyle(color = WarpTheme.colors.text.default),
    )
    val borderColor = WarpTheme.colors.border.default
    // Shared with VerticalScrollbar. It is set true on press and on every edit, but only a press
    // ending sets it false, so after typing it stays true until the next press is released.
    val isInteracting = remember { mutableStateOf(false) }
    // Last layout reported by onTextLayout; it can describe older text than textFieldValue, which
    // the scroll effect checks before using it.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Seeded from value only on first composition; later caller values arrive through the effect
    // below.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(value)) }

    // Replaces only the text and keeps the current selection, so an external value change does not
    // reset the cursor; equal text is left untouched.
    LaunchedEffect(value) {
        if (textFieldValue.text != value) {
            textFieldValue = textFieldValue.copy(text = value)
        }
    }

    val density = LocalDensity.current
    val requiredVerticalPadding = WarpTheme.dimensions.space15
    // Viewport height in px, for example 72dp at density 2 is 144px, and with 12dp padding (24px
    // per side) leaves 96px. It is recomputed only when the padding token changes.
    val visibleTextHeightPx = remember(requiredVerticalPadding) {
        with(density) { semanticSearchTextAreaHeight.toPx() - (requiredVerticalPadding.toPx() * 2) }
    }

    NMPTheme {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(semanticSearchTextAreaHeight)
                .background(
                    color = WarpTheme.colors.background.default,
                    shape = RoundedCornerShape(WarpTheme.dimensions.space1),
                )
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(WarpTheme.dimensions.space1),
                )
                .padding(
                    horizontal = WarpTheme.dimensions.space1,
                    vertical = WarpTheme.dimensions.space15,
                ),
            verticalAlignment = Alignment.Top,
        ) {
            leadingIcon?.let {
                Box(
                    modifier = Modifier.padding(
                        end = WarpTheme.dimensions.space1,
                        top = WarpTheme.dimensions.space05,
                    ),
                ) {
                    it()
                }
            }

            // Shared by the text field's verticalScroll, the cursor-following effect and the
            // scrollbar, so all three see the same offset.
            val scrollState = rememberScrollState()

            // Extra start padding when there's no leading icon
            val horizontalPadding = if (leadingIcon == null) {
                WarpTheme.dimensions.space1
            } else {
                0.dp
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(start = horizontalPadding)
                    .then(
                        if (enabled) {
                            // tryAwaitRelease returns on both release and cancellation, so the
                            // flag is cleared either way once the press ends.
                            Modifier.pointerInput(Unit) {
                                detectTapGestures(
                                    onPress = {
                                        isInteracting.value = true
                                        tryAwaitRelease()
                                        isInteracting.value = false
                                    },
                                )
                            }
                        } else {
                            Modifier
                        },
                    ),
            ) {
                // Local state is updated before the callback so the cursor and selection follow
                // the edit even if the caller feeds back the same string.
                BasicTextField(
                    value = textFieldValue,
                    onValueChange = { newTextFieldValue ->
                        isInteracting.value = true
                        textFieldValue = newTextFieldValue
                        onValueChange(newTextFieldValue.text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState),
                    enabled = enabled,
                    readOnly = !enabled,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    onTextLayout = { layout ->
                        layoutResult = layout
                    },
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(WarpTheme.colors.icon.default),
                    decorationBox = { innerTextField ->
                        val placeholder = if (value.isEmpty()) {
                            placeholderText
                        } else {
                            null
                        }
                        Box {
                            // The placeholder depends on the caller's value, not on
                            // textFieldValue, so it hides only once the caller passes the new text
                            // back. It is drawn before innerTextField so the text and cursor sit
                            // on top.
                            if (placeholder != null) {
                                NMPTheme {
                                    WarpText(
                                        text = placeholder,
                                        color = WarpTheme.colors.text.placeholder,
                                        style = WarpTextStyle.Body,
                                    )
                                }
                            }
                            innerTextField()
                        }
                    },
                )
                // Scroll so that the cursor stays inside the visible area
                LaunchedEffect(
                    key1 = textFieldValue.selection,
                    key2 = layoutResult,
                    key3 = visibleTextHeightPx,
                ) {
                    // Nothing to follow when the field is disabled or empty; the effect re-runs
                    // whenever the selection, layout or viewport height changes.
                    if (!enabled || textFieldValue.text.isEmpty()) return@LaunchedEffect
                    val result = layoutResult ?: return@LaunchedEffect

                    // Ensure layoutResult matches the current text to avoid using a stale TextLayoutResult.
                    if (result.layoutInput.text.text != textFieldValue.text) return@LaunchedEffect

                    // Only the selection start is tracked, so with a range selected its start edge
                    // is the one kept visible.
                    val cursorOffset = textFieldValue.selection.start
                        .coerceIn(0, result.layoutInput.text.length)
                    // getCursorRect needs a laid-out, non-empty text, so these cases return early.
                    if (result.lineCount == 0 || result.layoutInput.text.isEmpty()) return@LaunchedEffect
                    val cursorRect = result.getCursorRect(cursorOffset)

                    // Scroll offset and cursor rect share the text layout's pixel space, so the
                    // viewport is simply [scroll, scroll + visible height].
                    val currentScroll = scrollState.value.toFloat()
                    val viewportTop = currentScroll
                    val viewportBottom = currentScroll + visibleTextHeightPx

                    val cursorTop = cursorRect.top
                    val cursorBottom = cursorRect.bottom + semanticSearchTextAreaScrollPadding

                    // With a 96px viewport at scroll 0 and a cursor bottom of 110, 110 + 10 = 120
                    // > 96, so it scrolls to 24. At scroll 40 with a cursor top of 30, 30 - 10 =
                    // 20 < 40, so it scrolls to 20. The bottom case is checked first.
                    when {
                        cursorBottom > viewportBottom -> {
                            scrollState.animateScrollTo(
                                (cursorBottom - visibleTextHeightPx).coerceAtLeast(0f).toInt(),
                            )
                        }

                        cursorTop - semanticSearchTextAreaScrollPadding < viewportTop -> {
                            scrollState.animateScrollTo(
                                (cursorTop - semanticSearchTextAreaScrollPadding).coerceAtLeast(0f)
                                    .toInt(),
                            )
                        }
                    }
                }
                // Aligned to the right edge of the text box and overlaps the text instead of
                // taking its own column.
                VerticalScrollbar(
                    scrollState = scrollState,
                    isInteracting = isInteracting.value,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight(),
                )
            }

            trailingIcon?.let {
                Box(
                    modifier = Modifier.padding(
                        start = WarpTheme.dimensions.space1,
                        top = WarpTheme.dimensions.space05,
                    ),
                ) {
                    it()
                }
            }
        }
    }
}

/**
 * Draws a proportional scroll thumb for a ScrollState inside a full-height track, and draws
 * nothing when the content fits or the view is idle at the top.
 */
@Composable
fun VerticalScrollbar(
    scrollState: ScrollState,
    isInteracting: Boolean,
    modifier: Modifier = Modifier,
    width: Float = 4f,
) {
    // maxValue > 0 means the content overflows; even then the bar shows only while interacting or
    // when scrolled away from the top.
    val shouldShowScrollbar = scrollState.maxValue > 0 && (isInteracting || scrollState.value > 0)

    if (!shouldShowScrollbar) return

    val density = LocalDensity.current
    // Holds the whole measured size of the track, though only its height is read.
    val trackHeight = remember { mutableStateOf(IntSize.Zero) }

    Box(
        modifier = modifier
            .width(width.dp)
            .padding(end = 2.dp)
            .fillMaxHeight()
            .onSizeChanged { trackHeight.value = it },
    ) {
        val trackHeightPx = trackHeight.value.height.toFloat()

        // The stored size is zero until onSizeChanged first reports, so the thumb appears from the
        // following recomposition.
        if (trackHeightPx > 0) {
            // Thumb share is the visible part of the total content, clamped to at least 10%. A
            // 100px track with maxValue 300 gives 100 / 400 = 0.25, so the thumb is 25px.
            val thumbHeightRatio =
                (trackHeightPx / (scrollState.maxValue + trackHeightPx)).coerceIn(0.1f, 1f)
            val thumbHeightPx = trackHeightPx * thumbHeightRatio

            // The maxValue check repeats the outer condition and keeps the division from using
            // zero.
            val scrollProgress = if (scrollState.maxValue > 0) {
                scrollState.value.toFloat() / scrollState.maxValue.toFloat()
            } else {
                0f
            }
            // Progress runs from 0 to 1 across the free part of the track. In the example above, a
            // scroll value of 150 gives (100 - 25) * 0.5 = 37.5px.
            val thumbOffsetPx = (trackHeightPx - thumbHeightPx) * scrollProgress

            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .width(width.dp)
                    .height(with(density) { thumbHeightPx.toDp() })
                    .offset(y = with(density) { thumbOffsetPx.toDp() })
                    .background(
                        color = WarpTheme.colors.border.default,
                        shape = RoundedCornerShape(2.dp),
                    ),
            )
        }
    }
}

/*
 * Renders a bordered card with a title, four smiley faces and a button that reports the chosen
 * rating. The card owns one shared selection state: 0 means nothing is chosen, and 1 to 4 name a
 * smiley. Each smiley reads this state to pick its active or inactive drawable, and writes it once
 * its spin ends. The button is enabled only while the selection is non-zero, and when pressed it
 * passes the current value to the caller's callback.
 */
package dk.lorraria.android.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer

@Composable
fun SmileyRatingBox(
    modifier: Modifier = Modifier,
    title: String,
    onRatingClick: (rating: Int) -> Unit
) {
    // Selected smiley index shared by all four images. Its starting value of 0 keeps the button
    // disabled until a smiley's spin completes.
    val clickedIndex = remember { mutableStateOf(0) }

    Surface(
        border = BorderStroke(1.dp, DbaColor.grey4),
        shape = MaterialTheme.shapes.small,
        modifier = modifier
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(Spacing.large),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                title,
                Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.xLarge),
                horizontalArrangement = Arrangement.spacedBy(Spacing.x2Large),
                verticalAlignment = Alignment.Top
            ) {
                // Indices 1 to 4, from angry to super happy, are the values later passed to
                // onRatingClick. SmileyRatingImage is a RowScope extension, so it is called in the
                // Row's scope in order to use weight.
                with(this) { SmileyRatingImage(clickedIndex, 1, R.drawable.ic_smiley_angry_active, R.drawable.ic_smiley_angry_inactive) }
                with(this) { SmileyRatingImage(clickedIndex, 2, R.drawable.ic_smiley_sad_active, R.drawable.ic_smiley_sad_inactive) }
                with(this) { SmileyRatingImage(clickedIndex, 3, R.drawable.ic_smiley_happy_active, R.drawable.ic_smiley_happy_inactive) }
                with(this) { SmileyRatingImage(clickedIndex, 4, R.drawable.ic_smiley_super_happy_active, R.drawable.ic_smiley_super_happy_inactive) }
            }
            VSpacer(height = Spacing.large)
            SecondaryButton(
                Modifier.fillMaxWidth(),
                title = stringResource(R.string.button_rating),
                enabled = clickedIndex.value != 0,
                onClick = remember(onRatingClick, clickedIndex) { RatingClickHandler(clickedIndex, onRatingClick) }
            )
        }
    }
}

/**
 * Function object that forwards the selection held at invoke time to the callback. Keeping the
 * state object rather than its value is what lets one remembered instance serve every selection.
 */
private class RatingClickHandler(val clickedIndex: MutableState<Int>, val onClick: (rating: Int) -> Unit) : () -> Unit {
    override fun invoke() {
        return onClick(clickedIndex.value)
    }
}

@Composable
fun RowScope.SmileyRatingImage(clickedIndex: MutableState<Int>, index: Int, @DrawableRes activeImage: Int, @DrawableRes inactiveImage: Int) {
    // Each tap flips this flag, which flips the rotation target between 0 and 360 degrees. Taps
    // therefore alternate between a forward and a backward spin of 500 ms.
    val clicked = remember { mutableStateOf(false) }
    // The selection toggles once the spin animation has finished
    val rotation = animateFloatAsState(
        targetValue = if (clicked.value) 360F else 0F,
        animationSpec = tween(500, easing = FastOutSlowInEasing),
        finishedListener = {
            clickedIndex.value = if (clickedIndex.value == index) 0 else index
        }
    )
    // Example: with image 2 selected, tapping image 3 spins it and then sets the selection to 3,
    // so image 2 turns inactive. Tapping image 3 again spins it back and resets the selection to
    // 0, which disables the button.
    Image(
        painterResource(if (clickedIndex.value == index) activeImage else inactiveImage),
        contentDescription = "rating$index",
        contentScale = ContentScale.FillBounds,
        modifier = Modifier
            .aspectRatio(1F)
            .clip(CircleShape)
            .weight(1f)
            .rotate(rotation.value)
            .clickable { clicked.value = !clicked.value },

        )
}

@Preview
@Composable
private fun SmileyRatingBoxPreview() {
    // IDE preview of the box inside the app theme, with a title and an empty callback.
    DbaTheme {
        SmileyRatingBox(title = "Preview me", onRatingClick = {})
    }
}

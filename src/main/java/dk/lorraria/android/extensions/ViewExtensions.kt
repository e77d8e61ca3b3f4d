/*
 * Extension functions and top-level helpers for Android views: they wire listeners, build chips
 * and radio rows, make links in text clickable, and set visibility and margins. Most act on the
 * receiver and return nothing. addKeyboardToggleListener returns a listener that must later be
 * passed to removeKeyboardToggleListener, which looks up the same content view. createActionChip
 * places its badge through attachBadgeDrawable once layout has given the chip a size. setTextHTML
 * runs every URLSpan through makeLinkClickable before it installs LinkMovementMethod.
 */
package dk.lorraria.android.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.g_2
import dk.lorraria.android.R
import dk.lorraria.android.api.model.common.ObjectWithValidationString
import dk.lorraria.android.databinding.RowFilterItemMultiplechoiceBinding
import dk.lorraria.android.ui.util.SwipeToDeleteCallback
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import dk.lorraria.android.util.AfterTextChangedListener
import dk.lorraria.android.util.DbaRadioGroupOption
import dk.lorraria.android.util.KeyboardToggleListener
import dk.dallatec.androidutil.tracking.EcgTracker
import app.ui.listeners.SearchFocusListener
import app.ui.listeners.ValidationFocusListener
import app.ui.listeners.RadioGroupSelectListener
import java.util.Locale

/**
 * Returns null, and registers nothing, when the content view or its tree observer is missing.
 * Otherwise, keep the returned listener so it can be handed to removeKeyboardToggleListener.
 */
fun Activity.addKeyboardToggleListener(onKeyboardToggleAction: (shown: Boolean) -> Unit): KeyboardToggleListener? {
    val rootView = findViewById<View>(android.R.id.content)
    val keyboardToggleListener = KeyboardToggleListener(rootView, onKeyboardToggleAction)
    return rootView?.viewTreeObserver?.let {
        it.addOnGlobalLayoutListener(keyboardToggleListener)
        keyboardToggleListener
    }
}

/**
 * Removing the magnifier icon and adding it back makes it the last child of its parent. A second
 * call leaves it last.
 */
fun SearchView.alignSearchIconRight() {
    val searchIcon = findViewById<ImageView>(R.id.search_mag_icon)
    val parent = searchIcon.parent as ViewGroup
    parent.removeView(searchIcon)
    parent.addView(searchIcon)
}

/**
 * The badge takes the anchor's drawing rect as its bounds and gets its coordinates relative to the
 * anchor, with parent allowed to be null. It is then drawn on the anchor's overlay, so it does not
 * take part in layout.
 */
fun BadgeDrawable.attachBadgeDrawable(anchor: View, parent: FrameLayout?) {
    val drawingRect = Rect()
    anchor.getDrawingRect(drawingRect)
    bounds = drawingRect
    updateBadgeCoordinates(anchor, parent)
    anchor.overlay.add(this)
}

/**
 * setText runs before the text listener is added, so the initial value does not call onComplete. A
 * null value is shown as an empty string.
 */
fun EditText.configureFromValidationString(inputLayout: TextInputLayout?, validationString: ObjectWithValidationString, onComplete: () -> Unit) {
    setText(validationString.value ?: "")
    // A non-null maxLength replaces every existing filter with a single length filter. A null
    // maxLength leaves the filters as they are.
    validationString.validationRule.maxLength?.let {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
    }
    onFocusChangeListener = ValidationFocusListener(inputLayout, validationString, this)
    addTextChangedListener(object : AfterTextChangedListener() {
        override fun afterTextChanged(s: Editable?) = onComplete()
    })
}

/**
 * Positions come from the layoutManager argument, not from this RecyclerView, so it must be the
 * manager set on this list for the indices to match. Each scroll reports the whole inclusive
 * range: first 3 and last 6 report 3, 4, 5 and 6.
 */
fun RecyclerView.configureItemVisibilityTracking(layoutManager: GridLayoutManager, onItemVisible: (itemIndex: Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Both positions are -1 when nothing is visible, and then nothing is reported. This runs
            // on every scroll callback, so the same index is reported many times.
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (firstVisible == RecyclerView.NO_POSITION) return
            (firstVisible..lastVisible).forEach { position ->
                onItemVisible(position)
            }
        }
    })
}

fun Activity.createActionChip(
    chipText: String,
    @DrawableRes iconRes: Int? = null,
    showCloseButton: Boolean = false,
    badgeCount: Int = 0,
    onClick: () -> Unit
): Chip {
    // The chip is inflated from part_chip_action with action colours and a 2f stroke. Its text is
    // uppercased in the default locale, and the icon is shown only when iconRes is given.
    val chip = View.inflate(this, R.layout.part_chip_action, null) as Chip
    chip.setChipBackgroundColor(ResourcesCompat.getColorStateList(resources, R.color.colorstate_action_chip_background, theme))
    chip.chipStrokeColor = ResourcesCompat.getColorStateList(resources, R.color.colorstate_action_chip_border, theme)
    chip.chipStrokeWidth = 2f
    if (showCloseButton) {
        chip.closeIconTint = ResourcesCompat.getColorStateList(resources, R.color.colorstate_action_chip_border, theme)
        chip.isCloseIconVisible = true
    }
    if (iconRes != null) {
        chip.chipIcon = ContextCompat.getDrawable(this, iconRes)
    }
    chip.setOnClickListener { onClick() }
    chip.text = chipText.uppercase(Locale.getDefault())
    chip.isChipIconVisible = iconRes != null
    chip.isCheckedIconVisible = false
    chip.chipStartPadding = resources.getDimension(R.dimen.default_margin)
    // Any nonzero badgeCount takes the badge path, negative counts included. The end padding
    // widens from default_margin to triple_margin to leave room for the badge.
    if (badgeCount != 0) {
        chip.chipEndPadding = resources.getDimension(R.dimen.triple_margin)
        val badge = BadgeDrawable.create(this).apply {
            backgroundColor = ContextCompat.getColor(this@createActionChip, R.color.dba_blue_2)
            number = badgeCount
            horizontalOffset = 50
        }
        // The badge waits for the first global layout because the chip's height is still 0 before
        // that. The listener removes itself, so the badge is attached once.
        chip.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("RestrictedApi")
            override fun onGlobalLayout() {
                // Centres the badge vertically: a 48 px chip with a 16 px badge gives 24 - 8 = 16.
                badge.verticalOffset = chip.height / 2 - badge.intrinsicHeight / 2
                badge.attachBadgeDrawable(chip, null)
                chip.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    } else {
        chip.chipEndPadding = resources.getDimension(R.dimen.default_margin)
    }
    return chip
}

fun Activity.createFilterChip(chipText: String): Chip {
    // Unlike createActionChip, the text is kept as given and not uppercased, and the stroke uses
    // the same colour state list as the background.
    val chip = View.inflate(this, R.layout.part_chip_filter, null) as Chip
    chip.setChipBackgroundColor(ResourcesCompat.getColorStateList(resources, R.color.colorstate_filter_chip_background, theme))
    chip.chipStrokeColor = ResourcesCompat.getColorStateList(resources, R.color.colorstate_filter_chip_background, theme)
    chip.isChipIconVisible = false
    chip.isCheckedIconVisible = false
    chip.chipStartPadding = resources.getDimension(R.dimen.default_margin)
    chip.chipEndPadding = resources.getDimension(R.dimen.default_margin)
    chip.text = chipText
    return chip
}

/**
 * Clears the container, then adds one row per option in list order. A row is selected and checked
 * only when its id equals selectedId. With no match no row is selected, and with duplicate ids
 * every matching row is. Each row's tag holds its option id, and each click listener receives the
 * whole list and the container.
 */
fun <T> List<DbaRadioGroupOption<T>>.createRadioGroupViews(layoutInflater: LayoutInflater, container: LinearLayout, selectedId: String, onOptionSelect: (T) -> Unit) {
    container.removeAllViews()

    forEach { option ->
        val dataBinding = RowFilterItemMultiplechoiceBinding.inflate(layoutInflater, container, false)
        dataBinding.filterTitle.setText(option.title)
        dataBinding.root.tag = option.id
        dataBinding.root.isSelected = option.id == selectedId
        dataBinding.filterCheckBox.isChecked = option.id == selectedId
        dataBinding.root.setOnClickListener(RadioGroupSelectListener(this, onOptionSelect, option, container))

        container.addView(dataBinding.root)
    }
}

fun ViewGroup.inflate(layoutRes: Int): View {
    // The parent supplies the layout params, but the view is not attached; the caller adds it.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * The adapter is dropped whenever the list leaves its window and is not restored on reattach, so a
 * reattached list needs its adapter set again.
 */
fun RecyclerView.initCleanup() {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Ignored
        }

        override fun onViewDetachedFromWindow(v: View) {
            adapter = null
        }
    })
}

fun RecyclerView.initSwipeDeleteHandler(context: Context, onSwiped: (Int) -> Unit) {
    val swipeHandler = object : SwipeToDeleteCallback(context) {
        // The swipe direction is ignored. absoluteAdapterPosition is passed on as it is, including
        // NO_POSITION (-1) when the holder is no longer bound.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val adapterPosition = viewHolder.absoluteAdapterPosition
            onSwiped.invoke(adapterPosition)
        }
    }
    ItemTouchHelper(swipeHandler).attachToRecyclerView(this)
}

/**
 * Replaces one URLSpan with a ClickableSpan over the same range and flags. A tap then goes to
 * linkClick with the span's url, using the paint's link colour and underlining only when underLine
 * is set.
 */
fun makeLinkClickable(spannable: SpannableString, span: URLSpan, underLine: Boolean, linkClick: (String) -> Unit) {
    val start = spannable.getSpanStart(span)
    val end = spannable.getSpanEnd(span)
    val flags = spannable.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            linkClick(span.url)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = underLine
        }
    }
    // Start, end and flags were read above, because they can no longer be read once the span is
    // removed.
    spannable.setSpan(clickable, start, end, flags)
    spannable.removeSpan(span)
}

fun TextView.makeTextClickable(viewClick: () -> Unit) {
    setOnClickListener { viewClick() }
}

/**
 * Expects the listener returned by addKeyboardToggleListener on this activity. Nothing happens if
 * the content view is missing.
 */
fun Activity.removeKeyboardToggleListener(victim: KeyboardToggleListener) {
    findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(victim)
}

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // Each referenced id is looked up from rootView and gets the same listener; passing null
    // clears them all.
    referencedIds.forEach { rootView.findViewById<View>(it).setOnClickListener(listener) }
}

fun View.setMargins(leftMarginDp: Int? = null, topMarginDp: Int? = null, rightMarginDp: Int? = null, bottomMarginDp: Int? = null) {
    // Only margins that are passed change, each converted from dp with dpToPx. If the layout
    // params are not MarginLayoutParams, nothing changes and no relayout is requested.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        leftMarginDp?.let { params.leftMargin = it.dpToPx }
        topMarginDp?.let { params.topMargin = it.dpToPx }
        rightMarginDp?.let { params.rightMargin = it.dpToPx }
        bottomMarginDp?.let { params.bottomMargin = it.dpToPx }
        requestLayout()
    }
}

fun TextView.setTextHTML(html: CharSequence, underLine: Boolean, linkClick: (String) -> Unit) {
    val stringHtml = SpannableString(html)
    val urls = stringHtml.getSpans(0, stringHtml.length, URLSpan::class.java)
    // Every URLSpan in the text is swapped for a clickable span.
    for (span in urls) {
        makeLinkClickable(stringHtml, span, underLine, linkClick)
    }
    text = stringHtml
    // LinkMovementMethod routes taps to the ClickableSpan onClick methods.
    movementMethod = LinkMovementMethod.getInstance()
}

fun Button.setTextWithAlphaAnimation(text: String) {
    // Fades the button to half opacity over 150 ms, then runs g_2(2, this, text), which is built
    // from this button and the new text.
    animate()
        ?.alpha(0.5f)
        ?.setDuration(150)
        ?.withEndAction(g_2(2, this, text))
}

fun View.setVisibilityGone() {
    visibility = View.GONE
}

fun View.setVisibilityVisible() {
    visibility = View.VISIBLE
}

fun SearchView.setupWithSuggestionViewModel(trackingCategory: String, searchViewModel: SearchSuggestionsViewModel) {
    // The hint and starting query come from the view model. setQuery runs with submit false and
    // before the listener is set, so the starting text is neither submitted nor reported.
    alignSearchIconRight()
    queryHint = searchViewModel.searchHint
    setQuery(searchViewModel.queryText, false)
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // The submit event is tracked before the search starts. Returning false keeps the
            // SearchView's default submit handling.
            EcgTracker.trackUserEvent(trackingCategory, "SearchFieldSubmit")
            searchViewModel.onPerformSearchWithText(query)
            return false
        }

        override fun onQueryTextChange(query: String): Boolean {
            // An empty query goes to onSearchTextUpdateEmpty rather than onSearchTextUpdated.
            if (query.isNotEmpty()) {
                searchViewModel.onSearchTextUpdated(query)
            } else {
                searchViewModel.onSearchTextUpdateEmpty()
            }
            return false
        }
    })
    setOnQueryTextFocusChangeListener(SearchFocusListener(trackingCategory, searchViewModel))
}

fun View.showView(show: Boolean) {
    // Hidden views are GONE, never INVISIBLE, so they give up their layout space.
    val visibility = if (show) View.VISIBLE else View.GONE
    setVisibility(visibility)
}

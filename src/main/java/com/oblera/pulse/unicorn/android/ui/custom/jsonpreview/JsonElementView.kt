/*
 * A collapsible row that shows one JSON key, value or bracket summary, with its own
 * expand/collapse icon and indent text, and that can hold nested rows as children. Setters reveal
 * the key and value text views, which all start hidden, color them by value type and highlight the
 * current search phrase. The key, value and phrase last set are cached so the highlight can be
 * redrawn later. Expand and collapse work by storing the target state in the view's tag and then
 * firing the click listener given through setHandler.
 */
package com.oblera.pulse.unicorn.android.ui.custom.jsonpreview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.custom.jsonpreview.search.JsonSearchable
import com.oblera.pulse.unicorn.android.ui.extensions.setTextAndHighlightSearchPhrase

/**
 * @suppress
 */
class JsonElementView : LinearLayout, JsonSearchable {

    /**
     * Every constructor ends in initViews, so each instance inflates the same row layout whichever
     * way it is created.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    companion object {

        /**
         * Stored in the view tag by collapse and expand to mark the state wanted when the click
         * listener runs.
         */
        private const val ELEMENT_COLLAPSED = false
        private const val ELEMENT_EXPANDED = true
    }

    /**
     * Cached from the last setter call so updateSelectedSearchPhraseVisuals can re-render the
     * highlight without the caller passing the text again.
     */
    private var searchPhrase: String = ""
    private var jsonKey: String = ""
    private var jsonValue: String = ""

    /**
     * Unlike addView, addViewInLayout does not request a new layout or redraw, so the caller must
     * make sure one happens. Index -1 appends the child after the existing ones.
     */
    fun addChildView(child: View) {
        // Adds the child without requesting a layout pass.
        var layoutParams = child.layoutParams
        if (layoutParams == null) {
            layoutParams = generateDefaultLayoutParams()
            if (layoutParams == null) {
                throw IllegalArgumentException("generateDefaultLayoutParams() " +
                        "cannot return null")
            }
        }
        addViewInLayout(child, -1, layoutParams)
    }

    /**
     * Replaces the listener with an empty one, so later expand or collapse calls change only the
     * tag and do nothing else.
     */
    fun clearHandler() {
        setOnClickListener { }
    }

    /**
     * Collapse requires making the view know its state before making itself collapse
     */
    fun collapse() {
        // The tag is written first so it already holds the target state when callOnClick invokes
        // the current listener.
        tag = ELEMENT_COLLAPSED
        callOnClick()
    }

    /**
     * Expand requires making the view know its state before making itself expand
     */
    fun expand() {
        tag = ELEMENT_EXPANDED
        callOnClick()
    }

    /**
     * Reads the displayed text, not the cached jsonKey, so it returns whatever the key view
     * currently shows.
     */
    fun getKey(): String {
        return findViewById<TextView>(R.id.cell_json_element_key).text.toString()
    }

    fun getValue(): String {
        return findViewById<TextView>(R.id.cell_json_element_value).text.toString()
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this vertical
     * layout. The icon, key and value start GONE and take no space until a setter shows them.
     */
    private fun initViews() {
        orientation = VERTICAL

        LayoutInflater.from(context).inflate(R.layout.pulse_unicorn_cell_json_element,
                this,
                true)

        val cellContent = findViewById<LinearLayout>(R.id.cell_json_element_content)
        cellContent.setBackgroundColor(Color.TRANSPARENT)
        val collapseString = findViewById<ImageView>(R.id.cell_json_element_collapse_icon)
        collapseString.visibility = GONE
        val key = findViewById<TextView>(R.id.cell_json_element_key)
        key.visibility = GONE
        val value = findViewById<TextView>(R.id.cell_json_element_value)
        value.visibility = GONE
    }

    /**
     * Hides the expand/collapse icon view
     */
    fun hideIcon() {
        // INVISIBLE keeps the icon's space, unlike the GONE set in initViews, so rows with and
        // without an icon keep their text lined up.
        findViewById<ImageView>(R.id.cell_json_element_collapse_icon).visibility = INVISIBLE
    }

    /**
     * Hides the value and keeps key
     */
    fun hideValue() {
        findViewById<TextView>(R.id.cell_json_element_value).visibility = GONE
    }

    /**
     * Plain case-sensitive substring test on both texts; `or` evaluates both sides. An empty
     * phrase is contained in every string, so every row matches. For example, the key "id" with
     * the phrase "i" matches and returns this row.
     */
    override fun matchedSearchPhrase(searchPhrase: String): View? {
        return if (findViewById<TextView>(R.id.cell_json_element_value).text.toString()
                .contains(searchPhrase) or
            findViewById<TextView>(R.id.cell_json_element_key).text.toString()
                .contains(searchPhrase)) {

            this
        } else {
            null
        }
    }

    fun setHandler(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    fun setHierarchySpacing(hierarchySpacing: String) {
        findViewById<TextView>(R.id.cell_json_element_hierarchy_spacing).text = hierarchySpacing
    }

    /**
     * Caches the key and phrase before drawing, so a later selection redraw uses the same text.
     */
    fun setKey(key: String, searchPhrase: String) {
        this.searchPhrase = searchPhrase
        this.jsonKey = key
        val keyTextView = findViewById<TextView>(R.id.cell_json_element_key)
        JsonElementTextColorHelper.setKeyTextColor(keyTextView)
        keyTextView.setTextAndHighlightSearchPhrase(key, searchPhrase)

        keyTextView.visibility = VISIBLE
    }

    /**
     * The value's runtime type picks the color: String, Boolean and Number each have their own.
     * Anything else, such as a JSON null marker, gets the null color. For example, 3.5 is a Number
     * and is shown as "3.5".
     */
    fun setValue(value: Any, searchPhrase: String) {
        this.searchPhrase = searchPhrase
        this.jsonValue = value.toString()
        val valueTextView = findViewById<TextView>(R.id.cell_json_element_value)
        valueTextView.visibility = VISIBLE
        when {
            value is String -> JsonElementTextColorHelper.setStringTextColor(
                valueTextView)
            value is Boolean -> JsonElementTextColorHelper.setBoolTextColor(
                valueTextView)
            value is Number -> JsonElementTextColorHelper.setNumberTextColor(
                valueTextView)
            else -> JsonElementTextColorHelper.setNullTextColor(valueTextView)
        }
        valueTextView.setTextAndHighlightSearchPhrase(value.toString(), searchPhrase)
    }

    /**
     * Shows and colors the value view but sets no text and leaves the cached jsonValue unchanged.
     */
    fun setValueArraySizeStyle() {
        val valueTextView = findViewById<TextView>(R.id.cell_json_element_value)
        valueTextView.visibility = VISIBLE
        JsonElementTextColorHelper.setArrayTextColor(valueTextView)
    }

    /**
     * Passing true shows the expand drawable, and false shows the collapse drawable.
     */
    fun showIcon(canExpand: Boolean) {
        val cell = findViewById<ImageView>(R.id.cell_json_element_collapse_icon)
        cell.visibility = VISIBLE
        cell.setImageResource(if (canExpand) R.drawable.pulse_unicorn_ic_expand else R.drawable.pulse_unicorn_ic_collapse)
    }

    /**
     * Records the bracket text as the cached value so a selection redraw highlights it like any
     * other value.
     */
    fun showObjectBrackets(bracketsString: String, searchPhrase: String) {
        this.searchPhrase = searchPhrase
        this.jsonValue = bracketsString
        val valueTextView = findViewById<TextView>(R.id.cell_json_element_value)
        valueTextView.visibility = VISIBLE
        JsonElementTextColorHelper.setObjectTextColor(valueTextView)
        valueTextView.setTextAndHighlightSearchPhrase(bracketsString, searchPhrase)
    }

    /**
     * Redraws both views from the cached key, value and phrase, passing the selection flag to the
     * highlighter.
     */
    fun updateSelectedSearchPhraseVisuals(isSelectActive: Boolean) {
        val jsonKeyTextView = findViewById<TextView>(R.id.cell_json_element_key)
        jsonKeyTextView.setTextAndHighlightSearchPhrase(jsonKey, searchPhrase, isSelectActive)

        val jsonValueTextView = findViewById<TextView>(R.id.cell_json_element_value)
        jsonValueTextView.setTextAndHighlightSearchPhrase(jsonValue, searchPhrase, isSelectActive)
    }
}

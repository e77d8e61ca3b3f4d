/*
 * Parses a JSON string into either an object or an array and shows it as a tree of JsonElementView
 * rows inside a scroll view. A single root row sits in an inner vertical layout and is rebuilt
 * each time JSON is bound or the search phrase changes. Searching expands the tree, walks the view
 * hierarchy for rows whose key or value contains the phrase, and passes the unique matches to the
 * bound JsonPreviewSearch. bindJson must run before setSearchPhrase, and bindJsonPreviewSearch
 * must run before it too.
 */
package com.oblera.pulse.unicorn.android.ui.custom.jsonpreview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.oblera.pulse.unicorn.android.ui.custom.jsonpreview.search.JsonPreviewSearch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class JsonPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    companion object {
        private const val ROOT_ELEMENT_ARRAY = "[...]"
        private const val ROOT_ELEMENT_OBJECT = "{...}"
    }

    /**
     * After a successful bindJson exactly one of these two is non-null. clearJsonBinds resets
     * both.
     */
    private var jsonObject: JSONObject? = null
    private var jsonArray: JSONArray? = null

    private lateinit var contentView: LinearLayout

    private var searchPhrase: String = ""
    private lateinit var jsonPreviewSearch: JsonPreviewSearch

    /**
     * Rebuilt on each setSearchPhrase call and may hold the same view more than once before
     * distinct() is applied.
     */
    private var searchMatchedViews = mutableListOf<JsonElementView>()

    init {
        initView()
    }

    /**
     * Depth-first walk over the whole view tree that expands or collapses every JsonElementView it
     * reaches, including nested ones.
     */
    private fun clickAllViews(viewGroup: ViewGroup, expand: Boolean) {
        if (viewGroup is JsonElementView) {
            expandOrCollapseJsonElement(viewGroup, expand)
        }
        val childCount = viewGroup.childCount
        for (index in 0 until childCount) {
            val viewAtIndex = viewGroup.getChildAt(index)
            if (viewGroup is JsonElementView) {
                expandOrCollapseJsonElement(viewGroup, expand)
            }
            if (viewAtIndex is ViewGroup) {
                clickAllViews(viewAtIndex, expand)
            }
        }
    }

    private fun collapseAll() {
        clickAllViews(contentView, false)
    }

    /**
     * Needs jsonObject or jsonArray to be set, otherwise the `!!` throws. The handler gets depth 0
     * and the root row. expand() fires it once, and then clearHandler replaces it, so later expand
     * or collapse calls leave the root unchanged.
     */
    private fun createRootJsonElementView(searchPhrase: String) {
        // Create JsonElementView
        val context = context
        JsonElementView(context).apply {
            showIcon(true)
            setKey(getRootElementString(), searchPhrase)
            setHandler(
                JsonElementHandler(context,
                    jsonObject ?: jsonArray!!,
                    this,
                    0,
                    searchPhrase))
            expand()

            // Clear existing view and add new one
            contentView.removeAllViews()
            contentView.addView(this)
            clearHandler()
        }
    }

    private fun expandAll() {
        clickAllViews(contentView, true)
    }

    private fun expandOrCollapseJsonElement(
        jsonElementView: JsonElementView, expand: Boolean) {
        if (expand) {
            jsonElementView.expand()
        } else {
            jsonElementView.collapse()
        }
    }

    /**
     * A NestedScrollView holds one direct child, so all rows live inside this single vertical
     * layout sized to fill the scroll view.
     */
    private fun initView() {
        contentView = LinearLayout(context)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        contentView.layoutParams = layoutParams
        contentView.orientation = LinearLayout.VERTICAL
        addView(contentView)
    }

    /**
     * Collects every JsonElementView under viewGroup whose key or value contains the phrase. It
     * only sees rows that are attached at the time of the call.
     */
    private fun searchViewsMatchingSearchPhrase(viewGroup: ViewGroup, searchPhrase: String) {
        if (viewGroup is JsonElementView && viewGroup.matchedSearchPhrase(
                searchPhrase) != null) {
            searchMatchedViews.add(viewGroup)
        }
        val childCount = viewGroup.childCount
        for (index in 0 until childCount) {
            val viewAtIndex = viewGroup.getChildAt(index)

            // Check if view matches the search phrase
            if (viewGroup is JsonElementView && viewGroup.matchedSearchPhrase(
                    searchPhrase) != null) {
                searchMatchedViews.add(viewGroup)
            }
            if (viewAtIndex is ViewGroup) {
                searchViewsMatchingSearchPhrase(viewAtIndex, searchPhrase)
            }
        }
    }

    /**
     * A bound object yields "{...}", and otherwise the array label "[...]" is used.
     */
    private fun getRootElementString(): String {
        return when (jsonObject) {
            null -> (ROOT_ELEMENT_ARRAY)
            else -> ROOT_ELEMENT_OBJECT
        }
    }

    /**
     * Bind a json String
     *
     * @param jsonString must be a valid Json String
     */
    fun bindJson(jsonString: String?) {
        // Bindings are cleared before parsing, so a failed parse leaves neither an object nor an
        // array bound.
        clearJsonBinds()

        // Attempt to create an object or array from
        // the json string passed by the developer.
        var jsonValue = try {
            // A parse error is printed and turned into null, which the null branch below reports
            // as IllegalArgumentException. A top-level value that is neither an object nor an
            // array, such as "42", throws in the else branch.
            JSONTokener(jsonString).nextValue()
        } catch (ex: JSONException) {
            ex.printStackTrace()
            null
        }

        when {
            jsonValue != null -> when (jsonValue) {
                is JSONObject -> jsonObject = jsonValue
                is JSONArray -> jsonArray = jsonValue
                else -> throw IllegalArgumentException("jsonString is illegal.")
            }
            jsonValue == null -> throw IllegalArgumentException("jsonString can not be null.")
        }

        // Generate view for root json element
        createRootJsonElementView(searchPhrase)
    }

    /**
     * Links both ways, so the search component can reach this view.
     */
    fun bindJsonPreviewSearch(jsonPreviewSearch: JsonPreviewSearch) {
        this.jsonPreviewSearch = jsonPreviewSearch
        jsonPreviewSearch.setJsonPreviewView(this)
    }

    /**
     * The order matters: rebuild the root with the new phrase, expand every row, then search,
     * because the search walks only the views present at that moment. distinct() drops repeated
     * entries of the same view before they are handed on.
     */
    fun setSearchPhrase(searchPhrase: String) {
        this.searchPhrase = searchPhrase
        createRootJsonElementView(searchPhrase)
        expandAll()
        searchMatchedViews.clear()
        searchViewsMatchingSearchPhrase(contentView, searchPhrase)

        jsonPreviewSearch.setData(searchMatchedViews.distinct(), searchPhrase)
    }

    /**
     * Leaves the displayed rows in place; only the parsed data is dropped.
     */
    private fun clearJsonBinds() {
        jsonObject = null
        jsonArray = null
    }
}

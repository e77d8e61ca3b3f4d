package com.oblera.pulse.unicorn.android.ui.custom.jsonpreview

import android.content.Context
import android.view.View
import org.json.JSONArray
import org.json.JSONObject

/**
 * Click handler of a JSON object or array element. JsonElementView sets its tag to the wanted
 * state before calling it: expanded adds one child element per member (once), collapsed removes
 * them again. Nested objects and arrays get their own handler one level deeper.
 */
class JsonElementHandler(
    private val context: Context,
    private val json: Any,
    private val view: JsonElementView,
    private val hierarchy: Int,
    private val searchPhrase: String,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (view.tag == true) {
            // Child 0 is the element's own row; members are added after it.
            if (view.childCount == 1) addMembers()
            view.showIcon(false)
        } else {
            if (view.childCount > 1) view.removeViews(1, view.childCount - 1)
            view.showIcon(true)
        }
    }

    private fun addMembers() {
        when (json) {
            is JSONObject -> json.keys().forEach { key -> addMember(key, json.get(key)) }
            is JSONArray -> for (index in 0 until json.length()) addMember("[$index]", json.get(index))
        }
        view.requestLayout()
    }

    private fun addMember(key: String, value: Any) {
        val child = JsonElementView(context)
        child.setHierarchySpacing(INDENT.repeat(hierarchy + 1))
        child.setKey(key, searchPhrase)
        when (value) {
            is JSONObject -> {
                child.showIcon(true)
                child.showObjectBrackets(OBJECT_BRACKETS, searchPhrase)
                child.setHandler(JsonElementHandler(context, value, child, hierarchy + 1, searchPhrase))
            }
            is JSONArray -> {
                child.showIcon(true)
                child.showObjectBrackets("[${value.length()}]", searchPhrase)
                child.setValueArraySizeStyle()
                child.setHandler(JsonElementHandler(context, value, child, hierarchy + 1, searchPhrase))
            }
            else -> {
                child.hideIcon()
                child.setValue(value, searchPhrase)
            }
        }
        view.addChildView(child)
    }

    companion object {
        private const val INDENT = "  "
        private const val OBJECT_BRACKETS = "{...}"
    }
}

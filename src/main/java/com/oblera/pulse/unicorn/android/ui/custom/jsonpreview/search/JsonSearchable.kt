package com.oblera.pulse.unicorn.android.ui.custom.jsonpreview.search

import android.view.View

/**
 * A view that can tell whether it shows a search phrase.
 */
interface JsonSearchable {
    /**
     * The matching view, or null when the phrase is not shown.
     */
    fun matchedSearchPhrase(searchPhrase: String): View?
}

package dk.lorraria.android.util

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher for callers that only react once the text has changed. */
abstract class AfterTextChangedListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    abstract override fun afterTextChanged(s: Editable?)
}

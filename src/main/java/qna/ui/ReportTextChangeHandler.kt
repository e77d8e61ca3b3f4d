package qna.ui

import androidx.compose.runtime.MutableState

import dk.lorraria.android.qna.ReportUserDialogFragment

class ReportTextChangeHandler(
    private val state: MutableState<String>
): (String) -> Unit {

    override fun invoke(it: String) {
        // Input over 500 characters is dropped whole, keeping the previous text.
        if (it.length <= 500) {
            state.value = it
        }
    }
}

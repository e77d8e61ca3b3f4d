/*
 * Stores typed report text only when it fits the maximum length; longer input is dropped and the
 * previous text stays.
 */
package qna.ui

import androidx.compose.runtime.MutableState

import dk.lorraria.android.qna.ReportUserDialogFragment
import dk.lorraria.android.qna.ReportUserViewModel

class ReportTextChangeHandler(
    private val state: MutableState<String>
): (String) -> Unit {

    override fun invoke(text: String) {
        if (text.length <= ReportUserViewModel.InputMaxLength) {
            state.value = text
        }
    }
}

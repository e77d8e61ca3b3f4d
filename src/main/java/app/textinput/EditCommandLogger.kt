/*
 * Formats one edit command per call as a log line. The command this logger was built with is
 * marked with " > ", and every other command gets three spaces so the lines stay aligned.
 */
package app.textinput

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor

class EditCommandLogger(
    val processor: EditProcessor,
    val command: EditCommand
) : (EditCommand) -> String {

    override fun invoke(editCommand: EditCommand): String = buildString {
        // The check uses reference identity, so an equal but distinct command gets no marker.
        append(if (command === editCommand) " > " else "   ")
        append(processor.toStringForLog(editCommand))
    }

}

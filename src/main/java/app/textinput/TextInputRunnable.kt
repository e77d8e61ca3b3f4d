/*
 * Runnable whose kind selects the work. Kind 0 folds the commands held in l into at most one
 * restart and one keyboard action on a TextInputServiceAndroid. Kind 1 calls a no-argument
 * function, kind 2 starts a MediaCodec, and any other kind calls d with false on a DefaultTimeBar.
 */
package app.textinput

import android.media.MediaCodec
import androidx.compose.ui.text.input.TextInputServiceAndroid
import com.google.android.exoplayer2.ui.DefaultTimeBar

class TextInputRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run(): Unit = when (kind) {
        0 -> with(target as TextInputServiceAndroid) {
            m = null

            // While a is not focused, the commands in l are dropped instead of applied.
            if (!a.isFocused) {
                l.clear()
            } else {
                // Fold multiple requests into the last request we received
                var restartRequested: Boolean? = null
                var keyboardRequest: Boolean? = null
                l.forEach { command ->
                    when (command) {
                        TextInputServiceAndroid.a_2.StartInput -> {
                            restartRequested = true
                            keyboardRequest = true
                        }
                        TextInputServiceAndroid.a_2.StopInput -> {
                            restartRequested = false
                            keyboardRequest = false
                        }
                        TextInputServiceAndroid.a_2.ShowKeyboard -> {
                            // Once a StopInput has set restartRequested to false, later show and
                            // hide commands are ignored until another StartInput arrives.
                            if (restartRequested != false) {
                                keyboardRequest = true
                            }
                        }
                        TextInputServiceAndroid.a_2.HideKeyboard -> {
                            if (restartRequested != false) {
                                keyboardRequest = false
                            }
                        }
                        else -> {}
                    }
                }

                // On start, the restart comes before the keyboard change; on stop, it comes after
                // it. For example, StartInput then HideKeyboard restarts and then hides. StopInput
                // then ShowKeyboard hides and then restarts, because the show was ignored.
                if (restartRequested == true) {
                    b.restartInput()
                }

                when (keyboardRequest) {
                    true -> b.showSoftInput()
                    false -> b.hideSoftInput()
                    null -> {}
                }

                if (restartRequested == false) {
                    b.restartInput()
                }
            }
        }
        1 -> (target as () -> Unit)()
        2 -> (target as MediaCodec).start()
        else -> (target as DefaultTimeBar).d(false)
    }
}

/*
 * Reports an EditText's text to a ChangeListener after every edit, and again on an editor action,
 * which also clears focus and hides the soft keyboard. addTo keeps the handler in the view's tag
 * so that removeFrom can find it later.
 */
package dk.lorraria.android.ui.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public final class EditHandler implements TextWatcher, TextView.OnEditorActionListener
{
    public final ChangeListener listener;

    public EditHandler(ChangeListener listener)
    {
        this.listener = listener;
    }

    public static void addTo(EditText editText, ChangeListener listener)
    {
        // Detaches a handler left by an earlier addTo, so calling addTo twice does not leave two
        // text watchers firing.
        removeFrom(editText);
        EditHandler handler = new EditHandler(listener);
        editText.setOnEditorActionListener(handler);
        editText.addTextChangedListener(handler);
        editText.setTag(handler);
    }

    public static void removeFrom(EditText editText)
    {
        Object handler = editText.getTag();
        if (handler instanceof EditHandler)
        {
            // Only the text watcher is detached; the editor action listener and the tag stay until
            // a later addTo replaces them.
            editText.removeTextChangedListener((EditHandler) handler);
        }
    }


    @Override
    public void afterTextChanged(Editable s)
    {
        listener.onChanged(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        String newText = v.getText().toString();
        listener.onChanged(newText);
        v.clearFocus();
        InputMethodManager in = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Runs for any action id and consumes it, so the keyboard's default action does not run;
        // the listener may receive text it already got from afterTextChanged.
        return true;
    }

    public interface ChangeListener
    {
        void onChanged(final String data);
    }
}

/*
 * Click listener that toggles the given checkbox, so any view can act as a larger tap target.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

/**
 * Toggles the given checkbox on click
 *
 */
public final class ToggleOnClickListener implements View.OnClickListener {

    public final CheckBox checkBox;

    public ToggleOnClickListener(@NonNull final CheckBox checkBox) {
        this.checkBox = checkBox;
    }
    @Override
    public void onClick(final View v) {
        // toggle() fires the box's own checked-change listener.
        checkBox.toggle();
    }
}

/*
 * Binds the fragment's single edit text from the inflated layout and clears it again on unbind;
 * the lookup fails if the id is missing from the layout.
 */
package dk.lorraria.android.ui.fields;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;

public class FullscreenTextFieldFragment_ViewBinding implements Unbinder {
    private FullscreenTextFieldFragment target;

    public FullscreenTextFieldFragment_ViewBinding(FullscreenTextFieldFragment target, View source) {
        this.target = target;

        target.mEditText = Utils.findRequiredViewAsType(source, R.id.validation_edit_text, "field 'mEditText'", EditText.class);
    }

    @Override
    public void unbind() {
        FullscreenTextFieldFragment target = this.target;
        // Unbinding twice throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
    }
}

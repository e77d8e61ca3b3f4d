/*
 * Binds the fragment's list view from the inflated layout and clears it on unbind; a missing id
 * makes the required lookup fail.
 */
package dk.lorraria.android.ui.fields;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;

public class SelectFieldFragment_ViewBinding implements Unbinder {
    private SelectFieldFragment target;

    public SelectFieldFragment_ViewBinding(SelectFieldFragment target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.select_field_fragment_list, "field 'mList'", ListView.class);
    }

    @Override
    public void unbind() {
        SelectFieldFragment target = this.target;
        // A repeated unbind throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
    }
}

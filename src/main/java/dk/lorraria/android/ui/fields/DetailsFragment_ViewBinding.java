/*
 * Butter Knife binding that looks up the details fragment's header, item group, footer texts and
 * select button in the inflated view and assigns them to the fragment's fields, then nulls them
 * all on unbind. The constructor does the binding; unbind may run only once.
 */
package dk.lorraria.android.ui.fields;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;

public class DetailsFragment_ViewBinding implements Unbinder {
    private DetailsFragment target;

    public DetailsFragment_ViewBinding(DetailsFragment target, View source) {
        this.target = target;

        // A required lookup fails with the quoted field name if the layout lacks this id, so
        // layout and fragment must stay in step.
        target.mHeader = Utils.findRequiredView(source, R.id.details_header, "field 'mHeader'");
        target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.details_header_text, "field 'mHeaderText'", TextView.class);
        target.mItemGroup = Utils.findRequiredViewAsType(source, R.id.details_item_group, "field 'mItemGroup'", ViewGroup.class);
        target.mFooterTitle = Utils.findRequiredViewAsType(source, R.id.details_footer_title, "field 'mFooterTitle'", TextView.class);
        target.mFooterText = Utils.findRequiredViewAsType(source, R.id.details_footer_text, "field 'mFooterText'", TextView.class);
        target.mSelectButton = Utils.findRequiredViewAsType(source, R.id.details_button, "field 'mSelectButton'", Button.class);
    }

    @Override
    public void unbind() {
        DetailsFragment target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding releases the fragment as well.
        this.target = null;

        target.mHeader = null;
        target.mHeaderText = null;
        target.mItemGroup = null;
        target.mFooterTitle = null;
        target.mFooterText = null;
        target.mSelectButton = null;
    }
}

package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.ui.util.LayoutHelper;

/**
 * Field presenter for a collapsible group of fields
 *
 */
public class GroupFieldPresenter extends BaseFieldPresenter {

    public GroupFieldPresenter(@NonNull final View view) {
        super(view);
    }

    /**
     * Only attach passes true, for dependant fields. Header clicks always take the two-argument
     * path.
     */
    public final void toggleItems(boolean hide) {
        ViewGroup itemsView = getView().findViewById(R.id.validation_view_group_items);
        ImageView toggleImage = getView().findViewById(R.id.validation_view_group_toggle_state);
        if (hide) {
            LayoutHelper.toggleLayout(itemsView, toggleImage, true);
        } else {
            LayoutHelper.toggleLayout(itemsView, toggleImage);
        }
    }

    /**
     * The group itself has no value; validity belongs to the fields inside it.
     */
    @Override
    public void updateValidState() {
        // Do nothing -  this field has no valid state (grouped actual field(s) has)
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        // Grab the header view for binding its click to the toggle
        View headerView = getView().findViewById(R.id.validation_view_group_header);

        // Bind the label text
        final TextView labelView = headerView.findViewById(R.id.validation_view_group_header_name);
        labelView.setText(getFieldModel().getFieldName());

        // Bind the items visibility
        if (getFieldModel().isDependantField()) {
            // Dependant fields start on the hide path.
            toggleItems(true);
        }

        // Bind the click action to the header row
        headerView.setOnClickListener(view -> toggleItems(false));
    }

    @Override
    public void setFocus() {
        getView().requestFocus();
    }

    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        // Intentional noop
    }

}

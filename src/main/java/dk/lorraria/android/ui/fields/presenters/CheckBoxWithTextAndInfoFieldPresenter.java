/*
 * Boolean field presenter with a title, an optional subtext line and an info button. attach()
 * shows the field name as the title and the description as subtext. It pre-checks the box, then
 * routes box changes to InfoCheckedListener and clicks on the wider area to FilterClickListener.
 * The info area is wired only when a listener was supplied at construction.
 */
package dk.lorraria.android.ui.fields.presenters;

import app.srp.callbacks.FilterClickListener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.dallatec.androidutil.StringUtil;

import listeners.InfoCheckedListener;

/**
 * Stateful boolean field presenter incl. info button
 *
 */
public class CheckBoxWithTextAndInfoFieldPresenter extends BaseBooleanFieldPresenter {

    /**
     * May be null; in that case the info area gets no click handler.
     */
    public final View.OnClickListener infoClickListener;


    public CheckBoxWithTextAndInfoFieldPresenter(@NonNull final View view,
                                                  @Nullable final View.OnClickListener infoClickListener) {
        super(view);
        this.infoClickListener = infoClickListener;
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        View clickArea = getView().findViewById(R.id.validation_checkbox_area);
        View infoArea = getView().findViewById(R.id.validation_checkbox_info);

        // Will do state sync
        final CheckBox checkBox = getView().findViewById(R.id.validation_checkbox);

        // Bind the checkbox label
        final TextView checkboxText = getView().findViewById(R.id.validation_checkbox_text);
        // Here the field name is the main label, unlike the plain checkbox presenter, which uses
        // the description.
        checkboxText.setText(getFieldModel().getFieldName());

        final TextView checkboxSubtext = getView().findViewById(R.id.validation_checkbox_subtext);
        // An empty description hides the subtext with GONE, so it takes no space in the row.
        boolean hasSubtext = StringUtil.isNoneEmpty(getFieldModel().getFieldDescription());
        if ( hasSubtext ) {
            checkboxSubtext.setText(getFieldModel().getFieldDescription());
            checkboxSubtext.setVisibility(View.VISIBLE);
        } else {
            checkboxSubtext.setVisibility(View.GONE);
        }

        // Bind the checkbox state
        checkBox.setChecked(isChecked());

        // Bind state change on checkbox change
        checkBox.setOnCheckedChangeListener(new InfoCheckedListener(this));

        // Clicks on the surrounding area are handed to FilterClickListener together with the
        // checkbox.
        clickArea.setOnClickListener(new FilterClickListener(checkBox, 1));

        // With no info listener, the info area keeps whatever click behaviour the layout gives it.
        if (infoClickListener != null){
            infoArea.setOnClickListener(infoClickListener);
        }
    }

    @Override
    public void setFocus() {
        final CheckBox checkBox = getView().findViewById(R.id.validation_checkbox);
        checkBox.requestFocus();
    }

    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        // Intentional noop
    }

}

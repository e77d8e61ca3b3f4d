/*
 * Opens a SelectFieldFragment for the field when the row is clicked. The parent select presenter
 * shows the value and refreshes it on model changes. Here a click dismisses the keyboard, clears
 * the current focus and adds the fragment to the activity's container on the back stack.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.fields.FieldPresenter;
import dk.lorraria.android.ui.fields.SelectFieldFragment;
import dk.lorraria.android.ui.util.LayoutHelper;

/**
 * Opens a {@link SelectFieldFragment} for the field on click
 *
 */
public class SingleSelectFieldPresenter extends BaseSelectFieldPresenter {
    public SingleSelectFieldPresenter(@NonNull View view) {
        super(view);
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        getView().setOnClickListener(v -> {

            final FieldPresenter model = this;

            // The keyboard is closed and focus cleared first, so no text input stays active under
            // the new fragment.
            LayoutHelper.dismissSoftKeyboard(model.getView());

            // The view's context must be a FragmentActivity, or this cast throws.
            final FragmentActivity activity = (FragmentActivity) model.getView().getContext();

            View currentlyFocused = activity.getWindow().getCurrentFocus();
            if (currentlyFocused != null){
                currentlyFocused.clearFocus();
            }
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();

            final SelectFieldFragment selectFieldFragment = SelectFieldFragment.Companion.newInstance(model.getFieldModel());
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, selectFieldFragment);
            // Adding to the back stack lets Back remove the fragment and return to this form.
            transaction.addToBackStack(null);
            transaction.commit();

        });
    }

    @Override
    public void setFocus() {
        getView().requestFocus();
    }
}

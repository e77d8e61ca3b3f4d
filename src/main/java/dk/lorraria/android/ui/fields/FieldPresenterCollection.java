/*
 * Keeps an ordered list of field presenters and runs attach and updateValidState across all of
 * them. It also collects their error labels and gathers their models into a FieldModelCollection
 * that is built fresh on each request. With mutual exclusion on, the collection listens to those
 * models. On any change it records the changed model as the collection's selected one and
 * re-attaches every presenter, so all views reflect the new selection.
 */
package dk.lorraria.android.ui.fields;

import android.view.View;
import android.view.ViewGroup;

import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelCollection;
import dk.lorraria.android.fields.FieldModelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups field presenters and can keep the selection of their field models mutually exclusive.
 */
public class FieldPresenterCollection implements FieldModelListener {

    public final ArrayList<FieldPresenter> presenters = new ArrayList<>();
    public boolean mutuallyExclusive;

    public void add(FieldPresenter fieldPresenter) {
        presenters.add(fieldPresenter);
    }

    public void addCollection(FieldPresenterCollection collection) {
        presenters.addAll(collection.presenters);
    }

    public void addRange(List<FieldPresenter> collection) {
        for (FieldPresenter presenter : collection) {
            add(presenter);
        }
    }

    public void attach() {

        for (FieldPresenter fieldPresenter : presenters) {
            fieldPresenter.attach();
        }

    }

    public void clear() {
        presenters.clear();
    }

    public List<View> getErrorViews() {

        List<View> errorViews = new ArrayList<>();

        for (FieldPresenter fieldPresenter : presenters) {

            View v = fieldPresenter.getErrorView();

            if (v != null) {
                errorViews.add(v);
            }
        }

        return errorViews;
    }

    public FieldModelCollection getFieldModels() {

        FieldModelCollection result = new FieldModelCollection();

        for (FieldPresenter fieldPresenter : presenters) {
            result.add(fieldPresenter.getFieldModel());
        }

        return result;
    }

    public List<View> getViews() {

        ArrayList<View> views = new ArrayList<>();

        for (FieldPresenter presenter : presenters) {

            // Each view is detached from its current parent before it is returned, because an
            // Android view can have only one parent and the caller is expected to add it somewhere
            // else.
            ViewGroup vg = (ViewGroup) presenter.getView().getParent();
            if (vg != null) {
                vg.removeView(presenter.getView());
            }
            views.add(presenter.getView());
        }

        return views;

    }

    @Override
    public void onFieldModelChanged(FieldModel fieldModel) {

        if (mutuallyExclusive) {
            getFieldModels().setCollectionSelectedFieldModel(fieldModel);
            attach();
        }

    }

    public void setFieldsMutuallyExclusive(boolean mutuallyExclusive) {

        if (mutuallyExclusive) {
            // The listener is registered through a collection built from the presenters present at
            // this moment, so presenters should be added before exclusion is turned on.
            getFieldModels().addListener(this);
        } else {
            getFieldModels().removeListener(this);
        }

        this.mutuallyExclusive = mutuallyExclusive;

    }

    public void setHasDefaultSelection(boolean hasDefaultSelection) {
        if (hasDefaultSelection) {
            //Set default selection to the first FieldPresenter
            FieldModel model = presenters.get(0).getFieldModel();
            // presenters.get(0) throws IndexOutOfBoundsException on an empty list, so presenters
            // must be added first. The first model is both flagged as selected and recorded as the
            // collection's selection.
            model.setSelected(true);
            getFieldModels().setCollectionSelectedFieldModel(model);
        }
    }

    public int size() {
        return presenters.size();
    }

    public void updateValidState() {

        for (FieldPresenter presenter : presenters) {
            presenter.updateValidState();
        }

    }
}

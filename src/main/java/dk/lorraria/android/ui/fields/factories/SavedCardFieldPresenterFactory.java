/*
 * Builds saved-card rows, each one a saved-card layout driven by a SavedCardFieldPresenter. The
 * list method returns parallel lists of views and presenters in input order, and the single-card
 * method is public so one row can be built on its own. In both, the FieldModel is set before the
 * presenter is returned.
 */
package dk.lorraria.android.ui.fields.factories;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelFactory;
import dk.lorraria.android.ui.fields.FieldPresenter;
import dk.lorraria.android.ui.fields.presenters.SavedCardFieldPresenter;

import io.swagger.client.model.SavedCardDto;

import java.util.ArrayList;
import java.util.List;

public class SavedCardFieldPresenterFactory {

    public static Pair<List<View>, List<FieldPresenter>> create(Activity activity,
            List<SavedCardDto> savedCards) {

        List<FieldPresenter> cardPresenters = new ArrayList<>();
        List<View> views = new ArrayList<>();

        for (SavedCardDto savedCard : savedCards) {
            FieldPresenter fieldPresenter = create(activity, savedCard);
            cardPresenters.add(fieldPresenter);
            views.add(fieldPresenter.getView());
        }

        return new Pair<>(views, cardPresenters);
    }

    /**
     * The card's FieldModel is built with the activity's resources. SavedCardFieldPresenter.attach
     * later reads this model's field name as the row label, so setFieldModel must happen before
     * attach.
     */
    public static FieldPresenter create(Activity activity, SavedCardDto savedCard) {

        FieldModel fieldModel = FieldModelFactory.Companion.create(activity.getResources(), savedCard);
        View fieldRow = View.inflate(activity, R.layout.row_field_saved_card, null);
        FieldPresenter fieldPresenter = new SavedCardFieldPresenter(fieldRow, savedCard);
        fieldPresenter.setFieldModel(fieldModel);
        return fieldPresenter;
    }


}

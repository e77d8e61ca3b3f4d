/*
 * Turns each bundle DTO into a BundleFieldPresenter over a freshly inflated bundle row, with a
 * model built from the same DTO. It returns views and presenters as two parallel lists in input
 * order, so index i in one list matches index i in the other.
 */
package dk.lorraria.android.ui.fields.factories;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelFactory;
import dk.lorraria.android.ui.fields.FieldPresenter;
import dk.lorraria.android.ui.fields.presenters.BundleFieldPresenter;
import dk.dallatec.androidutil.KeyboardHelper;

import io.swagger.client.model.SyiBundleDto2;

import java.util.ArrayList;
import java.util.List;

public class BundleFieldPresenterFactory {

  public static Pair<List<View>, List<FieldPresenter>> create(Activity activity, List<SyiBundleDto2> bundle) {

    List<FieldPresenter> presenters = new ArrayList<>();
    List<View> views = new ArrayList<>();

    for (SyiBundleDto2 dto : bundle) {

      FieldModel fieldModel = FieldModelFactory.Companion.create(dto);
      View view = View.inflate(activity, R.layout.row_field_bundle, null);
      // Applies the shared keyboard helper setup to the new row before the row is handed to the
      // presenter.
      KeyboardHelper.setupUi(activity, view);

      FieldPresenter fieldPresenter = new BundleFieldPresenter(view, dto);
      fieldPresenter.setFieldModel(fieldModel);

      presenters.add(fieldPresenter);
      views.add(fieldPresenter.getView());
    }

    return new Pair<>(views, presenters);

  }
}

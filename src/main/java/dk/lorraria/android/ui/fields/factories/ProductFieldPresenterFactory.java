/*
 * Creates product presenters from product DTOs and picks the row layout and presenter class by
 * product type id: 1 gives a checkable product row and 2 gives a textable product row. A model is
 * built for every DTO, but DTOs of any other type produce no presenter and no view. As a result,
 * the returned parallel lists can be shorter than the input.
 */
package dk.lorraria.android.ui.fields.factories;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelFactory;
import dk.lorraria.android.ui.fields.FieldPresenter;
import dk.lorraria.android.ui.fields.presenters.CheckableProductFieldPresenter;
import dk.lorraria.android.ui.fields.presenters.TextableProductFieldPresenter;
import dk.dallatec.androidutil.KeyboardHelper;

import io.swagger.client.model.SyiProductDto2;

import java.util.ArrayList;
import java.util.List;

public class ProductFieldPresenterFactory {

  public static Pair<List<View>, List<FieldPresenter>> create(Activity activity, List<SyiProductDto2> products) {

    List<FieldPresenter> presenters = new ArrayList<>();
    List<View> views = new ArrayList<>();

    for (SyiProductDto2 dto : products) {

      FieldPresenter fieldPresenter = null;
      // The model is built before the type check, so an unsupported product still goes through
      // FieldModelFactory, and any failure there surfaces even though the model is then discarded.
      FieldModel fieldModel = FieldModelFactory.Companion.create(dto);

      switch (dto.getType().getId()) {
        case 1:
          View view1 = View.inflate(activity, R.layout.row_field_product_checkable, null);
          KeyboardHelper.setupUi(activity, view1);
          fieldPresenter = new CheckableProductFieldPresenter(view1, dto);
          break;
        case 2:
          View view2 = View.inflate(activity, R.layout.row_field_product_textable, null);
          KeyboardHelper.setupUi(activity, view2);
          fieldPresenter = new TextableProductFieldPresenter(view2, dto);
          break;
      }

      //Possible unsupported types are just quietly ignored
      if (fieldPresenter != null) {
        fieldPresenter.setFieldModel(fieldModel);
      }

      if (fieldPresenter != null) {
        presenters.add(fieldPresenter);
        views.add(fieldPresenter.getView());
      }

    }

    return new Pair<>(views, presenters);

  }
}

/*
 * Builds presenters and row views for matrix data, one group at a time. A group flagged as having
 * multiple elements gets a group presenter whose view collects each element row followed by a
 * divider, and only that group view is returned as a root view. In any other group, each element
 * takes the group label and is returned directly as a root row plus a divider. The presenter type
 * comes from the element's presentation type id, and every presenter, including group presenters,
 * goes into the returned presenter list.
 */
package dk.lorraria.android.ui.fields.factories;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelFactory;
import dk.lorraria.android.ui.fields.FieldPresenter;
import dk.lorraria.android.ui.util.LayoutHelper;

import io.swagger.client.model.SyiMatrixDataDto;
import io.swagger.client.model.SyiMatrixElementDto;
import io.swagger.client.model.SyiMatrixElementGroupDto;

import java.util.ArrayList;
import java.util.List;

public class MatrixFieldPresenterFactory {

  /***
   * Wrap a matrix group into a group container and add elements
   *
   * @returns List of views and presenters and elements must be attached later
   */
  public static Pair<List<View>, List<FieldPresenter>> create(Activity activity, SyiMatrixDataDto struct, FieldPresenterFactory presenterFactory) {

    List<FieldPresenter> presenters = new ArrayList<>();
    List<View> views = new ArrayList<>();

    for (SyiMatrixElementGroupDto matrixGroup : struct.getMatrixGroups()) {

      FieldPresenter groupPresenter = null;

      if (matrixGroup.getHasMultipleMatrixElements()) {

        FieldModel groupModel = FieldModelFactory.Companion.create(matrixGroup.getLabel());
        groupPresenter = presenterFactory.create(View.inflate(activity, R.layout.row_field_group, null), FieldPresenterFactory.Type.GROUP, false);
        groupPresenter.setFieldModel(groupModel);
        presenters.add(groupPresenter);

      }

      for (SyiMatrixElementDto matrixElement : matrixGroup.getMatrixElements()) {

        FieldPresenter fieldPresenter;

        // This overwrites the element DTO's own label, which changes the input struct.
        if (!matrixGroup.getHasMultipleMatrixElements()) {
          matrixElement.setLabel(matrixGroup.getLabel());
        }

        FieldModel model = FieldModelFactory.Companion.create(matrixElement);
        int presentationTypeId = matrixElement.getPresentationType().getId();

        // Ids 1 and 2 share the edit-text row and differ only in presenter type, 3 uses a switch
        // row, and 4 and 5 both map to the select row. Any other id aborts the whole build with
        // UnsupportedOperationException.
        switch (presentationTypeId) {

          case 1:
            fieldPresenter = presenterFactory.create(View.inflate(activity, R.layout.row_field_edit_text, null), FieldPresenterFactory.Type.TEXT_NORMAL, false);
            break;
          case 2:
            fieldPresenter = presenterFactory.create(View.inflate(activity, R.layout.row_field_edit_text, null), FieldPresenterFactory.Type.NUMBER, false);
            break;
          case 3:
            fieldPresenter = presenterFactory.create(View.inflate(activity, R.layout.row_field_switch, null), FieldPresenterFactory.Type.SWITCH, false);
            break;
          case 5:
          case 4:
            fieldPresenter = presenterFactory.create(View.inflate(activity, R.layout.row_field_select, null), FieldPresenterFactory.Type.SELECT, false);
            model.addListener(fieldPresenter);
            break;
          default:
            throw new UnsupportedOperationException("FieldPresenter could not be created based on SyiMatrixElementDto.");
        }

        fieldPresenter.setFieldModel(model);
        presenters.add(fieldPresenter);

        //add element to a group presenter
        if (groupPresenter != null) {


          ViewGroup vg = (ViewGroup) groupPresenter.getView().findViewById(R.id.validation_view_group_items);
          vg.addView(fieldPresenter.getView());

          //add divider after each element
          vg.addView(LayoutHelper.createDividerView(activity));

          //model is required dependant to the group model
          if (fieldPresenter.getFieldModel().isRequired())
            groupPresenter.getFieldModel().setIsDependantField(true);

        } else {
          //add to list of root elements
          views.add(fieldPresenter.getView());
          views.add(LayoutHelper.createDividerView(activity));
        }
      }

      if (groupPresenter != null) {
        // A group presenter is added to the presenter list before its elements, but its view joins
        // the root views only after all of its elements have been placed inside it.
        views.add(groupPresenter.getView());
      }

    }

    return new Pair<>(views, presenters);

  }

}

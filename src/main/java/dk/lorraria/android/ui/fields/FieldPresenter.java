/*
 * Base for a presenter that binds one inflated row view to a FieldModel and registers itself as
 * that model's listener when the model is set. Subclasses supply attach, setFocus and
 * updateValidState. The base builds an error label from the model's validation text, keeps a link
 * to the next presenter in focus order, and writes string values through to the model.
 */
package dk.lorraria.android.ui.fields;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelListener;
import dk.lorraria.android.fields.ValidationMessage;

public abstract class FieldPresenter implements FieldModelListener {

  public View view;
  public FieldModel fieldModel;
  public FieldPresenter nextPresenter;

  public FieldPresenter(View view) {
    this.view = view;
  }

  public abstract void attach();

  public Context getContext() {
    return view.getContext();
  }

  public View getErrorView() {

    // fieldModel must already be set through setFieldModel, because it is used both for the
    // message and for the required check below.
    ValidationMessage validationMessage = new ValidationMessage(getContext(), fieldModel);
    String errorMessage = validationMessage.toString();

    //only show error if required
    if (errorMessage.isEmpty() || !fieldModel.isRequired()) {
      // Reached when the message is empty or the field is optional, so an optional field never
      // gets an error label, even when a message exists.
      return null;
    }

    TextView errorText = (TextView) View.inflate(getContext(), R.layout.popup_error_text, null);

    errorText.setText(errorMessage);

    return errorText;
  }

  public FieldModel getFieldModel() {
    return fieldModel;
  }

  public void setFieldModel(FieldModel fieldModel) {
    this.fieldModel = fieldModel;
    this.fieldModel.addListener(this);
  }

  public FieldPresenter getNextPresenter() {
    return nextPresenter;
  }

  public void setNextFocus(FieldPresenter fieldPresenter) {
    this.nextPresenter = fieldPresenter;
  }

  public void focusNext() {

  }

  public View getView() {
    return view;
  }

  public abstract void setFocus();

  public abstract void updateValidState();

  public void reset() {
    this.view = null;
  }

  public void setFieldValue(String value) {
    this.fieldModel.setValue(value);
  }
}

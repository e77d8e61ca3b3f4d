package dk.lorraria.android.ui.fields;

import androidx.annotation.Nullable;

import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.ui.BaseFragment;

/**
 * Base of the screens that edit one field of a form: the field model is handed in before the
 * fragment is shown, and the screen writes the chosen value back into it.
 */
public abstract class BaseFieldFragment extends BaseFragment {
  protected FieldModel mFieldModel;

  public void setFieldModel(@Nullable FieldModel fieldModel) {
    mFieldModel = fieldModel;
  }
}

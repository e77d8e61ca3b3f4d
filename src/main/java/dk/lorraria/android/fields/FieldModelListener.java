/*
 * Callback that receives a field model when its value is set or when the collection notifies
 * again.
 */
package dk.lorraria.android.fields;

public interface FieldModelListener {

    void onFieldModelChanged(FieldModel fieldModel);
}

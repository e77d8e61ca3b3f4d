/*
 * One option of a select field: an id kept as a string, paired with its display description. An
 * int id is converted with String.valueOf.
 */
package dk.lorraria.android.fields;

public class FieldSelectValue {

    public String valueDescription;
    public String valueId;

    public FieldSelectValue(int valueId, String valueDescription) {
        this.valueId = String.valueOf(valueId);
        this.valueDescription = valueDescription;
    }

    public FieldSelectValue(String valueId, String valueDescription) {
        this.valueId = valueId;
        this.valueDescription = valueDescription;
    }

    /**
     * Returns 0 when the id is null or not a decimal integer, where FieldModel.getValueIdNumber
     * returns null. For example "7" gives 7 and "x" gives 0.
     */
    public Integer getValueIdNumber() {
        try {
            return Integer.valueOf(valueId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //region ==== GETTERS / SETTERS ====

    public String getValueDescription() {
        return valueDescription;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueDescription(String valueDescription) {
        this.valueDescription = valueDescription;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    //endregion ==== GETTERS / SETTERS ====
}

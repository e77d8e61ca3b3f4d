/*
 * Groups field models, such as the options of a checkbox or radio group, and answers questions
 * across them: the total price, whether any field is priced or dirty, whether all fields validate,
 * and which one holds "true". Listener registration reaches only the models present at the time of
 * the call, so models added later get no earlier listeners. setCollectionSelectedFieldModel keeps
 * a single selection by setting every other model to "false" with notifications silenced.
 */
package dk.lorraria.android.fields;

import dk.lorraria.android.util.Latch;

import java.util.ArrayList;
import java.util.List;

public class FieldModelCollection {

    /**
     * This list is public and toList returns it, so callers share and can change the same list.
     */
    public final ArrayList<FieldModel> models;

    public FieldModelCollection() {
        this.models = new ArrayList<>();
    }

    public void add(FieldModel fieldModel) {
        models.add(fieldModel);
    }

    public void addListener(FieldModelListener listener) {
        // Only the models present now get the listener; FieldModel.addListener skips duplicates.
        for(FieldModel fieldModel : models) {
            fieldModel.addListener(listener);
        }
    }

    public void addRange(List<FieldModel> fieldModels) {
        this.models.addAll(fieldModels);
    }

    public void clear() {
        this.models.clear();
    }

    public boolean contains(FieldModel o) {
        return models.contains(o);
    }

    public FieldModel getByFieldName(String fieldName) {
        // Exact, case-sensitive match on the field name; the first match wins, and null is
        // returned when nothing matches.
        for(FieldModel fieldModel  : models) {
            if(fieldModel.getFieldName().equals(fieldName)) {
                return fieldModel;
            }
        }
        return null;
    }

    public FieldModel getCollectionSelectedFieldModel() {
        // Returns the first model whose trimmed value equals "true", or null.
        for(FieldModel fm : models) {
            if(fm.getValue().equals(FieldModel.BOOLEAN_TRUE)) {
                return fm;
            }
        }
        return null;
    }

    /**
     * Adds each model's price whatever its priced flag; an empty collection gives 0.0.
     */
    public double getPrice() {
        double price = 0d;
        for(FieldModel fm : models) {
            price += fm.getPrice().getPrice();
        }
        return price;
    }

    public boolean hasInsertionFee() {
        boolean invoked = false;
        // Each model's hasInsertionFee is folded through a Latch created with true, as in
        // FieldModel.getPrice; an empty collection gives false.
        Latch invokedLatch = new Latch(true);
        for (FieldModel fieldModel : models) {
            invoked = invokedLatch.get(invoked, fieldModel.hasInsertionFee());
        }
        return invoked;
    }


    public boolean hasPricingRule() {
        boolean hasPricingRule = false;
        for (FieldModel fieldModel : models) {
            // The loop does not stop early; the result is true if any model has a pricing rule or
            // an insertion fee rule.
            if(fieldModel.pricingRules.size() > 0 || fieldModel.insertionFeeRule != null) {
                hasPricingRule = true;
            }
        }
        return hasPricingRule;
    }

    public boolean isCollectionDirty() {
        for (FieldModel f : models) {
            if (f.isDirty()) {
                return true;
            }
        }
        return false;
    }

    public boolean isPriced() {
        boolean priced = false;
        for (FieldModel fm : models) {
            // getPrice is computed for every model, and the result turns true once any model
            // reports priced.
            PricingResult pp = fm.getPrice();
            if(priced || pp.isPriced()) {
                priced = true;
            }
        }
        return priced;
    }

    public boolean isValid() {
        boolean valid = true;
        // Every model's isValid runs, so each model's validationErrors list is refreshed. The
        // flags are folded through a Latch created with false, and an empty collection gives true.
        Latch latch = new Latch(false);
        for (FieldModel f : models) {
            valid = latch.get(valid, f.isValid());
        }
        return valid;
    }

    public void notifyListeners() {
        // Calls onFieldModelChanged for each listener of each model that has notifications
        // enabled, without changing any value.
        for(FieldModel fieldModel : models) {
            for(FieldModelListener listener : fieldModel.listeners) {
                if(fieldModel.notificationEnabled) {
                    listener.onFieldModelChanged(fieldModel);
                }
            }
        }
    }

    public void removeListener(FieldModelListener listener) {
        for(FieldModel fieldModel  : models) {
            if(fieldModel.listeners.contains(listener)) {
                fieldModel.listeners.remove(listener);
            }
        }
    }

    /**
     * Sets the FieldModel where value == FieldModel.BOOLEAN_TRUE within the Collection of
     * FieldModels, useful for Checkbox / Radio buttons.
     */
    public void setCollectionSelectedFieldModel(FieldModel o) {
        // Does nothing unless o is in the collection and its trimmed value is "true". Matching
        // uses equals, which FieldModel does not override, so it means the same instance. Each
        // other model is set to "false", which is non-empty, so those models become dirty.
        if(models.contains(o)) {
            if(o.getValue().equals(FieldModel.BOOLEAN_TRUE)) {
                for(FieldModel fieldModel : models) {
                    if(!fieldModel.equals(o)) {
                        fieldModel.disableNotification();
                        fieldModel.setValue(FieldModel.BOOLEAN_FALSE);
                        // Notification is switched back on unconditionally, so a model that had it
                        // disabled before this call ends up enabled.
                        fieldModel.enableNotification();
                    }
                }
            }
        }
    }

    //region ==== GETTERS / SETTERS ====

    public void setInsertionFeePricingRequired(boolean insertionFeePricingRequired) {
        for(FieldModel fieldModel : models) {
            // Writes the flag on the models present now; models added later keep their own value.
            fieldModel.insertionFeePricingRequired = insertionFeePricingRequired;
        }
    }

    public int size() {
        return models.size();
    }

    public List<FieldModel> toList() {
        // Returns the backing list itself.
        return models;
    }

    //endregion ==== GETTERS / SETTERS ====
}

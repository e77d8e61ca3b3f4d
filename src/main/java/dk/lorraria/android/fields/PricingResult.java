/*
 * Immutable pair of a price and a priced flag, returned per rule by PricingRule and per field by
 * FieldModel.getPrice. The price can be nonzero while the flag is false, because FieldModel adds
 * prices whatever their flags.
 */
package dk.lorraria.android.fields;

public class PricingResult {

    public final boolean priced;
    public final double price;

    public PricingResult(boolean priced, double price) {

        this.priced = priced;
        this.price = price;
    }

    //region ==== GETTERS / SETTERS ====

    public double getPrice() {
        return price;
    }

    public boolean isPriced() {
        return priced;
    }

    //endregion ==== GETTERS / SETTERS ====
}

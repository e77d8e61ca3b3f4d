/*
 * Holds one licence plate lookup result that Gson fills from JSON through the @SerializedName
 * keys, with getters for each field and two checks that say whether the optional description and
 * the variant list carry data.
 */
package io.swagger.client.model.licenseplatelookup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Vehicle implements Serializable {

    /**
     * Starts as an empty list, so getVariants and hasVariants see an empty list when the JSON has
     * no variants key.
     */
    @SerializedName("variants")
    private List<VehicleVariant> variants = new ArrayList<>();
    @SerializedName("registrationNumber")
    private String registrationNumber;
    @SerializedName("carDescription")
    private String carDescription;
    @SerializedName("isDrilldown")
    private boolean isDrilldown;
    @SerializedName("variantDescription")
    private String variantDescription;

    public Vehicle() {
    }

    public List<VehicleVariant> getVariants() {
        return variants;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getCarDescription() {
        return carDescription;
    }

    /**
     * Boxes the primitive, so this never returns null and gives false when the key is absent.
     */
    public Boolean isDrilldown() {
        return isDrilldown;
    }

    public String getVariantDescription() {
        return variantDescription;
    }

    /**
     * Whitespace-only text such as " " still counts as present.
     */
    public boolean hasVariantDescription() {
        return variantDescription != null &&
                !variantDescription.isEmpty();
    }

    public boolean hasVariants() {
        return !variants.isEmpty();
    }
}

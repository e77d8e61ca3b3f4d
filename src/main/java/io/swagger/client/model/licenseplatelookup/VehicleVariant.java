/*
 * Pairs a variant's JSON id with its text; Gson fills both fields, and each stays null when its
 * key is absent.
 */
package io.swagger.client.model.licenseplatelookup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleVariant implements Serializable {

    @SerializedName("id")
    private String variantId;
    @SerializedName("text")
    private String text;

    public VehicleVariant() {
    }

    public String getVariantId() {
        return variantId;
    }

    public String getText() {
        return text;
    }
}

/*
 * Gson maps the JSON field "Terms" onto text; text stays null when that field is absent.
 */
package dk.lorraria.android.services.impl;

import com.google.gson.annotations.SerializedName;

public final class TermsResponse {
    @SerializedName("Terms")
    private String text = null;

    public String getText() {
        return text;
    }

    public void setText(String terms) {
        this.text = terms;
    }

}

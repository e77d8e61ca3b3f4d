package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * TaxonomySectionGroup
 */

data class TaxonomySectionGroup (
        @SerializedName("sections")
        val sections: List<TaxonomySection> = ArrayList<TaxonomySection>(),

        @SerializedName("id")
        val id: Int,

        @SerializedName("localized-name")
        val localizedName: String

) : Serializable {

}

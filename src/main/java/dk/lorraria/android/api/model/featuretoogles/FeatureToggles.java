/*
 * Gson model wrapping the list of feature toggles returned under featureToggles.
 */
package dk.lorraria.android.api.model.featuretoogles;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureToggles {

  @SerializedName("featureToggles")
  public List<FeatureToggle> featureToggles;

}

/*
 * Gson model of one feature toggle: its names, description, type string and whether it is enabled,
 * which reads false when absent.
 */
package dk.lorraria.android.api.model.featuretoogles;

import com.google.gson.annotations.SerializedName;

public class FeatureToggle {
  @SerializedName("description")
  public String description;

  @SerializedName("enabled")
  public boolean enabled;

  @SerializedName("fullName")
  public String fullName;

  @SerializedName("name")
  public String name;

  @SerializedName("toggleType")
  public String toggleType;
}

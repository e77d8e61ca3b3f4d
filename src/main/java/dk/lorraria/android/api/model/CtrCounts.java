/*
 * Gson model of one entry's view and click counters, total and unique; absent fields stay zero.
 */
package dk.lorraria.android.api.model;

import com.google.gson.annotations.SerializedName;

public class CtrCounts {
  @SerializedName("allViews")
  public int allViews;

  @SerializedName("allClicks")
  public int allClicks;

  @SerializedName("uniqueViews")
  public int uniqueViews;

  @SerializedName("uniqueClicks")
  public int uniqueClicks;


}

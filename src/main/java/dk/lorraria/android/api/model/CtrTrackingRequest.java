/*
 * Gson request body holding CtrCounts per string key under "galleries".
 */
package dk.lorraria.android.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class CtrTrackingRequest {
  /**
   * Starts as an empty map, so callers can put entries through the getter, which returns this same
   * map and not a copy.
   */
  @SerializedName("galleries")
  private HashMap<String, CtrCounts> galleries = new HashMap<>();

  @Override
  public String toString() {
    return "class CtrTrackingRequest {\n" +
            "  galleries: " + galleries + "\n" +
            "}\n";
  }

  public HashMap<String, CtrCounts> getGalleries() {
    return galleries;
  }

  public void setGalleries(HashMap<String, CtrCounts> galleries) {
    this.galleries = galleries;
  }
}

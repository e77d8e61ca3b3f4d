/*
 * Banner display settings, either bound by Gson or built by fromApiDictionary from the android
 * entry under bannerSettings in an ApiDictionary. When built from a dictionary, showBanners and
 * numberOfListingsPerBanner are required, while enablePreBid falls back to false.
 */
package dk.lorraria.android.api.model.banner;

import com.google.gson.annotations.SerializedName;

import io.swagger.client.model.ApiDictionary;

public class BannerSettings {
  @SerializedName("showBanners")
  private Boolean showBanners;

  @SerializedName("numberOfListingsPerBanner")
  private Integer numberOfListingsPerBanner;

  /**
   * Held as a primitive boolean, so it is false when no value was bound, unlike the two nullable
   * fields above.
   */
  @SerializedName("enablePreBid ")
  private boolean enablePreBid = false;

  public BannerSettings(Boolean showBanners, Integer numberOfListingsPerBanner, Boolean enablePreBid) {
    this.showBanners = showBanners;
    this.numberOfListingsPerBanner = numberOfListingsPerBanner;
    this.enablePreBid = enablePreBid;
  }

  /**
   * Throws IllegalArgumentException when either nested dictionary is missing, or when
   * numberOfListingsPerBanner or showBanners is absent or of another type. For example, an android
   * entry of showBanners true and numberOfListingsPerBanner 5 gives banners shown, 5 listings per
   * banner and prebid off.
   */
  public static BannerSettings fromApiDictionary(ApiDictionary dictionary) {
    ApiDictionary bannerSettings = dictionary.getDictionary("bannerSettings");
    if (bannerSettings == null)
      throw new IllegalArgumentException("Dictionary did not contain banner settings");

    ApiDictionary android = bannerSettings.getDictionary("android");
    if (android == null)
      throw new IllegalArgumentException("Dictionary did not contain banner settings");
    Integer numberOfListingsPerBanner = objectAs(android.get("numberOfListingsPerBanner"), Integer.class);
    Boolean showBanners = objectAs(android.get("showBanners"), Boolean.class);
    Boolean enablePreBid = objectAs(android.get("enablePreBid"), Boolean.class, false);
    if (numberOfListingsPerBanner == null || showBanners == null)
      throw new IllegalArgumentException("Eother numberOfListings or showBanners missing from dictionary");

    return new BannerSettings(showBanners, numberOfListingsPerBanner, enablePreBid);
  }

  /**
   * Returns the value cast to type only when its runtime class is type or a superclass of it, and
   * null otherwise, so a wrong-typed entry reads as missing.
   */
  private static <T> T objectAs(Object object, Class<T> type) {
    if (object == null) return null;
    if (object.getClass().isAssignableFrom(type)) return (T) object;
    return null;
  }

  /**
   * Same check, with defaultValue in place of null for a missing or wrong-typed entry.
   */
  private static <T> T objectAs(Object object, Class<T> type, T defaultValue) {
    T ret = objectAs(object, type);
    return ret != null ? ret : defaultValue;
  }

  @Override
  public String toString() {
    return "class BannerSettings {\n" +
            "  showBanners: " + showBanners + "\n" +
            "  numberOfListingsPerBanner: " + numberOfListingsPerBanner + "\n" +
            "  enablePreBid: " + enablePreBid + "\n" +
            "}\n";
  }

  public Integer getNumberOfListingsPerBanner() {
    return numberOfListingsPerBanner;
  }

  public Boolean getShowBanners() {
    return showBanners;
  }

  public boolean isPrebidEnabled() {
    return enablePreBid;
  }

  public void setEnablePreBid(boolean enablePreBid) {
    this.enablePreBid = enablePreBid;
  }

  public void setNumberOfListingsPerBanner(Integer numberOfListingsPerBanner) {
    this.numberOfListingsPerBanner = numberOfListingsPerBanner;
  }

  public void setShowBanners(Boolean showBanners) {
    this.showBanners = showBanners;
  }
}

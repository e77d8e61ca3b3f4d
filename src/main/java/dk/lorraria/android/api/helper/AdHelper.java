/*
 * Derives display values from a swagger Ad: a formatted price, its title and an image URL. Both
 * image getters pass the same three picture types, in the same order, to one fallback search.
 */
package dk.lorraria.android.api.helper;

import dk.lorraria.android.extensions.FormatterExtensionsKt;

import io.swagger.client.model.Ad;
import io.swagger.client.model.Format;
import io.swagger.client.model.Link;

import java.util.ArrayList;
import java.util.List;

public final class AdHelper {
  private static final String PICTURETYPE_EPS_SMALL = "ZoomSmall";
  private static final String PICTURETYPE_GALLERY = "IphoneGallerySquare";
  private static final String PICTURETYPE_THUMBNAIL = "Thumbnail";

  private AdHelper() {
  }

  /**
   * Tries each type in argument order and returns the first link of the first type that has any
   * links, or an empty string. With only Thumbnail links present, two empty lookups come first.
   */
  private static String getFirstImageWithFallback(Ad ad, String... pictureTypes) {
    List<String> urls;
    for (String pictureType : pictureTypes) {
      if (!(urls = getPictureUrls(ad, pictureType)).isEmpty()) {
        return urls.get(0);
      }
    }
    return "";
  }

  /**
   * A null call-for-price flag counts as false, so only an explicit true replaces the formatted
   * price with fixed text.
   */
  public static String getFormattedPrice(Ad ad) {
    return Boolean.TRUE.equals(ad.isCallForPrice()) ? "Ring for pris" : FormatterExtensionsKt.formatRangeValue(ad.getPrice().doubleValue(), true);
  }

  public static String getMyListingsImageUrl(Ad ad) {
    return getFirstImageWithFallback(ad, PICTURETYPE_EPS_SMALL, PICTURETYPE_GALLERY, PICTURETYPE_THUMBNAIL);
  }

  /**
   * Only the first Format whose rel equals type is read. A null rel is skipped, and no match gives
   * an empty list.
   */
  private static List<String> getPictureUrls(Ad ad, String type) {
    for (Format format : ad.getPictures()) {
      if (format.getRel() != null && format.getRel().equals(type)) {
        List<String> list = new ArrayList<>(format.getLink().size());
        for (Link link : format.getLink()) {
          list.add(link.getHref());
        }
        return list;
      }
    }
    return new ArrayList<>();
  }

  public static String getSrpImageUrl(Ad ad) {
    return getFirstImageWithFallback(ad, PICTURETYPE_EPS_SMALL, PICTURETYPE_GALLERY, PICTURETYPE_THUMBNAIL);
  }

  public static String getTitle(Ad ad) {
    return ad.getTitle();
  }
}

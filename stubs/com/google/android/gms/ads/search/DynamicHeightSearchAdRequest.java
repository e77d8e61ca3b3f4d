// Stand-in for AdSense for Search (Google Play services ads, not served by any registry). Ads
// load nothing: every request is answered, on the main thread, with "no fill" (error code 3).
package com.google.android.gms.ads.search;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The request's settings, kept by name as the builder was given them. */
public final class DynamicHeightSearchAdRequest {
    private final Map<String, Object> options;

    private DynamicHeightSearchAdRequest(Map<String, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    public static final class Builder {
        private final Map<String, Object> options = new LinkedHashMap<>();

        private Builder set(String name, Object value) {
            options.put(name, value);
            return this;
        }

        public Builder setAdTest(boolean adTest) { return set("adtest", adTest); }
        public Builder setChannel(String channel) { return set("channel", channel); }
        public Builder setQuery(String query) { return set("query", query); }
        public Builder setPage(int page) { return set("page", page); }
        public Builder setNumber(int number) { return set("number", number); }
        public Builder setCssWidth(int width) { return set("width", width); }
        public Builder setIsTitleUnderlined(boolean value) { return set("titleUnderlined", value); }
        public Builder setIsTitleBold(boolean value) { return set("titleBold", value); }
        public Builder setFontSizeTitle(int size) { return set("fontSizeTitle", size); }
        public Builder setFontSizeDescription(int size) { return set("fontSizeDescription", size); }
        public Builder setFontSizeDomainLink(int size) { return set("fontSizeDomainLink", size); }
        public Builder setFontSizeAttribution(int size) { return set("fontSizeAttribution", size); }
        public Builder setFontFamily(String family) { return set("fontFamily", family); }
        public Builder setColorTitleLink(String color) { return set("colorTitleLink", color); }
        public Builder setColorDomainLink(String color) { return set("colorDomainLink", color); }
        public Builder setColorText(String color) { return set("colorText", color); }
        public Builder setColorBackground(String color) { return set("colorBackground", color); }
        public Builder setColorAdSeparator(String color) { return set("colorAdSeparator", color); }
        public Builder setColorAdBorder(String color) { return set("colorAdBorder", color); }
        public Builder setColorAttribution(String color) { return set("colorAttribution", color); }
        public Builder setAttributionSpacingBelow(int spacing) { return set("attributionSpacingBelow", spacing); }
        public Builder setDetailedAttribution(boolean value) { return set("detailedAttribution", value); }
        public Builder setLongerHeadlines(boolean value) { return set("longerHeadlines", value); }
        public Builder setAdBorderSelectors(String selectors) { return set("adBorderSelectors", selectors); }
        public Builder setIsPlusOnesEnabled(boolean value) { return set("plusOnes", value); }
        public Builder setIsSellerRatingsEnabled(boolean value) { return set("sellerRatings", value); }
        public Builder setIsSiteLinksEnabled(boolean value) { return set("siteLinks", value); }
        public Builder setIsLocationEnabled(boolean value) { return set("location", value); }
        public Builder setAdvancedOptionValue(String name, String value) { return set(name, value); }

        public DynamicHeightSearchAdRequest build() {
            return new DynamicHeightSearchAdRequest(options);
        }
    }
}

// Stand-in for AdSense for Search (Google Play services ads, not served by any registry). Ads
// load nothing: every request is answered, on the main thread, with "no fill" (error code 3).
package com.google.android.gms.ads.afsn.search;

public final class SearchAdRequest {
    private final String query;
    private final String hostLanguage;
    private final String priceCurrency;

    private SearchAdRequest(Builder builder) {
        query = builder.query;
        hostLanguage = builder.hostLanguage;
        priceCurrency = builder.priceCurrency;
    }

    public String getQuery() {
        return query;
    }

    public static final class Builder {
        private String query;
        private String hostLanguage;
        private String priceCurrency;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setHostLanguage(String hostLanguage) {
            this.hostLanguage = hostLanguage;
            return this;
        }

        public Builder setPriceCurrency(String priceCurrency) {
            this.priceCurrency = priceCurrency;
            return this;
        }

        public SearchAdRequest build() {
            return new SearchAdRequest(this);
        }
    }
}

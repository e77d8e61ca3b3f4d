// Stand-in for AdSense for Search (Google Play services ads, not served by any registry). Ads
// load nothing: every request is answered, on the main thread, with "no fill" (error code 3).
package com.google.android.gms.ads.afsn.search;

public final class SearchAdOptions {
    private final int adType;
    private final boolean prefetch;
    private final boolean adtest;
    private final int numAdsRequested;
    private final boolean personalizedAds;
    private final String channel;

    private SearchAdOptions(Builder builder) {
        adType = builder.adType;
        prefetch = builder.prefetch;
        adtest = builder.adtest;
        numAdsRequested = builder.numAdsRequested;
        personalizedAds = builder.personalizedAds;
        channel = builder.channel;
    }

    public int getNumAdsRequested() {
        return numAdsRequested;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.adType = adType;
        builder.prefetch = prefetch;
        builder.adtest = adtest;
        builder.numAdsRequested = numAdsRequested;
        builder.personalizedAds = personalizedAds;
        builder.channel = channel;
        return builder;
    }

    public static final class Builder {
        private int adType;
        private boolean prefetch;
        private boolean adtest;
        private int numAdsRequested = 1;
        private boolean personalizedAds = true;
        private String channel;

        public int getAdType() { return adType; }
        public void setAdType(int adType) { this.adType = adType; }
        public boolean isPrefetch() { return prefetch; }
        public void setPrefetch(boolean prefetch) { this.prefetch = prefetch; }
        public void setAdtest(boolean adtest) { this.adtest = adtest; }
        public int getNumAdsRequested() { return numAdsRequested; }
        public void setNumAdsRequested(int numAdsRequested) { this.numAdsRequested = numAdsRequested; }
        public boolean getPersonalizedAds() { return personalizedAds; }
        public void setPersonalizedAds(boolean personalizedAds) { this.personalizedAds = personalizedAds; }
        public String getChannel() { return channel; }
        public void setChannel(String channel) { this.channel = channel; }

        public SearchAdOptions build() {
            return new SearchAdOptions(this);
        }
    }
}

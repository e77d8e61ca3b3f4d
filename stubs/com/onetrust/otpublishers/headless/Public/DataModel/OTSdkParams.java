// Stand-in for the OneTrust consent SDK (not served by any registry). There is no consent server
// or banner: the SDK starts at once, shows no UI, and consent status is read from a local store.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private final String otCountryCode;
    private final String otBannerHeightRatio;
    private final boolean syncWebSDKConsent;

    private OTSdkParams(SdkParamsBuilder builder) {
        otCountryCode = builder.otCountryCode;
        otBannerHeightRatio = builder.otBannerHeightRatio;
        syncWebSDKConsent = builder.syncWebSDKConsent;
    }

    public String getOTCountryCode() {
        return otCountryCode;
    }

    public static class SdkParamsBuilder {
        private String otCountryCode;
        private String otBannerHeightRatio;
        private boolean syncWebSDKConsent;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            otCountryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setOtBannerHeightRatio(String ratio) {
            otBannerHeightRatio = ratio;
            return this;
        }

        public SdkParamsBuilder setSyncWebSDKConsent(boolean sync) {
            syncWebSDKConsent = sync;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}

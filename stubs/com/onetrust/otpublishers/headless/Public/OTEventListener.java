// Stand-in for the OneTrust consent SDK (not served by any registry). There is no consent server
// or banner: the SDK starts at once, shows no UI, and consent status is read from a local store.
package com.onetrust.otpublishers.headless.Public;

public abstract class OTEventListener {
    public abstract void allSDKViewsDismissed(String interactionType);
    public abstract void onBannerClickedAcceptAll();
    public abstract void onBannerClickedRejectAll();
    public abstract void onHideBanner();
    public abstract void onHidePreferenceCenter();
    public abstract void onHideVendorList();
    public abstract void onPreferenceCenterAcceptAll();
    public abstract void onPreferenceCenterConfirmChoices();
    public abstract void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus);
    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterestStatus);
    public abstract void onPreferenceCenterRejectAll();
    public abstract void onShowBanner();
    public abstract void onShowPreferenceCenter();
    public abstract void onShowVendorList();
    public abstract void onVendorConfirmChoices();
    public abstract void onVendorListVendorConsentChanged(String vendorId, int consentStatus);
    public abstract void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterestStatus);
}

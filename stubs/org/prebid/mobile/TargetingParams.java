// Stand-in for the Prebid Mobile SDK (not served by any registry). There is no header bidding:
// a demand fetch finds no bids, and no Prebid creative is ever shown.
package org.prebid.mobile;

/** The targeting given to bid requests, kept here; no request is ever sent. */
public final class TargetingParams {
    public enum GENDER {
        FEMALE,
        MALE,
        UNKNOWN,
    }

    private static Boolean subjectToGdpr;
    private static String gdprConsentString;
    private static GENDER gender = GENDER.UNKNOWN;
    private static int yearOfBirth;

    private TargetingParams() {
    }

    public static void setSubjectToGDPR(Boolean consent) {
        subjectToGdpr = consent;
    }

    public static void setGDPRConsentString(String consentString) {
        gdprConsentString = consentString;
    }

    public static void setGender(GENDER value) {
        gender = value;
    }

    public static void setYearOfBirth(int year) {
        yearOfBirth = year;
    }
}

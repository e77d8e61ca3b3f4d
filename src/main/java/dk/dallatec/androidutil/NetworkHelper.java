/*
 * Returns the JVM's HTTP proxy as "host:port", read from the http.proxyHost and http.proxyPort
 * system properties. It returns an empty string when either property is empty or missing, or when
 * reading them throws.
 */
package dk.dallatec.androidutil;

import android.content.Context;
import android.text.TextUtils;

public final class NetworkHelper {
    public static String getProxyDetails(Context context) {
        String proxyDetails = "";
        try {
            String httpProxyHost = System.getProperty("http.proxyHost");
            if (TextUtils.isEmpty(httpProxyHost) || TextUtils.isEmpty(System.getProperty("http.proxyPort")))
                return "";
            proxyDetails = System.getProperty("http.proxyHost");
            proxyDetails += ":" + System.getProperty("http.proxyPort");
        } catch (Exception e) {
        }
        return proxyDetails;
    }
}

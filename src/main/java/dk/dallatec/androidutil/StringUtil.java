/*
 * Small string and URL helpers. They take the last path segment of a URI, check that a string is
 * neither null nor empty, and split a URL's query into decoded pairs kept in query order.
 */
package dk.dallatec.androidutil;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class StringUtil {
    public static String getLastPartOfUrl(String url) {
        try {
            URI uri = new URI(url);
            String path = uri.getPath();
            // For "/a/b/c.png" this gives "c.png". A path ending in "/" gives "", and a path with
            // no "/" is returned whole, because -1 + 1 is 0.
            return path.substring(path.lastIndexOf('/') + 1);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    public static boolean isNoneEmpty(String text) {
        return text != null && text.length() > 0;
    }

    public static Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
        Map<String, String> query_pairs = new LinkedHashMap<String, String>();
        String query = url.getQuery();
        if (query == null) {
            return query_pairs;
        }
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            // A repeated key keeps only its last value, so "a=1&a=2" gives a=2. Both sides are
            // URL-decoded as UTF-8, so "+" becomes a space.
            query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
        }
        return query_pairs;
    }
}

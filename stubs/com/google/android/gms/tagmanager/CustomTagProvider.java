// Stand-in for Google Tag Manager's custom tag interface (not served by any registry). There is no
// Tag Manager container here, so nothing calls an implementation.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> params);
}

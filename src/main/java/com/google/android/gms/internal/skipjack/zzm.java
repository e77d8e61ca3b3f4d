/*
 * Front end of the search ad controller. The constructor validates the IDs and options, caps the
 * ad count at 20, and builds the error reporter (zzo), the ad queue (zzq) and the view factory
 * (zzn), which share the process-wide zzae worker. zzf starts a load and clears the key map; after
 * that, a() binds each caller key to a fixed ad index, so repeated populate calls for one key show
 * the same ad. Every method catches any Throwable, hands it to zzo and returns a neutral value:
 * null, 0, or the view it was given.
 */
package com.google.android.gms.internal.skipjack;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.afsn.AdListener;
import com.google.android.gms.ads.afsn.SearchAdController;
import com.google.android.gms.ads.afsn.search.SearchAdOptions;
import com.google.android.gms.ads.afsn.search.SearchAdRequest;

import java.util.HashMap;

/**
 * Loads search ads and fills ad views with them. Every exception is caught and reported
 * through {@link zzo}.
 */
public final class zzm {
    /**
     * Maps caller keys to the ad indexes handed out by a(); it is cleared on each load so keys are
     * rebound to the new ads.
     */
    public final HashMap c = new HashMap();
    /**
     * Set by the first zzf call; the populate methods leave views untouched until then.
     */
    public boolean e = false;

    public final zzo b;
    @VisibleForTesting
    public final zzq a;
    public final zzn d;

    public zzm(Context context, String publisherId, String settingsId,
                           SearchAdOptions searchAdOptions,
                           AdListener adListener) {
        SearchAdOptions searchAdOptions2;
        // Checks run in this order, so an empty settings ID is reported even if the publisher ID
        // is empty too.
        if (TextUtils.isEmpty(settingsId)) {
            throw new IllegalArgumentException("Invalid settings ID.");
        } else if (TextUtils.isEmpty(publisherId)) {
            throw new IllegalArgumentException("Invalid publisher ID.");
        } else if (searchAdOptions == null) {
            throw new IllegalArgumentException("SearchAdOptions must be provided.");
        } else if (searchAdOptions.getNumAdsRequested() < 1) {
            throw new IllegalArgumentException("At least 1 ad must be requested.");
        } else {
            // Larger requests are capped, not rejected: a request for 25 ads is rebuilt with 20.
            if (searchAdOptions.getNumAdsRequested() > 20) {
                Log.w("AdSense for Search", "More ads requested than permitted; maximum "
                        + "numAdsRequested is 20");
                com.google.android.gms.ads.afsn.search.SearchAdOptions.Builder builder =
                        searchAdOptions.toBuilder();
                builder.setNumAdsRequested(20);
                searchAdOptions2 = builder.build();
            } else {
                searchAdOptions2 = searchAdOptions;
            }
            zzt config = zzt.zza(context);
            this.b =
                    new zzo(publisherId, settingsId, config);
            zzae manager = zzae.zzc(context);
            this.a =
                    new zzq(
                            config, publisherId, settingsId, searchAdOptions2, manager,
                            adListener,
                            context);
            this.d =
                    new zzn(
                            context, searchAdOptions2, this.b, manager,
                            zzt.zza(context), adListener);
        }
    }

    /**
     * Returns the ad for the given key, assigning the next free ad index to a new key.
     */
    public final zzl a(String key) {
        Integer num;
        try {
            // A null or empty key never gets an ad.
            if (TextUtils.isEmpty(key)) {
                return null;
            }

            num = (Integer) c.get(key);
            if (num == null) {
                zzq queue = a;
                // The queue lock guards its cursor i and ad list h, so two keys cannot claim the
                // same index.
                synchronized (queue) {
                    num = -1;
                    // Indexes are handed out in order while ads remain. With 3 loaded ads, the
                    // first three new keys get 0, 1 and 2, and a fourth gets null. That fourth key
                    // is not recorded, so a later call tries again.
                    if (queue.i < queue.h.size()) {
                        int i = queue.i;
                        queue.i = i + 1;
                        num = i;
                    }
                }
                if (num.intValue() == -1) {
                    return null;
                }
                c.put(key, num);
            }
            // A known key skips assignment and returns the ad at its stored index.
            return a.a(num);
        } catch (Throwable th) {
            b.zza(th);
            return null;
        }
    }

    public final int zza() {
        try {
            zzq queue = a;
            synchronized (queue) {
                // n is read under the same lock that guards the queue's ad list.
                return queue.n;
            }
        } catch (Throwable th) {
            b.zza(th);
            return 0;
        }
    }

    public final int zzb() {
        try {
            zzq queue = a;
            synchronized (queue) {
                return queue.h.size();
            }
        } catch (Throwable th) {
            b.zza(th);
            return 0;
        }
    }

    public final View zzc() {
        try {
            return d.zzc();
        } catch (Throwable th) {
            b.zza(th);
            return null;
        }
    }

    public final View zzd(View view, String key) {
        try {
            // Without a prior load there is nothing to place, so the view is returned unchanged.
            if (!e) {
                Log.e("AdSense for Search", "populateAdView() called before loadAds()");
                return view;
            }
            // An unknown key with no free ad gives a null slot, which zzn turns into a cleared
            // view.
            return d.zza(view, a(key), zzq.zzp(),
                    zzq.zzo());
        } catch (Throwable th) {
            b.zza(th);
            return view;
        }
    }

    public final View zze(View view, String key,
                                                SearchAdController.AdViewCompletionHandler adViewCompletionHandler) {
        try {
            if (!e) {
                Log.e("AdSense for Search", "populateAdView() called before loadAds()");
                return view;
            }
            // Same as zzd, but the handler reaches the view and is called once its page script has
            // run.
            return d.zzb(view, a(key),
                    zzq.zzp(),
                    zzq.zzo(), adViewCompletionHandler);
        } catch (Throwable th) {
            b.zza(th);
            return view;
        }
    }

    public final void zzf(SearchAdRequest searchAdRequest) {
        try {
            // The flag is set before the load call, so populate calls are accepted even if loading
            // throws.
            e = true;
            // Clearing the map stops old keys pointing at ads from the previous load.
            c.clear();
            a.zzm(searchAdRequest);
        } catch (Throwable th) {
            b.zza(th);
        }
    }

    public final void zzg() {
        try {
            a.zzn();
        } catch (Throwable th) {
            b.zza(th);
        }
    }
}

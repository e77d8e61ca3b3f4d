/*
 * Turns ad slots into view content. zzc creates a blank zzaa ad view. zza and zzb fill a given
 * view with the slot's first field and the request strings, then report the slot's other two
 * fields through zzo. A null view yields null and a null slot clears the view. zzb differs only in
 * passing a completion handler on to the view.
 */
package com.google.android.gms.internal.skipjack;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.afsn.AdListener;
import com.google.android.gms.ads.afsn.SearchAdController;
import com.google.android.gms.ads.afsn.search.SearchAdOptions;

/**
 * Creates {@link zzaa} ad views and fills them with ads, reporting each filled ad through
 * {@link zzo}.
 */
public final class zzn {
    public final Context b;
    public final zzo a;
    public final AdListener c;

    @VisibleForTesting
    public zzn(Context context, SearchAdOptions searchAdOptions,
                            zzo errorReporter, zzae manager,
                            zzt config, AdListener adListener) {
        this.b = context;
        this.a = errorReporter;
        this.c = adListener;
    }

    public final View zza(View view, zzl slot, String requestData, String requestExtra) {
        if (view == null) {
            return null;
        }
        // The view must be one created by zzc; any other type throws ClassCastException, which zzm
        // catches and reports.
        zzaa adView = (zzaa) view;
        if (slot == null) {
            // A missing ad clears the view and skips the report, so nothing is sent for an empty
            // slot.
            adView.zzd(null, null, null);
            return adView;
        }
        adView.zzd(slot.zza, requestData, requestExtra);
        String slotData = slot.zzb;
        String slotExtra = slot.zzc;
        // The report is sent only after the view has been filled, once per populate call.
        a.zzb(slotData, slotExtra);
        return adView;
    }

    public final View zzb(View view, zzl slot, String requestData, String requestExtra,
                                              SearchAdController.AdViewCompletionHandler adViewCompletionHandler) {
        if (view == null) {
            return null;
        }
        zzaa adView = (zzaa) view;
        if (slot == null) {
            adView.zzd(null, null, null);
            return adView;
        }
        adView.zze(slot.zza, requestData, requestExtra, adViewCompletionHandler);
        String slotData = slot.zzb;
        String slotExtra = slot.zzc;
        a.zzb(slotData, slotExtra);
        return adView;
    }

    public final ViewGroup zzc() {
        return new zzaa(b, c);
    }
}

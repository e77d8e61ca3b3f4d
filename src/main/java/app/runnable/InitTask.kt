/*
 * Runs one of two deferred jobs chosen by kind, and any kind other than 0 pauses a WebView YouTube
 * player through a JavaScript call. Kind 0 finishes setting up a TransportManager. It assigns the
 * context, package name, config resolver, a rate-limited sender, the app state monitor and a log
 * sender, then registers TransportManager.t for app state through a WeakReference. It then builds
 * the application info with the app id, package name, SDK version and app version name. Finally it
 * sets d to true and drains c, handing each polled element to j.execute wrapped in a
 * DispatchRunnable.
 */
package app.runnable

import android.content.pm.PackageManager
import app.dispatch.DispatchRunnable
import com.google.firebase.perf.BuildConfig
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.config.ConfigResolver
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Rate
import com.google.firebase.perf.v1.AndroidApplicationInfo
import com.google.firebase.perf.v1.ApplicationInfo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class InitTask : Runnable {
    val target: Any?
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun run() {
        if (kind == 0) {
            // Kind 0 needs a non-null TransportManager as target, because the !! on the next line
            // throws otherwise.
            val transportManager = target as TransportManager?
            transportManager!!.k = transportManager.e.getApplicationContext()
            transportManager.p = transportManager.k.getPackageName()
            transportManager.l = ConfigResolver.getInstance()
            // The sender is built with a Rate of 100 per 1 minute.
            transportManager.m = RateLimitedSender(
                transportManager.k,
                Rate(
                    100,
                    1,
                    TimeUnit.MINUTES
                )
            )
            transportManager.n = AppStateMonitor.getInstance()
            transportManager.i = CacheLogSender(
                transportManager.h,
                transportManager.l.getAndCacheLogSourceName()
            )
            transportManager.n.registerForAppState(WeakReference(TransportManager.t))
            // The builder is stored in o before it is filled, so the app info set on o further
            // down goes into this same builder.
            val newBuilder: ApplicationInfo.Builder = ApplicationInfo.newBuilder()
            transportManager.o = newBuilder
            newBuilder.setGoogleAppId(transportManager.e.getOptions().getApplicationId())
            val newBuilder2: AndroidApplicationInfo.Builder = AndroidApplicationInfo.newBuilder()
                .setPackageName(transportManager.p)
                .setSdkVersion(BuildConfig.FIREPERF_VERSION_NAME)
            // Starts empty, so the version name stays empty when the package lookup fails or
            // returns no version name.
            var str = ""
            try {
                val versionName =
                    transportManager.k.getPackageManager().getPackageInfo(
                        transportManager.k.getPackageName(), 0
                    ).versionName
                if (versionName != null) {
                    str = versionName
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // the version name stays empty
            }
            transportManager.o.setAndroidAppInfo(newBuilder2.setVersionName(str))
            // Draining comes after every field above is assigned, so each queued element is
            // dispatched only against a fully set-up manager.
            transportManager.d.set(true)
            while (!transportManager.c.isEmpty()) {
                val poll = transportManager.c.poll()
                // A null from poll is skipped rather than wrapped and dispatched.
                if (poll != null) {
                    transportManager.j.execute(
                        DispatchRunnable(
                            2,
                            transportManager,
                            poll
                        )
                    )
                }
            }
        } else {
            (target as WebViewYouTubePlayer).loadUrl("javascript:pauseVideo()")
        }
    }
}

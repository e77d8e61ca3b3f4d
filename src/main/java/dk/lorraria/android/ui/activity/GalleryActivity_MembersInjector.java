/*
 * Fills a GalleryActivity's fields: first the four it inherits from DbaBaseActivity, then its own
 * JSON helper and image loader. injectMembers reuses DbaBaseActivity_MembersInjector's static
 * setters for the inherited fields rather than delegating to an instance of that injector, so it
 * needs its own providers for all six values. As a result, adding or removing an injected field in
 * the base activity means changing both this class's providers and its injectMembers, or the
 * gallery gets a stale set of fields. Each value is fetched from its provider once per injection
 * and assigned directly.
 */
package dk.lorraria.android.ui.activity;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.tracking.BITrackingHandlerInterface;
import dk.lorraria.android.tracking.CtrTrackingHandlerInterface;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector
        implements MembersInjector<GalleryActivity> {
    private final Provider<LoginService> loginServiceProvider;

    private final Provider<BITrackingHandlerInterface> tagHandlerProvider;

    private final Provider<CtrTrackingHandlerInterface> ctrTrackingHandlerProvider;

    private final Provider<ApplicationSettings> settingsProvider;

    private final Provider<JsonHelper> jsonHelperProvider;

    private final Provider<ImageLoaderService> imageLoaderProvider;

    /**
     * Takes all six providers, including the four the base class uses, because this class does not
     * hold a base injector.
     */
    public GalleryActivity_MembersInjector(
            Provider<LoginService> loginServiceProvider,
            Provider<BITrackingHandlerInterface> tagHandlerProvider,
            Provider<CtrTrackingHandlerInterface> ctrTrackingHandlerProvider,
            Provider<ApplicationSettings> settingsProvider,
            Provider<JsonHelper> jsonHelperProvider,
            Provider<ImageLoaderService> imageLoaderProvider) {
        this.loginServiceProvider = loginServiceProvider;
        this.tagHandlerProvider = tagHandlerProvider;
        this.ctrTrackingHandlerProvider = ctrTrackingHandlerProvider;
        this.settingsProvider = settingsProvider;
        this.jsonHelperProvider = jsonHelperProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<GalleryActivity> create(
            Provider<LoginService> loginServiceProvider,
            Provider<BITrackingHandlerInterface> tagHandlerProvider,
            Provider<CtrTrackingHandlerInterface> ctrTrackingHandlerProvider,
            Provider<ApplicationSettings> settingsProvider,
            Provider<JsonHelper> jsonHelperProvider,
            Provider<ImageLoaderService> imageLoaderProvider) {
        return new GalleryActivity_MembersInjector(loginServiceProvider,
                tagHandlerProvider, ctrTrackingHandlerProvider, settingsProvider,
                jsonHelperProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(GalleryActivity instance) {
        // Base-class fields are set first, in the same order the base injector uses, before the
        // gallery's own fields.
        DbaBaseActivity_MembersInjector.injectLoginService(instance,
                loginServiceProvider.get());
        DbaBaseActivity_MembersInjector.injectTagHandler(instance,
                tagHandlerProvider.get());
        DbaBaseActivity_MembersInjector.injectCtrTrackingHandler(instance,
                ctrTrackingHandlerProvider.get());
        DbaBaseActivity_MembersInjector.injectSettings(instance,
                settingsProvider.get());
        // These two setters touch only fields declared on GalleryActivity, so they run after the
        // inherited ones and do not depend on them.
        injectJsonHelper(instance, jsonHelperProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Public and static, like the base setters, so another injector can set this field on its own.
     */
    public static void injectJsonHelper(GalleryActivity instance,
                                        JsonHelper jsonHelper) {
        instance.jsonHelper = jsonHelper;
    }

    public static void injectImageLoader(GalleryActivity instance,
                                         ImageLoaderService imageLoader) {
        instance.imageLoader = imageLoader;
    }
}

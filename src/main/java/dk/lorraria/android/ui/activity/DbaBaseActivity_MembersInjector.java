/*
 * Fills the four injected fields of a DbaBaseActivity from Dagger providers. injectMembers pulls
 * one value from each provider and writes it through a matching static setter, in a fixed order:
 * login service, tag handler, CTR tracking handler, then settings. The setters are public and
 * static so that injectors for subclasses, such as the gallery injector, can set these inherited
 * fields without holding an instance of this class. Fields are assigned directly, so the activity
 * must keep them visible within this package.
 */
package dk.lorraria.android.ui.activity;

import dagger.MembersInjector;

import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.tracking.BITrackingHandlerInterface;
import dk.lorraria.android.tracking.CtrTrackingHandlerInterface;

import javax.inject.Provider;

public final class DbaBaseActivity_MembersInjector
        implements MembersInjector<DbaBaseActivity> {
    private final Provider<LoginService> loginServiceProvider;

    private final Provider<BITrackingHandlerInterface> tagHandlerProvider;

    private final Provider<CtrTrackingHandlerInterface> ctrTrackingHandlerProvider;

    private final Provider<ApplicationSettings> settingsProvider;

    public DbaBaseActivity_MembersInjector(
            Provider<LoginService> loginServiceProvider,
            Provider<BITrackingHandlerInterface> tagHandlerProvider,
            Provider<CtrTrackingHandlerInterface> ctrTrackingHandlerProvider,
            Provider<ApplicationSettings> settingsProvider) {
        this.loginServiceProvider = loginServiceProvider;
        this.tagHandlerProvider = tagHandlerProvider;
        this.ctrTrackingHandlerProvider = ctrTrackingHandlerProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static factory with the same effect as the constructor; it keeps the providers so that each
     * later injection asks them again.
     */
    public static MembersInjector<DbaBaseActivity> create(
            Provider<LoginService> loginServiceProvider,
            Provider<BITrackingHandlerInterface> tagHandlerProvider,
            Provider<CtrTrackingHandlerInterface> ctrTrackingHandlerProvider,
            Provider<ApplicationSettings> settingsProvider) {
        return new DbaBaseActivity_MembersInjector(loginServiceProvider,
                tagHandlerProvider, ctrTrackingHandlerProvider,
                settingsProvider);
    }

    @Override
    public void injectMembers(DbaBaseActivity instance) {
        // Each call fetches fresh values from the providers, so whether two activities share one
        // instance depends only on each provider's scope, not on this injector.
        injectLoginService(instance, loginServiceProvider.get());
        injectTagHandler(instance, tagHandlerProvider.get());
        injectCtrTrackingHandler(instance, ctrTrackingHandlerProvider.get());
        injectSettings(instance, settingsProvider.get());
    }

    /**
     * A plain field write with no null check, so a null argument simply leaves the field null.
     */
    public static void injectLoginService(DbaBaseActivity instance,
                                          LoginService loginService) {
        instance.loginService = loginService;
    }

    public static void injectTagHandler(DbaBaseActivity instance,
                                        BITrackingHandlerInterface tagHandler) {
        instance.tagHandler = tagHandler;
    }

    public static void injectCtrTrackingHandler(DbaBaseActivity instance,
                                                CtrTrackingHandlerInterface ctrTrackingHandler) {
        instance.ctrTrackingHandler = ctrTrackingHandler;
    }

    public static void injectSettings(DbaBaseActivity instance,
                                      ApplicationSettings settings) {
        instance.settings = settings;
    }
}

/*
 * Fills a PaymentDibsFragment's injectable fields from five providers. injectMembers first sets
 * application settings and user service through DefaultWebViewFragment_MembersInjector, whose
 * statics accept this fragment as their instance. It then sets the presenter, the JsonHelper and
 * the SYI-qualified PaymentDibsModel through the static methods here, each writing straight into a
 * package-visible field.
 */
package dk.lorraria.android.ui.payment;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.services.UserService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.ui.webviews.DefaultWebViewFragment_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PaymentDibsFragment_MembersInjector implements MembersInjector<PaymentDibsFragment> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PaymentDibsPresenter> dibsPresenterProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<PaymentDibsModel> paymentDibsModelSyiProvider;

  /**
   * Only stores the five providers. Nothing is fetched until injectMembers runs.
   */
  public PaymentDibsFragment_MembersInjector(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<UserService> userServiceProvider,
      Provider<PaymentDibsPresenter> dibsPresenterProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<PaymentDibsModel> paymentDibsModelSyiProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.userServiceProvider = userServiceProvider;
    this.dibsPresenterProvider = dibsPresenterProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.paymentDibsModelSyiProvider = paymentDibsModelSyiProvider;
  }

  public static MembersInjector<PaymentDibsFragment> create(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<UserService> userServiceProvider,
      Provider<PaymentDibsPresenter> dibsPresenterProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<PaymentDibsModel> paymentDibsModelSyiProvider) {
    // Returns the injector through its MembersInjector interface. Callers see only injectMembers
    // and the public statics.
    return new PaymentDibsFragment_MembersInjector(applicationSettingsProvider, userServiceProvider, dibsPresenterProvider, jsonHelperProvider, paymentDibsModelSyiProvider);
  }

  @Override
  public void injectMembers(PaymentDibsFragment instance) {
    // The two base-type fields are set first, then the fragment's own three, with one provider
    // call each per injection.
    DefaultWebViewFragment_MembersInjector.injectApplicationSettings(instance, applicationSettingsProvider.get());
    DefaultWebViewFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    injectDibsPresenter(instance, dibsPresenterProvider.get());
    injectJsonHelper(instance, jsonHelperProvider.get());
    injectPaymentDibsModelSyi(instance, paymentDibsModelSyiProvider.get());
  }

  public static void injectDibsPresenter(PaymentDibsFragment instance,
      PaymentDibsPresenter dibsPresenter) {
    instance.dibsPresenter = dibsPresenter;
  }

  public static void injectJsonHelper(PaymentDibsFragment instance, JsonHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }

  /**
   * Carries the same SYI qualifier as paymentDibsModelSyiProvider, which ties this setter to that
   * named binding.
   */
  @Named("SYI")
  public static void injectPaymentDibsModelSyi(PaymentDibsFragment instance,
      PaymentDibsModel paymentDibsModelSyi) {
    instance.paymentDibsModelSyi = paymentDibsModelSyi;
  }
}

/*
 * Fills the activity's injected fields from three providers. injectMembers asks each provider for
 * a value and assigns it, setting the JSON helper through BaseActivity's injector before the
 * android injector and the presenter. The static inject methods each set one field, and they work
 * only because those fields are not private.
 */
package dk.lorraria.android.ui.shipping;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.ui.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ShippingWizardActivity_MembersInjector implements MembersInjector<ShippingWizardActivity> {
  /**
   * The provider is stored rather than its value, so each injectMembers call asks it again;
   * whether instances are shared is up to the binding.
   */
  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ShippingWizardPresenter> mPresenterProvider;

  public ShippingWizardActivity_MembersInjector(
      Provider<JsonHelper> jsonHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShippingWizardPresenter> mPresenterProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ShippingWizardActivity> create(
      Provider<JsonHelper> jsonHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShippingWizardPresenter> mPresenterProvider) {
    return new ShippingWizardActivity_MembersInjector(
        jsonHelperProvider, androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShippingWizardActivity instance) {
    // The inherited field is set by the base class's own injector, so this injection also covers
    // what BaseActivity declares.
    BaseActivity_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectAndroidInjector(ShippingWizardActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectMPresenter(ShippingWizardActivity instance,
      ShippingWizardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

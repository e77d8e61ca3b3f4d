/*
 * Gives a SyiConfirmationFragment its view model factory and its JsonHelper after the fragment has
 * been created elsewhere. injectMembers takes one value from each of the two stored providers, in
 * that order, and routes them through the matching static injectors, which write the fragment's
 * fields directly.
 */
package dk.lorraria.android.syi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.api.helper.JsonHelper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SyiConfirmationFragment_MembersInjector implements MembersInjector<SyiConfirmationFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<JsonHelper> jsonHelperProvider;

  public SyiConfirmationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  public static MembersInjector<SyiConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<JsonHelper> jsonHelperProvider) {
    return new SyiConfirmationFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider);
  }

  @Override
  public void injectMembers(SyiConfirmationFragment instance) {
    // The factory is injected before the JSON helper. An exception from the factory's provider
    // therefore stops injection before jsonHelper is touched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectJsonHelper(instance, jsonHelperProvider.get());
  }

  /**
   * Repeated calls simply overwrite the field; nothing guards against injecting the same fragment
   * twice.
   */
  @InjectedFieldSignature("dk.lorraria.android.syi.SyiConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(SyiConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The helper passed in is stored as is, with no null check, so a null argument leaves the
   * fragment without a JsonHelper.
   */
  @InjectedFieldSignature("dk.lorraria.android.syi.SyiConfirmationFragment.jsonHelper")
  public static void injectJsonHelper(SyiConfirmationFragment instance, JsonHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }
}

/*
 * Fills two fields of an already created SyiConfirmationActivity: its ViewModelProvider.Factory
 * and its JsonHelper. injectMembers reads one value from each stored provider, the view model
 * factory first, and hands them to the two static injectors, which assign the fields directly. The
 * static injectors can also be called separately to set just one of the fields.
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
public final class SyiConfirmationActivity_MembersInjector implements MembersInjector<SyiConfirmationActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<JsonHelper> jsonHelperProvider;

  public SyiConfirmationActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  public static MembersInjector<SyiConfirmationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<JsonHelper> jsonHelperProvider) {
    return new SyiConfirmationActivity_MembersInjector(viewModelFactoryProvider, jsonHelperProvider);
  }

  @Override
  public void injectMembers(SyiConfirmationActivity instance) {
    // If the first provider throws, jsonHelper is left unset, because the second injection only
    // runs after the first one returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectJsonHelper(instance, jsonHelperProvider.get());
  }

  /**
   * The annotation names the exact field written below, which therefore has to be non-private and
   * reachable from this package.
   */
  @InjectedFieldSignature("dk.lorraria.android.syi.SyiConfirmationActivity.viewModelFactory")
  public static void injectViewModelFactory(SyiConfirmationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is a plain assignment with no check, so passing null clears the activity's jsonHelper.
   */
  @InjectedFieldSignature("dk.lorraria.android.syi.SyiConfirmationActivity.jsonHelper")
  public static void injectJsonHelper(SyiConfirmationActivity instance, JsonHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }
}

/*
 * Fills two fields of a SyiActivity from two Providers: a JsonHelper and a ViewModel factory.
 * injectMembers passes the JsonHelper to BaseActivity_MembersInjector's static method and sets the
 * ViewModel factory through this class's own method. The work is therefore split between two
 * injectors but done in one call.
 */
package dk.lorraria.android.ui.syi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.ui.BaseActivity_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyiActivity_MembersInjector implements MembersInjector<SyiActivity> {
  public final Provider<JsonHelper> jsonHelperProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SyiActivity_MembersInjector(Provider<JsonHelper> jsonHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SyiActivity> create(Provider<JsonHelper> jsonHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SyiActivity_MembersInjector(jsonHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SyiActivity instance) {
    // The JsonHelper is written before the ViewModel factory. If the JsonHelper's Provider throws,
    // the factory field is never set.
    BaseActivity_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Sets only the ViewModel factory field. Calling this method on its own does not set the
  // JsonHelper, which only injectMembers handles.
  @InjectedFieldSignature("dk.lorraria.android.ui.syi.SyiActivity.viewModelFactory")
  public static void injectViewModelFactory(SyiActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects a single ViewModel factory into a SyiClassificationFragment. injectMembers calls the
 * stored Provider once and passes the result to the static injectViewModelFactory, which assigns
 * the fragment's field.
 */
package dk.lorraria.android.ui.syi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyiClassificationFragment_MembersInjector implements MembersInjector<SyiClassificationFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SyiClassificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Only stores the Provider. Nothing is resolved until injectMembers runs, so a failing Provider
  // goes unnoticed until then.
  public static MembersInjector<SyiClassificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SyiClassificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SyiClassificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field is written directly, so it must be reachable from this class and not private. A null
  // is stored as it is.
  @InjectedFieldSignature("dk.lorraria.android.ui.syi.SyiClassificationFragment.viewModelFactory")
  public static void injectViewModelFactory(SyiClassificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

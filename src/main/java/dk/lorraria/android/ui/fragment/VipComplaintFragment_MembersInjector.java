/*
 * Fills a VipComplaintFragment's ViewModel factory and its FieldPresenterFactory. Both providers
 * are held from construction and resolved again on every injectMembers call, and each value is
 * assigned straight into the fragment's non-private field by a static setter.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VipComplaintFragment_MembersInjector implements MembersInjector<VipComplaintFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The same FieldPresenterFactory type is also injected into the mail fragment, through its own
   * provider.
   */
  public final Provider<FieldPresenterFactory> fieldPresenterFactoryProvider;

  public VipComplaintFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fieldPresenterFactoryProvider = fieldPresenterFactoryProvider;
  }

  public static MembersInjector<VipComplaintFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    // Parameter order must match the constructor, factory provider first.
    return new VipComplaintFragment_MembersInjector(viewModelFactoryProvider, fieldPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(VipComplaintFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Set after the ViewModel factory; the two setters do not depend on each other.
    injectFieldPresenterFactory(instance, fieldPresenterFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.VipComplaintFragment.viewModelFactory")
  public static void injectViewModelFactory(VipComplaintFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation string must name the fieldPresenterFactory field for as long as this setter
   * writes it.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.VipComplaintFragment.fieldPresenterFactory")
  public static void injectFieldPresenterFactory(VipComplaintFragment instance,
      FieldPresenterFactory fieldPresenterFactory) {
    instance.fieldPresenterFactory = fieldPresenterFactory;
  }
}

/*
 * Dagger-generated factory for FieldPresenterFactory. get pulls a SyiModel from the provider on
 * every call and passes it to the constructor through newInstance, so each get yields a new
 * FieldPresenterFactory and no scoping is applied here.
 */
package dk.lorraria.android.ui.fields.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.ui.syi.SyiModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FieldPresenterFactory_Factory implements Factory<FieldPresenterFactory> {
  public final Provider<SyiModel> syiModelProvider;

  public FieldPresenterFactory_Factory(Provider<SyiModel> syiModelProvider) {
    this.syiModelProvider = syiModelProvider;
  }

  @Override
  public FieldPresenterFactory get() {
    return newInstance(syiModelProvider.get());
  }

  public static FieldPresenterFactory_Factory create(Provider<SyiModel> syiModelProvider) {
    return new FieldPresenterFactory_Factory(syiModelProvider);
  }

  public static FieldPresenterFactory newInstance(SyiModel syiModel) {
    return new FieldPresenterFactory(syiModel);
  }
}

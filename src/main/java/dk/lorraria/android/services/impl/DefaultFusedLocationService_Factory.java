/*
 * Constructs DefaultFusedLocationService from an Android Context supplied by a provider. get()
 * asks the provider for the context on each call and hands it to newInstance, which calls the
 * constructor. The factory holds no instance, so each call builds a new service, and newInstance
 * lets code with a Context at hand skip the provider.
 */
package dk.lorraria.android.services.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultFusedLocationService_Factory implements Factory<DefaultFusedLocationService> {
  public final Provider<Context> contextProvider;

  public DefaultFusedLocationService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultFusedLocationService get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultFusedLocationService_Factory create(Provider<Context> contextProvider) {
    return new DefaultFusedLocationService_Factory(contextProvider);
  }

  public static DefaultFusedLocationService newInstance(Context context) {
    return new DefaultFusedLocationService(context);
  }
}

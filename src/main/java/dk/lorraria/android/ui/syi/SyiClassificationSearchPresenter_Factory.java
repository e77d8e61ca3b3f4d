/*
 * Dagger factory for SyiClassificationSearchPresenter. It keeps three providers: one for the
 * Context, one for the predictive classification search service and one for the recent
 * classification service. On each get it pulls one value from each and passes them to the
 * constructor in that order.
 */
package dk.lorraria.android.ui.syi;

import android.content.Context;

import dagger.internal.Factory;

import dk.lorraria.android.services.PredictiveClassificationSearchService;
import dk.lorraria.android.services.RecentClassificationService;

import javax.inject.Provider;

public final class SyiClassificationSearchPresenter_Factory implements Factory<SyiClassificationSearchPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PredictiveClassificationSearchService> predictiveServiceProvider;

  private final Provider<RecentClassificationService> recentClassificationServiceProvider;

  /**
   * Stores the providers only; nothing is resolved until get, so building the factory creates no
   * service.
   */
  public SyiClassificationSearchPresenter_Factory(Provider<Context> contextProvider,
      Provider<PredictiveClassificationSearchService> predictiveServiceProvider,
      Provider<RecentClassificationService> recentClassificationServiceProvider) {
    this.contextProvider = contextProvider;
    this.predictiveServiceProvider = predictiveServiceProvider;
    this.recentClassificationServiceProvider = recentClassificationServiceProvider;
  }

  /**
   * Returns a new presenter per call; whether the services are shared between presenters depends
   * on what the providers hand out.
   */
  @Override
  public SyiClassificationSearchPresenter get() {
    return newInstance(contextProvider.get(), predictiveServiceProvider.get(), recentClassificationServiceProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order as the fields.
   */
  public static SyiClassificationSearchPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<PredictiveClassificationSearchService> predictiveServiceProvider,
      Provider<RecentClassificationService> recentClassificationServiceProvider) {
    return new SyiClassificationSearchPresenter_Factory(contextProvider, predictiveServiceProvider, recentClassificationServiceProvider);
  }

  /** Proxies {@link SyiClassificationSearchPresenter#SyiClassificationSearchPresenter(Context, PredictiveClassificationSearchService, RecentClassificationService)}. */
  public static SyiClassificationSearchPresenter newInstance(Context context,
      PredictiveClassificationSearchService predictiveService,
      RecentClassificationService recentClassificationService) {
    return new SyiClassificationSearchPresenter(context, predictiveService, recentClassificationService);
  }
}

/*
 * Sets the experimentService field of a ConversationMessageListFragment to an IExperimentService.
 * injectMembers reads the single stored provider and passes its value to the static
 * injectExperimentService, which makes the plain field assignment.
 */
package dk.lorraria.android.qna;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.dallatec.androidutil.experiments.IExperimentService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConversationMessageListFragment_MembersInjector implements MembersInjector<ConversationMessageListFragment> {
  public final Provider<IExperimentService> experimentServiceProvider;

  public ConversationMessageListFragment_MembersInjector(
      Provider<IExperimentService> experimentServiceProvider) {
    this.experimentServiceProvider = experimentServiceProvider;
  }

  public static MembersInjector<ConversationMessageListFragment> create(
      Provider<IExperimentService> experimentServiceProvider) {
    return new ConversationMessageListFragment_MembersInjector(experimentServiceProvider);
  }

  @Override
  public void injectMembers(ConversationMessageListFragment instance) {
    // There is one get() per injection. The injector keeps no value between calls, so repeated
    // injection sets whatever the provider returns each time, which may be a different object.
    injectExperimentService(instance, experimentServiceProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.qna.ConversationMessageListFragment.experimentService")
  public static void injectExperimentService(ConversationMessageListFragment instance,
      IExperimentService experimentService) {
    instance.experimentService = experimentService;
  }
}

/*
 * Declares an AndroidInjector subcomponent for ConversationMessageListFragment. Its nested Factory
 * creates one injector per fragment instance, and since the subcomponent lists no modules,
 * everything it injects must already be bound in the enclosing component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.qna.ConversationMessageListFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeConversationMessageListFragment$dba_storeRelease.ConversationMessageListFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeConversationMessageListFragment$dba_storeRelease {

    @Subcomponent
    public interface ConversationMessageListFragmentSubcomponent extends AndroidInjector<ConversationMessageListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConversationMessageListFragment> { }
    }
}

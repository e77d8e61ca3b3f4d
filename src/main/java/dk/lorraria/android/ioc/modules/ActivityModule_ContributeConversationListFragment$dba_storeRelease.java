/*
 * Lists a subcomponent for ConversationListFragment, so a component that installs this module can
 * build injectors for that fragment. The subcomponent adds no bindings, so injected members come
 * only from the parent's graph.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.qna.ConversationListFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeConversationListFragment$dba_storeRelease.ConversationListFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeConversationListFragment$dba_storeRelease {

    @Subcomponent
    public interface ConversationListFragmentSubcomponent extends AndroidInjector<ConversationListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConversationListFragment> { }
    }
}

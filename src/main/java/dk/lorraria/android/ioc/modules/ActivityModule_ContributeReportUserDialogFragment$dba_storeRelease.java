/*
 * Lists a child injector for ReportUserDialogFragment on this module. The Factory takes one dialog
 * fragment and returns its injector; since no modules are added, injected members come only from
 * the enclosing component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.qna.ReportUserDialogFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeReportUserDialogFragment$dba_storeRelease.ReportUserDialogFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeReportUserDialogFragment$dba_storeRelease {

    @Subcomponent
    public interface ReportUserDialogFragmentSubcomponent extends AndroidInjector<ReportUserDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportUserDialogFragment> { }
    }
}

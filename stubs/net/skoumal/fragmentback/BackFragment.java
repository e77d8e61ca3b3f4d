// Stand-in for BackFragment of the fragment-back library (net.skoumal.fragmentback, not served):
// a fragment that may consume the activity's back press.
package net.skoumal.fragmentback;

public interface BackFragment {
    /** Returns true when the fragment consumed the back press. */
    boolean onBackPressed();

    /** Fragments with a higher priority are asked first. */
    int getBackPriority();
}

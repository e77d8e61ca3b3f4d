// Stand-in for BackFragmentHelper of the fragment-back library (net.skoumal.fragmentback, not
// served): offers the activity's back press to its visible BackFragments, highest priority first.
package net.skoumal.fragmentback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class BackFragmentHelper {
    private BackFragmentHelper() {
    }

    /** Returns true when one of the activity's visible BackFragments consumed the back press. */
    public static boolean fireOnBackPressedEvent(FragmentActivity activity) {
        List<BackFragment> fragments = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), fragments);
        // Stable sort: among equal priorities the fragment found first (the outer one) goes first.
        fragments.sort((a, b) -> b.getBackPriority() - a.getBackPriority());
        for (BackFragment fragment : fragments) {
            if (fragment.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    private static void collect(FragmentManager manager, List<BackFragment> out) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                if (fragment instanceof BackFragment) {
                    out.add((BackFragment) fragment);
                }
                collect(fragment.getChildFragmentManager(), out);
            }
        }
    }
}

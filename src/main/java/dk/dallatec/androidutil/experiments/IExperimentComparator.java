/*
 * Orders experiments by name with null experiments first, as used when the service sorts its list.
 */
package dk.dallatec.androidutil.experiments;

import java.util.Comparator;

public class IExperimentComparator implements Comparator<IExperiment> {

        @Override
        public int compare(IExperiment lhs, IExperiment rhs) {
            if (lhs == null && rhs == null)
                return 0;
            if (lhs == null)
                return -1;
            if (rhs == null)
                return 1;

            // The comparison is case-sensitive, so Zeta sorts before alpha.
            return lhs.getName().compareTo(rhs.getName());
        }
}

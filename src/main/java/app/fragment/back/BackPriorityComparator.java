/*
 * Sorting with it puts the highest getBackPriority first: the result is positive when o2's
 * priority is larger, which places o2 ahead of o1.
 */
package app.fragment.back;

import java.util.Comparator;

import net.skoumal.fragmentback.BackFragment;

// Orders fragments by descending back priority.
public final class BackPriorityComparator implements Comparator<BackFragment>
{
	@Override
	public int compare(BackFragment o1, BackFragment o2)
	{
		return o2.getBackPriority() - o1.getBackPriority();
	}
}

// Stand-in for Minecraft's AdvancementProgress: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> obtained = new LinkedHashSet<>();

	public AdvancementProgress(List<String> criteria) {
		this.criteria = criteria;
	}

	/** isDone */
	public boolean m_8193_() {
		// An empty criteria list counts as done, unlike vanilla.
		return obtained.containsAll(criteria);
	}

	/** getRemainingCriteria */
	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(obtained);
		return remaining;
	}

	/** Records the criterion; false when it was already obtained or is not one of this advancement's. */
	public boolean grant(String criterion) {
		return criteria.contains(criterion) && obtained.add(criterion);
	}
}

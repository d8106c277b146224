/*
 * Orders map entries by descending size of their value sets. For sizes 2 and 5, compare gives 5 -
 * 2 = 3, so the larger set sorts first; the difference of two non-negative sizes cannot overflow.
 */
package unnamed;

import com.obrelia.common.util.plugin.FileSearchPlugin;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public class SetSizeComparator implements Comparator<Map.Entry<String,Set<String>>>{
	final FileSearchPlugin plugin;

	public SetSizeComparator(FileSearchPlugin plugin) {
		this.plugin = plugin;
	}

	@Override
	public int compare(Map.Entry<String, Set<String>> o1,Map.Entry<String, Set<String>> o2) {
		return compareSetSizes(o1,o2);
	}

	public int compareSetSizes(Map.Entry<String, Set<String>> o1,Map.Entry<String, Set<String>> o2) {
		return o2.getValue().size() - o1.getValue().size();
	}

}

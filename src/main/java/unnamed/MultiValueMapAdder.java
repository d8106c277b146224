/*
 * Collects values per key into a sorted TreeSet inside the caller's map, which is changed in
 * place. A key's set is created with its first value, and a repeated value is kept only once.
 */
package unnamed;

import com.obrelia.common.util.plugin.FileSearchPlugin;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MultiValueMapAdder implements MultiValueAdder{

	final FileSearchPlugin searchPlugin;
	final Map<String, Set<String>> map;
	public MultiValueMapAdder(FileSearchPlugin searchPlugin, Map<String,Set<String>> map) {
		this.searchPlugin = searchPlugin;
		this.map = map;
	}
	
	@Override
	public void add(String key, String valueToInsert) {
		Set<String> sets = map.get(key);
		if(null != sets){
			sets.add(valueToInsert);
			map.put(key,sets);
		}else{
			sets = new TreeSet<String>();
			sets.add(valueToInsert);
			map.put(key,sets);
		}		
	}

}

/*
 * Callback that takes one string value under a string key.
 */
package unnamed;

public interface MultiValueAdder {
	public void add(String key,String val);
}

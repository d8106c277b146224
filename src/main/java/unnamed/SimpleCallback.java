/*
 * Single-method callback for code that needs no argument or result.
 */
package unnamed;

public interface SimpleCallback {
    void onCallback();
}

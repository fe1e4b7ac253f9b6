/*
 * Interface that formats a key as a string for a given ValueType.
 */
package unnamed;

public interface ValueKey {
    String format(ValueType type);
}

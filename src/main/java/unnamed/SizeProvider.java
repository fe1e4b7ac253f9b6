/*
 * Anything that can report an integer size.
 */
package unnamed;

public interface SizeProvider {
    int size();
}

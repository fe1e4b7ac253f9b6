/*
 * Marker interface that acts as a collection of strings.
 */
package unnamed;

import java.util.Collection;

public interface EntryContainer extends Collection<String> {
}

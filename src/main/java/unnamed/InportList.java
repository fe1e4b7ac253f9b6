/*
 * Generic holder that returns its items as a List.
 */
package unnamed;

import java.util.List;

public interface InportList<T> {
    List<T> items();
}

/*
 * Maps integer keys to strings; get returns null for an absent key, and the map is package-visible
 * so other code in this package fills it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StringTable {
    final Map<Integer, String> strings = new HashMap<>();

    public String get(int key) {
        return strings.get(key);
    }
}

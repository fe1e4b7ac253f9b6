/*
 * Thread-safe store of authenticators keyed by path. A lookup returns the entry for the longest
 * stored path that covers the requested path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AuthCache {
    private final List<KeyValuePair> entries = new ArrayList<>();

    /**
     * Any entry with the same path string is removed first, so each path holds at most one
     * authenticator.
     */
    public synchronized void put(FilePath path, Authenticator authenticator) {
        String key = path.toPathString();
        entries.removeIf(e -> e.getKey().toPathString().equals(key));
        entries.add(new KeyValuePair(new PropertyKey(path.getValue()), authenticator));
    }

    public synchronized KeyValuePair lookup(FilePath path) {
        String target = path.toPathString();
        KeyValuePair best = null;
        for (KeyValuePair entry : entries) {
            String prefix = entry.getKey().toPathString();
            // A path covers the target only at a segment boundary: "/a" covers "/a" and "/a/b" but
            // not "/ab".
            boolean covers = target.equals(prefix) || target.startsWith(prefix.endsWith("/") ? prefix : prefix + "/");
            // When both "/a" and "/a/b" cover "/a/b/c", the longer one wins. On equal length the
            // first match is kept, and null is returned when nothing covers the target.
            if (covers && (best == null || prefix.length() > best.getKey().toPathString().length())) {
                best = entry;
            }
        }
        return best;
    }
}

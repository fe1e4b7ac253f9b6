/*
 * Record of a host, a key and a target for attaching. Each Host owns one Registry that maps keys
 * to targets in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public record AttachContext(Host host, Object key, Object target) {
    public Host getHost() {
        return host;
    }

    public Object getKey() {
        return key;
    }

    public Object getTarget() {
        return target;
    }

    public static class Host {
        private final Registry registry = new Registry();

        public Registry getRegistry() {
            return registry;
        }
    }

    public static class Registry {
        private final Map<Object, Object> entries = new LinkedHashMap<>();

        /**
         * Registering an existing key replaces its target but keeps the key's original place in
         * the order.
         */
        public void register(Object key, Object target) {
            entries.put(key, target);
        }

        /**
         * Removes the entry only while the key still maps to an equal target, so a stale
         * unregister cannot drop a newer registration.
         */
        public void unregister(Object key, Object target) {
            entries.remove(key, target);
        }

        /**
         * Returns null when the key is not registered.
         */
        public Object get(Object key) {
            return entries.get(key);
        }
    }
}

/*
 * Creates one instance per key on first request with a factory and returns that same instance
 * afterwards.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class InstanceCache {
    private final Map<Object, Object> instances = new HashMap<>();
    private final Function factory;

    public InstanceCache(Function factory) {
        this.factory = factory;
    }

    public synchronized Object get(Object key) {
        // Synchronized, so the factory runs once per stored key; a null result is not kept and is
        // tried again on the next call, and the factory must not call get on this cache.
        return instances.computeIfAbsent(key, factory);
    }
}

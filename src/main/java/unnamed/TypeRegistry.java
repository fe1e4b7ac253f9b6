/*
 * Process-wide registry mapping names, and optionally integer ids, to descriptors in two static
 * insertion-ordered maps; every method synchronizes on the class, so registration and lookup may
 * run on different threads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TypeRegistry {
    private static final Map<String, Object> BY_NAME = new LinkedHashMap<>();
    private static final Map<Integer, Object> BY_ID = new LinkedHashMap<>();

    private TypeRegistry() {
    }

    /**
     * Reusing a name or id replaces the earlier descriptor in that map only, so the two maps can
     * then point to different descriptors.
     */
    public static synchronized void register(String name, int id, Object descriptor) {
        BY_NAME.put(name, descriptor);
        BY_ID.put(id, descriptor);
    }

    /**
     * Name-only registration: get(int) cannot find this descriptor.
     */
    public static synchronized void register(String name, Object descriptor) {
        BY_NAME.put(name, descriptor);
    }

    public static synchronized Object get(String name) {
        return BY_NAME.get(name);
    }

    public static synchronized Object get(int id) {
        return BY_ID.get(id);
    }

    /**
     * Returns a snapshot copy in registration order, so callers can iterate while later
     * registrations proceed.
     */
    public static synchronized Collection<Object> all() {
        return new ArrayList<>(BY_NAME.values());
    }
}

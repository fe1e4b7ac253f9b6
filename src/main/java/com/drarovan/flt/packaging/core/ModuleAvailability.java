/*
 * Reports whether a module UUID is in a shared, thread-safe set of installed modules; the class
 * cannot be instantiated.
 */
package com.drarovan.flt.packaging.core;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ModuleAvailability {
    private static final Set<UUID> INSTALLED = ConcurrentHashMap.newKeySet();

    private ModuleAvailability() {
    }

    public static boolean isAvailable(UUID module) {
        return INSTALLED.contains(module);
    }
}

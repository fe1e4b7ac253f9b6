/*
 * Gives each object a serial, starting at 1, and returns the same ObjectId on later calls. The
 * WeakHashMap matches keys by equals and drops an entry once its key is collected.
 */
package com.drarovan.ramona.core;

import java.util.Map;
import java.util.WeakHashMap;

public record ObjectId(int getSerial) {
    private static final Map<Object, ObjectId> IDS = new WeakHashMap<>();
    private static int next;

    public static synchronized ObjectId of(Object object) {
        return IDS.computeIfAbsent(object, o -> new ObjectId(++next));
    }
}

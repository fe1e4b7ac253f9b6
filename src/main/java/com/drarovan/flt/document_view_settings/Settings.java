/*
 * Hands out one settings store per owner, created on first request and kept in a shared map with
 * weak keys, so an entry can go once its owner is no longer reachable. The map is synchronized, so
 * concurrent first calls for the same owner receive the same store.
 */
package com.drarovan.flt.document_view_settings;

public interface Settings {
    java.util.Map<String, Object> getNodes();

    com.drarovan.ramona.core.Document getDocument();

    static Settings of(Object owner) {
        return Store.ALL.computeIfAbsent(owner, o -> new Store());
    }

    final class Store implements Settings {
        static final java.util.Map<Object, Settings> ALL = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
        /**
         * Node entries keep their insertion order.
         */
        private final java.util.Map<String, Object> nodes = new java.util.LinkedHashMap<>();

        public java.util.Map<String, Object> getNodes() {
            return nodes;
        }

        public com.drarovan.ramona.core.Document getDocument() {
            return null;
        }
    }
}

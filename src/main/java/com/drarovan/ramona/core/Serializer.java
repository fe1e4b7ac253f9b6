/*
 * Contract for writing one value under a string key per call.
 */
package com.drarovan.ramona.core;

public interface Serializer {
    void write(String key, Object value);
}

/*
 * A single lookup that returns an Object for a string key and reports read failures as
 * IOException.
 */
package com.drarovan.ramona.serial;

import java.io.IOException;

public interface Deserializer {
    Object read(String key) throws IOException;
}

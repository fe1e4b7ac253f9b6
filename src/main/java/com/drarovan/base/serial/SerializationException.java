/*
 * Checked exception, not an IOException, that carries only a message.
 */
package com.drarovan.base.serial;

public class SerializationException extends Exception {
    public SerializationException(String message) {
        super(message);
    }
}

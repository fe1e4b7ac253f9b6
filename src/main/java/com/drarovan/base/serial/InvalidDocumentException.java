/*
 * I/O exception that only passes its message on to IOException.
 */
package com.drarovan.base.serial;

public class InvalidDocumentException extends java.io.IOException {
    public InvalidDocumentException(String message) {
        super(message);
    }
}

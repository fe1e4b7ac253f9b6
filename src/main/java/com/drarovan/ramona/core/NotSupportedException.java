/*
 * Unchecked exception that carries no message or cause.
 */
package com.drarovan.ramona.core;

public class NotSupportedException extends RuntimeException {
}
